// Stand-in for the Honeywell AIDC SDK (no device: it lets the app's code run; reads reach the app through its listener methods).
package com.honeywell.aidc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BarcodeReader {

    public interface BarcodeListener {
        void onBarcodeEvent(BarcodeReadEvent barcodeReadEvent);

        void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent);
    }

    public interface TriggerListener {
        void onTriggerEvent(TriggerStateChangeEvent triggerStateChangeEvent);
    }

    private final List<BarcodeListener> barcodeListeners = new ArrayList<>();

    BarcodeReader() {
    }

    public void claim() {
    }

    public void release() {
    }

    public void close() {
        barcodeListeners.clear();
    }

    public void aim(boolean on) {
    }

    public void light(boolean on) {
    }

    public void decode(boolean on) {
    }

    /**
     * Accepts any property map; nothing is configured.
     */
    public void setProperties(Map<String, Object> properties) {
    }

    public void addBarcodeListener(BarcodeListener listener) {
        barcodeListeners.add(listener);
    }
}
