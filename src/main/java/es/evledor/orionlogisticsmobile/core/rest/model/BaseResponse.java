package es.evledor.orionlogisticsmobile.core.rest.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain reply carrying only a result text, as the block and close calls answer.
 */
public class BaseResponse {

    @SerializedName("result")
    private String result;

    public String getResult() {
        return result;
    }
}
