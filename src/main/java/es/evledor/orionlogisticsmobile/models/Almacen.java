package es.evledor.orionlogisticsmobile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one warehouse; the id of Opcion is the warehouse code that ULs and equipment
 * carry, and toString returns the text so that spinners show it.
 */
public class Almacen extends Opcion {
    @SerializedName("Codigo")
    private String codigo;

    public Almacen(String id, String text, String codigo) {
        super(id, text);
        this.codigo = codigo;
    }
}
