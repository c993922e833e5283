package es.evledor.orionlogisticsmobile.models;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of the multiproduct spinner: the id is the value sent to the server ("1" or "0")
 * and toString returns the text shown.
 */
public class Multiproducto {
    @SerializedName("Id")
    private String id;

    @SerializedName("Text")
    private String text;

    public Multiproducto(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return text;
    }
}
