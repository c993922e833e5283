package es.evledor.orionlogisticsmobile.utilidades;

import android.content.Context;

import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.core.store.model.Settings;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;

import java.util.List;

/**
 * Datos de la sesión compartidos por las pantallas y comprobaciones de los movimientos
 */
public class Utilidades {

    private static final String OK = "OK";

    /**
     * Token del usuario, el mismo que se guarda en las preferencias al iniciar sesión.
     */
    public static String tokenAPI;

    /**
     * Almacenes del usuario que devuelve el login.
     */
    public static List<Almacen> almacenes;

    /**
     * Pasa a leer con la cámara y lo guarda en los ajustes, p.e. cuando el escáner no responde.
     *
     * @param context contexto para guardar los ajustes
     */
    public static void changeDispositivoEscaneoToCamera(Context context) {
        PreferencesController.getInstance().setScannerDevice(context, Settings.SCANNER_DEVICE_CAMERA);
    }

    /**
     * Comprueba si una UL puede entrar en otra. Una UL destino multiproducto admite cualquier UL;
     * una monoproducto solo admite ULs monoproducto de su producto, cliente, variante y estado.
     *
     * @param origen  UL que se mueve
     * @param destino UL que la recibe
     * @return "OK" si son compatibles o el mensaje a mostrar si no lo son
     */
    public static String checkCompatibilidad(ULRecepcion origen, ULRecepcion destino) {
        if (Boolean.TRUE.equals(destino.getMultiproducto())) {
            return OK;
        }
        if (Boolean.TRUE.equals(origen.getMultiproducto())) {
            return "La UL destino no es multiproducto y la UL " + origen.getUl() + " sí lo es";
        }
        return checkCampos(origen.getProducto(), origen.getCliente(), origen.getVariante(), origen.getEstado(), destino);
    }

    /**
     * Comprueba si un equipo puede entrar en una UL. Una UL multiproducto admite cualquier equipo;
     * una monoproducto solo los de su producto, cliente, variante y estado.
     *
     * @param destino UL que recibe el equipo
     * @param equipo  equipo que se mueve
     * @return "OK" si son compatibles o el mensaje a mostrar si no lo son
     */
    public static String checkCompatibilidad(ULRecepcion destino, Equipo equipo) {
        if (Boolean.TRUE.equals(destino.getMultiproducto())) {
            return OK;
        }
        return checkCampos(equipo.getProducto(), equipo.getCliente(), equipo.getVariante(), equipo.getEstado(), destino);
    }

    /**
     * Comprueba si un almacén es uno de los del usuario.
     *
     * @param almacen código del almacén de la UL o del equipo
     * @return true si está en Utilidades.almacenes
     */
    public static boolean checkULAlmacen(String almacen) {
        if (almacenes != null && almacen != null) {
            for (Almacen item : almacenes) {
                if (almacen.equals(item.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String checkCampos(String producto, String cliente, String variante, String estado, ULRecepcion destino) {
        if (distinto(producto, destino.getProducto())) {
            return "El producto " + producto + " no coincide con el de la UL destino (" + destino.getProducto() + ")";
        }
        if (distinto(cliente, destino.getCliente())) {
            return "El cliente " + cliente + " no coincide con el de la UL destino (" + destino.getCliente() + ")";
        }
        if (distinto(variante, destino.getVariante())) {
            return "La variante " + variante + " no coincide con la de la UL destino (" + destino.getVariante() + ")";
        }
        if (distinto(estado, destino.getEstado())) {
            return "El estado " + estado + " no coincide con el de la UL destino (" + destino.getEstado() + ")";
        }
        return OK;
    }

    // Un campo vacío en la UL destino no pone condición
    private static boolean distinto(String valor, String esperado) {
        return esperado != null && !esperado.trim().isEmpty() && !esperado.equals(valor);
    }
}
