/*
 * Plain unit tests, with no Android runtime, for the checks in Utilidades. checkCompatibilidad
 * returns "OK" or a message naming the mismatch, for a UL or an equipment placed in a UL.
 * checkULAlmacen matches a code against the static almacenes list, and SnitchScanTextWatcher reads
 * the edit counts of TextWatcher callbacks. Models are built from JSON strings with Gson, so each
 * holds only the fields the JSON names.
 */
package es.evledor.orionlogisticsmobile.utilidades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;

import org.junit.Test;

import java.util.Arrays;

/**
 * The rules the move screens check before sending: compatibility and the user's warehouses; and
 * how their scan watcher tells a scanned code from a typed one.
 */
public class UtilidadesTest {

    private static final Gson GSON = new Gson();

    private static ULRecepcion ul(boolean multi, String producto, String estado) {
        // multi is joined in unquoted, so the JSON carries a boolean true or false.
        return GSON.fromJson("{\"Ul\":\"UL1\",\"Multiproducto\":" + multi + ",\"Producto\":\"" + producto
                + "\",\"Cliente\":\"C01\",\"Variante\":\"V1\",\"Estado\":\"" + estado + "\"}", ULRecepcion.class);
    }

    private static Equipo equipo(String producto, String estado) {
        return GSON.fromJson("{\"Serie\":\"SN1\",\"Producto\":\"" + producto
                + "\",\"Cliente\":\"C01\",\"Variante\":\"V1\",\"Estado\":\"" + estado + "\"}", Equipo.class);
    }

    @Test
    public void ulIntoUl() {
        assertEquals("OK", Utilidades.checkCompatibilidad(ul(false, "P100", "E1"), ul(false, "P100", "E1")));
        // Two multiproduct ULs are compatible even with empty product and state.
        assertEquals("OK", Utilidades.checkCompatibilidad(ul(true, "", ""), ul(true, "", "")));
        // The message names the first argument's product, P100.
        assertTrue(Utilidades.checkCompatibilidad(ul(false, "P100", "E1"), ul(false, "P200", "E1")).contains("producto P100"));
        // A multiproduct first argument is refused against a UL that is not multiproduct.
        assertTrue(Utilidades.checkCompatibilidad(ul(true, "", ""), ul(false, "P100", "E1")).contains("no es multiproducto"));
    }

    @Test
    public void equipmentIntoUl() {
        assertEquals("OK", Utilidades.checkCompatibilidad(ul(false, "P100", "E1"), equipo("P100", "E1")));
        // A multiproduct UL takes an equipment of any product and state.
        assertEquals("OK", Utilidades.checkCompatibilidad(ul(true, "", ""), equipo("P200", "E3")));
        // The product matches, but state E3 against E1 is refused, and the message names the
        // equipment's state.
        assertTrue(Utilidades.checkCompatibilidad(ul(false, "P100", "E1"), equipo("P100", "E3")).contains("estado E3"));
    }

    @Test
    public void aCodeAddedAtOnceIsScannedAndARemovalIsNot() {
        SnitchScanTextWatcher watcher = new SnitchScanTextWatcher();
        // Six characters inserted into an empty field in a single change count as a scan.
        watcher.beforeTextChanged("", 0, 0, 6);
        watcher.onTextChanged("UL0001", 0, 0, 6);
        assertTrue(watcher.isScanned());
        // Removing two characters at index 4, with none added, clears the flag.
        watcher.beforeTextChanged("UL0001", 4, 2, 0);
        watcher.onTextChanged("UL00", 4, 2, 0);
        assertFalse(watcher.isScanned());
    }

    @Test
    public void warehouseMustBeTheUsers() {
        // almacenes is static and shared, so it is set here before each assertion; a null list
        // yields false instead of throwing.
        Utilidades.almacenes = null;
        assertFalse(Utilidades.checkULAlmacen("ALM01"));
        Utilidades.almacenes = Arrays.asList(new Almacen("ALM01", "Almacén Central", "CEN"), new Almacen("ALM02", "Almacén Norte", "NOR"));
        assertTrue(Utilidades.checkULAlmacen("ALM02"));
        // A code that is not in the list is refused.
        assertFalse(Utilidades.checkULAlmacen("ALM03"));
    }
}
