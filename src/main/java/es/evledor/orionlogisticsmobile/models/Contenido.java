/*
 * Holds one content record exchanged as JSON through Gson, with each @SerializedName giving the
 * exact key a field is read from and written to, such as Cod_UL or ETag. The constructor sets
 * every field from the argument of the same name. The getters and setters read or replace one
 * field each with no checks, so the object is mutable and any reference field may be null.
 */
package es.evledor.orionlogisticsmobile.models;

import com.google.gson.annotations.SerializedName;

public class Contenido {
    /**
     * The JSON key comes from the annotation, not the field name, so a field can be renamed
     * freely, but changing the string changes the key expected in the JSON.
     */
    @SerializedName("Cod_UL")
    private String cod_UL;

    @SerializedName("No_producto_UL")
    private String no_producto_UL;

    @SerializedName("Cod_variante")
    private String cod_variante;

    @SerializedName("No_serie")
    private String no_serie;

    @SerializedName("Tipo")
    private String tipo;

    /**
     * Cantidad is held as a String, so callers must parse it before doing arithmetic and must
     * handle null or non-numeric text.
     */
    @SerializedName("Cantidad")
    private String cantidad;

    @SerializedName("Cod_almacen")
    private String cod_almacen;

    @SerializedName("Cod_ubicacion")
    private String cod_ubicacion;

    @SerializedName("Estado")
    private String estado;

    /**
     * A primitive int: when the key is absent from the JSON the field stays 0, so 0 cannot be told
     * apart from a missing value.
     */
    @SerializedName("Id_generico")
    private int id_generico;

    @SerializedName("Severidad")
    private String severidad;

    @SerializedName("Cod_cliente")
    private String cod_cliente;

    /**
     * Boxed Boolean, so null (key absent or JSON null) is a third state distinct from false.
     */
    @SerializedName("En_garantia")
    private Boolean en_garantia;

    /**
     * Like Id_generico, this stays 0 when the key is missing.
     */
    @SerializedName("Id_fabricante")
    private int id_fabricante;

    @SerializedName("Inventory")
    private String inventory;

    /**
     * Stock, like Cantidad and Inventory, is kept as text rather than a number.
     */
    @SerializedName("Stock")
    private String stock;

    @SerializedName("Item_description")
    private String item_description;

    @SerializedName("NombreCliente")
    private String nombreCliente;

    @SerializedName("DescripcionEstado")
    private String descripcionEstado;

    /**
     * The accessors for this field are named geteTag and seteTag, following the field name eTag.
     */
    @SerializedName("ETag")
    private String eTag;

    /**
     * Nearly all arguments are positional Strings, so two swapped arguments still compile; check
     * each caller's argument order against this parameter list.
     */
    public Contenido(String cod_UL, String no_producto_UL, String cod_variante, String no_serie, String item,
                     String tipo, String cantidad, String cod_almacen, String cod_ubicacion,
                     String estado, int id_generico, String severidad, String cod_cliente, Boolean en_garantia,
                     int id_fabricante, String inventory, String stock, String item_description, String nombreCliente,
                     String descripcionEstado, String eTag) {
        this.cod_UL = cod_UL;
        this.no_producto_UL = no_producto_UL;
        this.cod_variante = cod_variante;
        this.no_serie = no_serie;
        this.tipo = tipo;
        this.cantidad = cantidad;
        this.cod_almacen = cod_almacen;
        this.cod_ubicacion = cod_ubicacion;
        this.estado = estado;
        this.id_generico = id_generico;
        this.severidad = severidad;
        this.cod_cliente = cod_cliente;
        this.en_garantia = en_garantia;
        this.id_fabricante = id_fabricante;
        this.inventory = inventory;
        this.stock = stock;
        this.item_description = item_description;
        this.nombreCliente = nombreCliente;
        this.descripcionEstado = descripcionEstado;
        this.eTag = eTag;
    }

    /**
     * Each getter returns the stored reference and each setter replaces it without validation; no
     * accessor touches any other field.
     */
    public String getCod_UL() {
        return cod_UL;
    }

    public void setCod_UL(String cod_UL) {
        this.cod_UL = cod_UL;
    }

    public String getNo_producto_UL() {
        return no_producto_UL;
    }

    public void setNo_producto_UL(String no_producto_UL) {
        this.no_producto_UL = no_producto_UL;
    }

    public String getCod_variante() {
        return cod_variante;
    }

    public void setCod_variante(String cod_variante) {
        this.cod_variante = cod_variante;
    }

    public String getNo_serie() {
        return no_serie;
    }

    public void setNo_serie(String no_serie) {
        this.no_serie = no_serie;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getCantidad() {
        return cantidad;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public String getCod_almacen() {
        return cod_almacen;
    }

    public void setCod_almacen(String cod_almacen) {
        this.cod_almacen = cod_almacen;
    }

    public String getCod_ubicacion() {
        return cod_ubicacion;
    }

    public void setCod_ubicacion(String cod_ubicacion) {
        this.cod_ubicacion = cod_ubicacion;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public int getId_generico() {
        return id_generico;
    }

    public void setId_generico(int id_generico) {
        this.id_generico = id_generico;
    }

    public String getSeveridad() {
        return severidad;
    }

    public void setSeveridad(String severidad) {
        this.severidad = severidad;
    }

    public String getCod_cliente() {
        return cod_cliente;
    }

    public void setCod_cliente(String cod_cliente) {
        this.cod_cliente = cod_cliente;
    }

    /**
     * May return null, so unboxing it directly, as in if (getEn_garantia()), throws
     * NullPointerException.
     */
    public Boolean getEn_garantia() {
        return en_garantia;
    }

    public void setEn_garantia(Boolean en_garantia) {
        this.en_garantia = en_garantia;
    }

    public int getId_fabricante() {
        return id_fabricante;
    }

    public void setId_fabricante(int id_fabricante) {
        this.id_fabricante = id_fabricante;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getItem_description() {
        return item_description;
    }

    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }

    public String getNombreCliente() {
        return nombreCliente;
    }

    public void setNombreCliente(String nombreCliente) {
        this.nombreCliente = nombreCliente;
    }

    public String getDescripcionEstado() {
        return descripcionEstado;
    }

    public void setDescripcionEstado(String descripcionEstado) {
        this.descripcionEstado = descripcionEstado;
    }

    public String geteTag() {
        return eTag;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }
}
