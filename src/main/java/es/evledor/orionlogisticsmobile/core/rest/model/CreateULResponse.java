/*
 * Holds one JSON object of a response as a plain Gson-mapped bean. Each private field is bound to
 * a response key through @SerializedName, and Gson fills the fields directly by reflection. The
 * getter/setter pairs only read or overwrite those same fields, with no checks or conversion. The
 * class calls no other code, so its only state is the field values set by deserialization or by
 * callers afterwards.
 */
package es.evledor.orionlogisticsmobile.core.rest.model;

import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Gson uses the implicit no-argument one. Every key missing
 * from the JSON leaves its field at the Java default: null for String, false for boolean and 0 for
 * int.
 */
public class CreateULResponse {

    /**
     * The key contains a dot, which no Java identifier can, so the annotation is the only way to
     * bind it. Gson matches the name literally and case-sensitively, and the same holds for every
     * key below.
     */
    @SerializedName("odata.metadata")
    private String odataMetadata;
    @SerializedName("Codigo")
    private String codigo;
    @SerializedName("Cod_tipo")
    private String codTipo;
    /**
     * A primitive boolean cannot tell an absent or JSON null key from an explicit false. Gson's
     * reflective adapter skips a null value for a primitive field, so the field keeps false; the
     * same applies to Completa, Multiproducto and Garantia.
     */
    @SerializedName("En_otra")
    private boolean enOtra;
    /**
     * Primitive int, so an absent or null Id_clase reads as 0, and a caller cannot detect a
     * missing value from this field. The same goes for Capacidad, Id_generico and Id_fabricante.
     */
    @SerializedName("Id_clase")
    private int idClase;
    @SerializedName("Descripcion")
    private String descripcion;
    @SerializedName("Cod_almacen")
    private String codAlmacen;
    @SerializedName("Cod_ubicacion")
    private String codUbicacion;
    /**
     * Typed as String, so the JSON value must be a scalar: Gson's string adapter accepts a string,
     * number or boolean here but fails on an array or object.
     */
    @SerializedName("Elementos")
    private String elementos;
    @SerializedName("Completa")
    private boolean completa;
    @SerializedName("Multiproducto")
    private boolean multiproducto;
    @SerializedName("Capacidad")
    private int capacidad;
    @SerializedName("Cod_producto")
    private String codProducto;
    @SerializedName("Cod_variante")
    private String codVariante;
    @SerializedName("Estado")
    private String estado;
    @SerializedName("Id_generico")
    private int idGenerico;
    @SerializedName("Severidad")
    private String severidad;
    @SerializedName("Cod_cliente")
    private String codCliente;
    @SerializedName("Garantia")
    private boolean garantia;
    @SerializedName("Id_fabricante")
    private int idFabricante;
    @SerializedName("Nombre_clase")
    private String nombreClase;
    @SerializedName("Ubicar_en")
    private String ubicarEn;
    @SerializedName("Nombre_almacen")
    private String nombreAlmacen;
    @SerializedName("Nombre_producto")
    private String nombreProducto;
    @SerializedName("Nombre_estado")
    private String nombreEstado;
    @SerializedName("Nombre_generico")
    private String nombreGenerico;
    /**
     * These two keys use a lower-case prefix and camel case, unlike the others. A mismatch in
     * letter case would leave the field null rather than raise an error.
     */
    @SerializedName("txtNombreUbicarEn")
    private String txtNombreUbicarEn;
    @SerializedName("txtNombreUbicarEnAlmacen")
    private String txtNombreUbicarEnAlmacen;
    @SerializedName("EAN")
    private String ean;

    /**
     * Mapped from an ETag key inside the JSON body like any other field; nothing here reads HTTP
     * headers.
     */
    @SerializedName("ETag")
    private String etag;

    public String getOdataMetadata() {
        return odataMetadata;
    }

