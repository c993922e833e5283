package es.evledor.orionlogisticsmobile.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the login reply: the bearer token and the warehouses the user works in.
 */
public class User {
    @SerializedName("Token")
    private String token;

    @SerializedName("Almacenes")
    private List<Almacen> almacenes;

    public String getToken() {
        return token;
    }

    public List<Almacen> getAlmacenes() {
        return almacenes;
    }
}
