package es.evledor.orionlogisticsmobile.core.rest.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a UL move: result is "success" when the move was made, and id is the new move's id.
 */
public class MovimientoULResponse {

    @SerializedName("result")
    private String result;

    /**
     * Held as text; a numeric id in the JSON is read as its digits.
     */
    @SerializedName("id")
    private String id;

    public String getResult() {
        return result;
    }

    public String getId() {
        return id;
    }
}
