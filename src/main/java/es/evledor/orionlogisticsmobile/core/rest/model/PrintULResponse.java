/*
 * Gson-mapped reply with a text result, a success flag and an error text; the fields are only
 * stored and returned.
 */
package es.evledor.orionlogisticsmobile.core.rest.model;

import com.google.gson.annotations.SerializedName;

public class PrintULResponse {

    @SerializedName("result")
    private String result;

    /**
     * Boxed Boolean, so an absent key stays null rather than false, and unboxing it without a null
     * check throws NullPointerException.
     */
    @SerializedName("realizado")
    private Boolean realizado;


    @SerializedName("error")
    private String error;


    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Boolean getRealizado() {
        return realizado;
    }

    public void setRealizado(Boolean realizado) {
        this.realizado = realizado;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
