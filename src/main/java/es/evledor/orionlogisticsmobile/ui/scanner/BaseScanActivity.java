/*
 * Base activity for screens that read codes, either through a Honeywell hardware reader or through
 * ScannerActivity using the camera, and that hand every result to the subclass through onScanned.
 * onCreate reads the quick-scan preference once and starts an asynchronous AidcManager connection.
 * scan() then either arms the hardware reader or starts the camera activity with request code 3,
 * and onActivityResult picks that result up. scannerSwitch is shared between scan() and the reader
 * callbacks: scan() flips it on each press, and any read or failure sets it back to true so the
 * next press starts a fresh read.
 */
package es.evledor.orionlogisticsmobile.ui.scanner;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evledor.diusframework.ExecutorProvider;
import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.TriggerStateChangeEvent;

import es.evledor.orionlogisticsmobile.core.Logger;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.core.store.model.Settings;
import es.evledor.orionlogisticsmobile.utilidades.SnitchScanTextWatcher;

import java.util.Locale;

public abstract class BaseScanActivity extends AppCompatActivity implements BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener {
    /**
     * Replaced by a new reader each time scan() arms the hardware scanner, after the old one is
     * released and closed; set first by the AidcManager callback in initBarcodeReader, null once
     * a press has closed it.
     */
    private BarcodeReader barcodeReader;
    private AidcManager manager;

    /**
     * Read once in onCreate, so a change made on the settings screen applies only when the
     * activity is created again.
     */
    private boolean quickScan;

    /**
     * Exposed to subclasses so they can attach it to their input field and later ask isScanned().
     */
    protected final SnitchScanTextWatcher snitchScanTextWatcher = new SnitchScanTextWatcher();


    /**
     * True means the next scan() press arms the reader; false means a read is pending and the next
     * press releases and closes the reader instead.
     */
    public boolean scannerSwitch=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quickScan = PreferencesController.getInstance().getSettings(this).isQuickScan();
        initBarcodeReader();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 3 is the one launchScannerActivity uses, so only camera results reach
            // this branch.
            case 3:
                if (resultCode == RESULT_OK) {
                    // The camera result is upper-cased with the default locale, while hardware
                    // reads are passed on exactly as read.
                    String barcode = data.getExtras().getString("READED_CODE");
                    if (barcode != null) {
                        onScanned(barcode.toUpperCase(Locale.getDefault()), quickScan);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    @Override
    public void onBarcodeEvent(BarcodeReadEvent barcodeReadEvent) {
        // Reader events are posted to the main thread because onScanned touches views;
        // scannerSwitch is reset there so the next press arms a new read.
        ExecutorProvider.getInstance().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                scannerSwitch=true;
                onScanned(barcodeReadEvent.getBarcodeData(), quickScan);
            }
        });

    }


    @Override
    public void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent) {
        // A failed read still reaches the subclass, as an empty code, and resets scannerSwitch
        // like a successful one; it is posted to the main thread like a read.
        ExecutorProvider.getInstance().mainThread().execute(() -> {
            scannerSwitch=true;
            onScanned("", quickScan);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reader and the manager made in onCreate are given back when the screen goes.
        if (barcodeReader != null) {
            barcodeReader.release();
            barcodeReader.close();
        }
        if (manager != null) manager.close();
    }

    @Override
    public void onTriggerEvent(TriggerStateChangeEvent triggerStateChangeEvent) {

    }

    private void initBarcodeReader() {
        // The manager arrives asynchronously, so manager stays null until this callback runs, and
        // the hardware path in scan() uses it; exceptions here are only printed.
        AidcManager.create(this, aidcManager -> {
            manager = aidcManager;
            try {
                barcodeReader = manager.createBarcodeReader();
                barcodeReader.claim();
                barcodeReader.addBarcodeListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    protected void scan() {
        // The hardware scanner setting uses the reader; anything else falls back to the camera
        if (PreferencesController.getInstance().getSettings(this).getScannerDevice() == Settings.SCANNER_DEVICE_SCANNER) {
            try {
                if(scannerSwitch) {
                    // Flipping first means a second press while a read is pending goes to the
                    // release branch.
                    scannerSwitch = !scannerSwitch;
                    // The reader it replaces is released and closed first.
                    if (barcodeReader != null) {
                        barcodeReader.release();
                        barcodeReader.close();
                    }
                    barcodeReader = manager.createBarcodeReader();
                    barcodeReader.claim();
                    barcodeReader.aim(true);
                    barcodeReader.light(true);
                    barcodeReader.decode(true);
                    barcodeReader.addBarcodeListener(this);
                }else{
                    scannerSwitch = !scannerSwitch;
                    barcodeReader.release();
                    barcodeReader.close();
                    barcodeReader = null;
                }
            } catch (Exception e) {
                Logger.DEFAULT.logError("Cant scan", e);
                // Any failure saves the device as camera, so later presses skip the hardware
                // path entirely.
                PreferencesController.getInstance().setScannerDevice(this, Settings.SCANNER_DEVICE_CAMERA);
                new AlertDialog.Builder(this)
                        .setTitle("Error")
                        .setMessage("No se ha encontrado el escáner, abriendo la cámara")
                        .setPositiveButton("Aceptar", (dialog, which) -> {
                            dialog.dismiss();
                            // The camera opens only after the user accepts the dialog.
                            launchScannerActivity();
                        })
                        .show();
            }
        } else {
            launchScannerActivity();
        }
    }

    private void launchScannerActivity() {
        Intent scanner = new Intent(this, ScannerActivity.class);
        startActivityForResult(scanner, 3);
    }

    /**
     * Receives the code and the quick-scan flag; the code is empty after a failed hardware read.
     */
    public abstract void onScanned(String readed, boolean quickScan);
}
