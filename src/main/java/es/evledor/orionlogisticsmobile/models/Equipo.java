/*
 * Carries one equipment record as read by Gson, which fills the private fields by reflection using
 * the JSON keys in the annotations, so no setters are needed for them. Every field but
 * serie_escaneado is a String and keeps the value as received, with no parsing here. Any key
 * absent from the reply leaves its field null. Only serie_escaneado can be changed after
 * deserialization.
 */
package es.evledor.orionlogisticsmobile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one equipment record; each field maps to the JSON key named in its annotation.
 */
public class Equipo {
    @SerializedName("Serie")
    private String serie;

    @SerializedName("Producto")
    private String producto;

    @SerializedName("Descripcion")
    private String descripcion;

    @SerializedName("Variante")
    private String variante;

    @SerializedName("Estado")
    private String estado;

    @SerializedName("Descripcion_estado")
    private String descripcion_estado;

    @SerializedName("Cliente")
    private String cliente;

    @SerializedName("Ref_cliente")
    private String ref_cliente;

    /**
     * Code of the UL that holds the equipment; empty when it is not in a UL.
     */
    @SerializedName("Codigo_ul")
    private String codigo_ul;

    /**
     * Code of the warehouse the record belongs to; one serial can have a record in several
     * warehouses.
     */
    @SerializedName("Almacen")
    private String almacen;

    @SerializedName("Nombre_almacen")
    private String nombre_almacen;

    @SerializedName("Cod_ubicacion")
    private String cod_ubicacion;

    @SerializedName("Nombre_ubicacion")
    private String nombre_ubicacion;

    /**
     * Gson's String adapter also accepts JSON numbers and booleans and stores their text, so a
     * numeric inventory number, for example 1234, arrives as "1234".
     */
    @SerializedName("Numero_inventario")
    private String numero_inventario;

    @SerializedName("N_serie_fabricante_nav")
    private String n_serie_fabricante_nav;

    /**
     * Stored exactly as the server formats it; nothing in this class parses or compares it.
     */
    @SerializedName("Ultimo_cambio_estado")
    private String ultimo_cambio_estado;

    @SerializedName("Fh_garantia_nav")
    private String fh_garantia_nav;

    @SerializedName("Des_codigo_cierre")
    private String des_codigo_cierre;

    @SerializedName("Tipo_actuacion")
    private String tipo_actuacion;

    @SerializedName("Circuito")
    private String circuito;

    @SerializedName("Circuito_ingenico_comercia")
    private String circuito_ingenico_comercia;

    @SerializedName("Fecha_alta")
    private String fecha_alta;

    @SerializedName("Fecha_reg_ult_mov_almacen")
    private String fecha_reg_ult_mov_almacen;

    @SerializedName("Relleno")
    private String relleno;

    @SerializedName("V_sw")
    private String v_sw;

    @SerializedName("V_sw_producto")
    private String v_sw_producto;

    @SerializedName("Fh_vigencia_sw")
    private String fh_vigencia_sw;

    @SerializedName("Url_version_sw")
    private String url_version_sw;

    /**
     * Kept as text even when it reads like a flag, so callers must compare strings rather than
     * test a boolean.
     */
    @SerializedName("Sw_actualizado")
    private String sw_actualizado;

    /**
     * Set by the app, not by the server: 1 when the serial was scanned, 0 when it was typed.
     */
    @SerializedName("Serie_escaneado")
    private int serie_escaneado;

    /**
     * The getters return the stored references unchanged; each one may return null when its key
     * was missing.
     */
    public String getSerie() {
        return serie;
    }

    public String getProducto() {
        return producto;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getVariante() {
        return variante;
    }

    public String getEstado() {
        return estado;
    }

    public String getDescripcion_estado() {
        return descripcion_estado;
    }

    public String getCliente() {
        return cliente;
    }

    public String getRef_cliente() {
        return ref_cliente;
    }

    public String getCodigo_ul() {
        return codigo_ul;
    }

    public String getAlmacen() {
        return almacen;
    }

    public String getNombre_almacen() {
        return nombre_almacen;
    }

    public String getCod_ubicacion() {
        return cod_ubicacion;
    }

    public String getNombre_ubicacion() {
        return nombre_ubicacion;
    }

    public String getNumero_inventario() {
        return numero_inventario;
    }

    public String getN_serie_fabricante_nav() {
        return n_serie_fabricante_nav;
    }

    public String getUltimo_cambio_estado() {
        return ultimo_cambio_estado;
    }

    public String getFh_garantia_nav() {
        return fh_garantia_nav;
    }

    public String getDes_codigo_cierre() {
        return des_codigo_cierre;
    }

    public String getTipo_actuacion() {
        return tipo_actuacion;
    }

    public String getCircuito() {
        return circuito;
    }

    public String getCircuito_ingenico_comercia() {
        return circuito_ingenico_comercia;
    }

    public String getFecha_alta() {
        return fecha_alta;
    }

    public String getFecha_reg_ult_mov_almacen() {
        return fecha_reg_ult_mov_almacen;
    }

    public String getRelleno() {
        return relleno;
    }

    public String getV_sw() {
        return v_sw;
    }

    public String getV_sw_producto() {
        return v_sw_producto;
    }

    public String getFh_vigencia_sw() {
        return fh_vigencia_sw;
    }

    public String getUrl_version_sw() {
        return url_version_sw;
    }

    public String getSw_actualizado() {
        return sw_actualizado;
    }

    /**
     * A record built without the key reads 0, the same value as a typed serial, so an unmarked
     * record cannot be told apart from a typed one.
     */
    public int getSerie_escaneado() {
        return serie_escaneado;
    }

    /**
     * The only setter in the class; the other fields change only through deserialization.
     */
    public void setSerie_escaneado(int serie_escaneado) {
        this.serie_escaneado = serie_escaneado;
    }
}
