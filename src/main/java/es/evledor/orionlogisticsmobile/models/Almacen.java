package es.evledor.orionlogisticsmobile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one warehouse; the id is the warehouse code that ULs and equipment carry, and
 * toString returns the text so that spinners show it.
 */
public class Almacen {
    @SerializedName("Id")
    private String id;

    @SerializedName("Text")
    private String text;

    @SerializedName("Codigo")
    private String codigo;

    public Almacen(String id, String text, String codigo) {
        this.id = id;
        this.text = text;
        this.codigo = codigo;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
