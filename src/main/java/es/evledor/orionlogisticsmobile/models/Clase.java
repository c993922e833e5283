package es.evledor.orionlogisticsmobile.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one UL class; toString returns the text so that list adapters show it.
 */
public class Clase {
    @SerializedName("Id")
    private String id;

    @SerializedName("Text")
    private String text;

    public Clase(String id, String text) {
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
