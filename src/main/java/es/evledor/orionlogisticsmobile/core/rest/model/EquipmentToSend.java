package es.evledor.orionlogisticsmobile.core.rest.model;

import com.google.gson.annotations.SerializedName;

/**
 * One equipment of a move request, with the same keys as the MULTIPLE entries that the move
 * screens build.
 */
public class EquipmentToSend {

    @SerializedName("SERIE")
    private String serial;

    @SerializedName("CODIGO_PRODUCTO")
    private String code;

    @SerializedName("SERIE_ESCANEADO")
    private int scanned;

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setScanned(int scanned) {
        this.scanned = scanned;
    }
}
