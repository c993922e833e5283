package es.evledor.orionlogisticsmobile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model shared by the list entries (types, classes, locations, clients...): an id and a text;
 * toString returns the text so that list adapters show it.
 */
public class Opcion {
    @SerializedName("Id")
    private String id;

    @SerializedName("Text")
    private String text;

    public Opcion(String id, String text) {
        this.id = id;
        this.text = text;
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
