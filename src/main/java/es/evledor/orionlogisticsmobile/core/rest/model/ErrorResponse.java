package es.evledor.orionlogisticsmobile.core.rest.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an error reply, {"result":"<message>"}; ApiResponse takes the message from it.
 */
public class ErrorResponse {

    @SerializedName("result")
    private String result;

    public String getResult() {
        return result;
    }
}
