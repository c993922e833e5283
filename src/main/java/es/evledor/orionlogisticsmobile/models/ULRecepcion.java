package es.evledor.orionlogisticsmobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one logistic unit (UL) with its contents; each field maps to the JSON key named
 * in its annotation.
 */
public class ULRecepcion {
    @SerializedName("Ul")
    private String ul;

    @SerializedName("Descripcion")
    private String descripcion;

    @SerializedName("Codigo_almacen")
    private String codigo_almacen;

    @SerializedName("Nombre_almacen")
    private String nombre_almacen;

    @SerializedName("Codigo_ubicacion")
    private String codigo_ubicacion;

    /**
     * Location where the UL is to be placed; reception is confirmed by scanning this code.
     */
    @SerializedName("Ubicar_en")
    private String ubicar_en;

    @SerializedName("Nombre_ubicar_en")
    private String nombre_ubicar_en;

    /**
     * Code of the UL that holds this one, empty when it stands on its own.
     */
    @SerializedName("Ul_padre")
    private String ul_padre;

    /**
     * Boxed like Contenido.En_garantia: a missing key stays null, so check null before unboxing.
     */
    @SerializedName("Bloqueada")
    private Boolean bloqueada;

    @SerializedName("Completa")
    private Boolean completa;

    @SerializedName("Multiproducto")
    private Boolean multiproducto;

    /**
     * Element count and capacity are kept as text exactly as received; parse them before
     * comparing.
     */
    @SerializedName("Elementos")
    private String elementos;

    @SerializedName("Capacidad")
    private String capacidad;

    @SerializedName("Clase_id")
    private String clase_id;

    @SerializedName("Clase_nombre")
    private String clase_nombre;

    @SerializedName("Tipo")
    private String tipo;

    /**
     * Client, product, variant and state codes that a single-product UL accepts.
     */
    @SerializedName("Cliente")
    private String cliente;

    @SerializedName("Producto")
    private String producto;

    @SerializedName("Variante")
    private String variante;

    @SerializedName("Estado")
    private String estado;

    @SerializedName("Fabricante")
    private String fabricante;

    @SerializedName("Severidad")
    private String severidad;

    @SerializedName("Garantia")
    private Boolean garantia;

    @SerializedName("Contenido")
    private List<Contenido> contenido;

    /**
     * Set by the app, not by the server: 1 when the UL code was scanned, 0 when it was typed. It
     * travels with the UL between screens and is sent as SERIE_ESCANEADO.
     */
    @SerializedName("Escaneado")
    private int escaneado;

    /**
     * Wraps a list of contents so that it can be shown where a whole UL is expected; its code is
     * empty, so ConsultarContenidoActivity hides the header instead of showing "null".
     */
    public ULRecepcion(List<Contenido> contenido) {
        this.ul = "";
        this.contenido = contenido;
    }

    public String getUl() {
        return ul;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getCodigo_almacen() {
        return codigo_almacen;
    }

    public String getNombre_almacen() {
        return nombre_almacen;
    }

    public String getCodigo_ubicacion() {
        return codigo_ubicacion;
    }

    public String getUbicar_en() {
        return ubicar_en;
    }

    public String getNombre_ubicar_en() {
        return nombre_ubicar_en;
    }

    public String getUl_padre() {
        return ul_padre;
    }

    public Boolean getBloqueada() {
        return bloqueada;
    }

    public void setBloqueada(Boolean bloqueada) {
        this.bloqueada = bloqueada;
    }

    public Boolean getCompleta() {
        return completa;
    }

    public Boolean getMultiproducto() {
        return multiproducto;
    }

    public String getElementos() {
        return elementos;
    }

    public String getCapacidad() {
        return capacidad;
    }

    public String getClase_id() {
        return clase_id;
    }

    public String getClase_nombre() {
        return clase_nombre;
    }

    public String getTipo() {
        return tipo;
    }

    public String getCliente() {
        return cliente;
    }

    public String getProducto() {
        return producto;
    }

    public String getVariante() {
        return variante;
    }

    public String getEstado() {
        return estado;
    }

    public String getFabricante() {
        return fabricante;
    }

    public String getSeveridad() {
        return severidad;
    }

    public Boolean getGarantia() {
        return garantia;
    }

    public List<Contenido> getContenido() {
        return contenido;
    }

    public int getEscaneado() {
        return escaneado;
    }

    public void setEscaneado(int escaneado) {
        this.escaneado = escaneado;
    }
}
