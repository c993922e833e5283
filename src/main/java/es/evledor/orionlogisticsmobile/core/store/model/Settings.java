/*
 * Holds two user preferences that Gson stores under the short JSON keys "qs" and "sd"; a key
 * missing from the JSON leaves the field's initial value in place.
 */
package es.evledor.orionlogisticsmobile.core.store.model;

import com.google.gson.annotations.SerializedName;

public class Settings {
    public static final int SCANNER_DEVICE_CAMERA = 0;
    public static final int SCANNER_DEVICE_SCANNER = 1;

    @SerializedName("qs")
    private boolean quickScan = false;
    /**
     * Starts at 1 (scanner), not 0 (camera).
     */
    @SerializedName("sd")
    private int scannerDevice = SCANNER_DEVICE_SCANNER;

    public boolean isQuickScan(){
        return quickScan;
    }

    public void setQuickScan(boolean quickScan){
        this.quickScan = quickScan;
    }

    public int getScannerDevice(){
        return scannerDevice;
    }

    public void setScannerDevice(int scannerDevice){
        this.scannerDevice = scannerDevice;
    }
}