    public void setOdataMetadata(String odataMetadata) {
        this.odataMetadata = odataMetadata;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getCodTipo() {
        return codTipo;
    }

    public void setCodTipo(String codTipo) {
        this.codTipo = codTipo;
    }

    public boolean isEnOtra() {
        return enOtra;
    }

    public void setEnOtra(boolean enOtra) {
        this.enOtra = enOtra;
    }

    public int getIdClase() {
        return idClase;
    }

    public void setIdClase(int idClase) {
        this.idClase = idClase;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getCodAlmacen() {
        return codAlmacen;
    }

    public void setCodAlmacen(String codAlmacen) {
        this.codAlmacen = codAlmacen;
    }

    public String getCodUbicacion() {
        return codUbicacion;
    }

    public void setCodUbicacion(String codUbicacion) {
        this.codUbicacion = codUbicacion;
    }

    public String getElementos() {
        return elementos;
    }

    public void setElementos(String elementos) {
        this.elementos = elementos;
    }

    public boolean isCompleta() {
        return completa;
    }

    public void setCompleta(boolean completa) {
        this.completa = completa;
    }

    public boolean isMultiproducto() {
        return multiproducto;
    }

    public void setMultiproducto(boolean multiproducto) {
        this.multiproducto = multiproducto;
    }

    public int getCapacidad() {
        return capacidad;
    }

    public void setCapacidad(int capacidad) {
        this.capacidad = capacidad;
    }

    public String getCodProducto() {
        return codProducto;
    }

    public void setCodProducto(String codProducto) {
        this.codProducto = codProducto;
    }

    public String getCodVariante() {
        return codVariante;
    }

    public void setCodVariante(String codVariante) {
        this.codVariante = codVariante;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public int getIdGenerico() {
        return idGenerico;
    }

    public void setIdGenerico(int idGenerico) {
        this.idGenerico = idGenerico;
    }

    public String getSeveridad() {
        return severidad;
    }

    public void setSeveridad(String severidad) {
        this.severidad = severidad;
    }

    public String getCodCliente() {
        return codCliente;
    }

    public void setCodCliente(String codCliente) {
        this.codCliente = codCliente;
    }

    public boolean isGarantia() {
        return garantia;
    }

    public void setGarantia(boolean garantia) {
        this.garantia = garantia;
    }

    public int getIdFabricante() {
        return idFabricante;
    }

    public void setIdFabricante(int idFabricante) {
        this.idFabricante = idFabricante;
    }

    public String getNombreClase() {
        return nombreClase;
    }

    public void setNombreClase(String nombreClase) {
        this.nombreClase = nombreClase;
    }

    public String getUbicarEn() {
        return ubicarEn;
    }

    public void setUbicarEn(String ubicarEn) {
        this.ubicarEn = ubicarEn;
    }

    public String getNombreAlmacen() {
        return nombreAlmacen;
    }

    public void setNombreAlmacen(String nombreAlmacen) {
        this.nombreAlmacen = nombreAlmacen;
    }

    public String getNombreProducto() {
        return nombreProducto;
    }

    public void setNombreProducto(String nombreProducto) {
        this.nombreProducto = nombreProducto;
    }

    public String getNombreEstado() {
        return nombreEstado;
    }

    public void setNombreEstado(String nombreEstado) {
        this.nombreEstado = nombreEstado;
    }

    public String getNombreGenerico() {
        return nombreGenerico;
    }

    public void setNombreGenerico(String nombreGenerico) {
        this.nombreGenerico = nombreGenerico;
    }

    public String getTxtNombreUbicarEn() {
        return txtNombreUbicarEn;
    }

    public void setTxtNombreUbicarEn(String txtNombreUbicarEn) {
        this.txtNombreUbicarEn = txtNombreUbicarEn;
    }

    public String getTxtNombreUbicarEnAlmacen() {
        return txtNombreUbicarEnAlmacen;
    }

    public void setTxtNombreUbicarEnAlmacen(String txtNombreUbicarEnAlmacen) {
        this.txtNombreUbicarEnAlmacen = txtNombreUbicarEnAlmacen;
    }

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }
}
