/*
 * Lets the user type or scan a UL code and opens ConsultaULDetalle with the found ULRecepcion
 * passed as JSON. A code can come from a Honeywell BarcodeReader that is set up in onResume and
 * toggled from the scan icon, from ScannerActivity through request code 3, or from typing; with
 * quick scan, the first two tap the search button themselves. A TextWatcher marks any change that
 * is neither a one-character insert nor a removal as scanned, and that flag travels with the result.
 * scannerSwitch records whether the next icon tap starts or stops the hardware reader.
 */
package es.evledor.orionlogisticsmobile.ui.consultaUL;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.TriggerStateChangeEvent;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.core.store.model.Settings;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.ScannerActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ConsultaULActivity extends AppCompatActivity implements BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener {


    public ImageView ivScanUL;
    public EditText etCodigoUL;
    public Button btSearchUL;
    public Context mContext;
    /**
     * Set by the TextWatcher on every change and read in getUL as the scanned flag.
     */
    public boolean checkScanner = false;
    /**
     * True means the next icon tap claims and starts the reader, false means it releases and
     * closes it; it is reset to true after every read or failed read.
     */
    public boolean scannerSwitch = true;
    /**
     * Text lengths before and after each change, compared in onTextChanged to decide checkScanner.
     */
    public int charcomparatorfirst = 0;
    public int charcomparatorsecond = 0;
    private ULViewModel viewModel;
    private LoadingDialogFragment loadingDialogFragment;
    private AidcManager manager;
    /**
     * Static, so the reader reference is shared by all instances; onPause and a stopping icon tap
     * close it and clear it.
     */
    private static BarcodeReader barcodeReader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_contenido_ulactivity);
        setTitle("CONSULTA UL");
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        viewModel = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        ).get(ULViewModel.class);
        ivScanUL = findViewById(R.id.ivScanUL);
        etCodigoUL = findViewById(R.id.etCodigoUL);
        btSearchUL = findViewById(R.id.btSearchUL);
        introducirCodigoULListener();
        escanearUL();
        buscarUL();
        // The reader is created asynchronously in onResume, which runs after this, so this block
        // applies the properties only when the static field still holds a reader from an earlier
        // instance; that instance's onPause has already closed and cleared it, so it is null here.
        if (barcodeReader != null) {

            Map<String, Object> properties = new HashMap<String, Object>();
            // Set Symbologies On/Off
            properties.put("DEC_CODE128_ENABLED", true);
            properties.put("DEC_GS1_128_ENABLED", true);
            properties.put("DEC_QR_ENABLED", true);
            properties.put("DEC_CODE39_ENABLED", true);
            properties.put("DEC_DATAMATRIX_ENABLED", true);
            properties.put("DEC_UPCA_ENABLE", true);
            properties.put("DEC_EAN13_ENABLED", false);
            properties.put("DEC_AZTEC_ENABLED", false);
            properties.put("DEC_CODABAR_ENABLED", false);
            properties.put("DEC_I25_ENABLED", false);
            properties.put("DEC_PDF417_ENABLED", false);
            // Set Max Code 39 barcode length
            properties.put("DEC_CODE39_MAX_LENGTH", 10);
            // Turn on center decoding
            properties.put("DEC_WINDOW_MODE", true);
            // Disable bad read response, handle in onFailureEvent
            properties.put("NTF_BAD_READ_ENABLED", false);

            // Apply the settings
            try {
                barcodeReader.setProperties(properties);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // create the AidcManager providing a Context and the
        // CreatedCallback implementation.
        AidcManager.create(this, new AidcManager.CreatedCallback() {

            @Override
            public void onCreated(AidcManager aidcManager) {
                manager = aidcManager;
                try {
                    // Create a new instance of BarcodeReader for the device.
                    barcodeReader = manager.createBarcodeReader();
                    // A failure here is only logged; the activity keeps working with typing and
                    // the camera.
                    barcodeReader.claim();
                    // Only the barcode listener is added, so onTriggerEvent receives no events
                    // through this registration.
                    barcodeReader.addBarcodeListener(ConsultaULActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The reader and the manager made in onResume are given back, and the next onResume
        // makes new ones; a pending icon read ends with them, so the next tap starts one.
        if (barcodeReader != null) {
            barcodeReader.release();
            barcodeReader.close();
            barcodeReader = null;
        }
        if (manager != null) manager.close();
        scannerSwitch = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBarcodeEvent(final BarcodeReadEvent barcodeReadEvent) {
        // The read is handled on the UI thread because it updates views.
        runOnUiThread(() -> {
            String barcode = barcodeReadEvent.getBarcodeData();
            etCodigoUL.setText(barcode);
            // Marks the reader as idle so the next icon tap starts a new scan instead of closing
            // it.
            scannerSwitch = true;
            if (PreferencesController.getInstance().getSettings(this).isQuickScan()) {
                btSearchUL.callOnClick();
            }
        });
    }

    @Override
    public void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent) {
        // A failed read clears the field; with quick scan the search then runs on empty text and
        // getUL shows only the input error. Like a read, it is handled on the UI thread.
        runOnUiThread(() -> {
            etCodigoUL.setText("");
            scannerSwitch = true;
            if (PreferencesController.getInstance().getSettings(this).isQuickScan()) {
                btSearchUL.callOnClick();
            }
        });
    }

    @Override
    public void onTriggerEvent(TriggerStateChangeEvent triggerStateChangeEvent) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 3 is the one escanearUL uses for ScannerActivity; any other result, or a
        // cancelled scan, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            final String leidoString = data.getExtras().getString("READED_CODE");
            if (leidoString != null) {
                // Camera results are upper-cased with the device locale before filling the field;
                // hardware reads are used as they are.
                etCodigoUL.setText(leidoString.toUpperCase(Locale.getDefault()));
                if (PreferencesController.getInstance().getSettings(this).isQuickScan()) {
                    btSearchUL.callOnClick();
                }
            }
        }
    }

    private void introducirCodigoULListener() {
        etCodigoUL.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                charcomparatorfirst = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                charcomparatorsecond = s.length();

                boolean notOneKeyTyped = true;
                boolean notShortened = true;

                // Example: going from 5 to 6 characters is a typed key, so notOneKeyTyped becomes
                // false and checkScanner false. Filling an empty field with a 10-character code in
                // one setText goes from 0 to 10, leaves both flags true and sets checkScanner
                // true. Any removal, of one character or of many, sets notShortened false.
                if (charcomparatorfirst + 1 == charcomparatorsecond) {
                    notOneKeyTyped = false;
                }

                if (charcomparatorsecond < charcomparatorfirst) {
                    notShortened = false;
                }

                if (notOneKeyTyped && notShortened) {
                    checkScanner = true;
                } else {
                    checkScanner = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void escanearUL() {
        ivScanUL.setOnClickListener(v -> {

            // The scanner setting selects the hardware reader; any other value opens ScannerActivity.
            int device = PreferencesController.getInstance().getSettings(this).getScannerDevice();

            if (device == Settings.SCANNER_DEVICE_SCANNER) {
                try {
                    etCodigoUL.setText("");
                    if (scannerSwitch) {
                        scannerSwitch = false;
                        // Each start releases and closes the reader in the static field (the one
                        // from onResume or an earlier start) and stores a new one in its place.
                        if (barcodeReader != null) {
                            barcodeReader.release();
                            barcodeReader.close();
                        }
                        barcodeReader = manager.createBarcodeReader();
                        barcodeReader.claim();
                        // Aiming, illumination and decode are turned on together so the reader
                        // scans without the physical trigger.
                        barcodeReader.aim(true);
                        barcodeReader.light(true);
                        barcodeReader.decode(true);
                        barcodeReader.addBarcodeListener(this);
                    } else {
                        scannerSwitch = true;
                        barcodeReader.release();
                        barcodeReader.close();
                        barcodeReader = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // After any failure the stored scanner setting is switched to the camera, so
                    // later taps go straight to ScannerActivity.
                    Utilidades.changeDispositivoEscaneoToCamera(mContext);
                    AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                    alertDialog.setTitle("Error");
                    alertDialog.setMessage("No se ha encontrado el escáner, abriendo la cámara");
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Aceptar",
                            (dialog, which) -> {
                                dialog.dismiss();
                                Intent intent = new Intent(mContext, ScannerActivity.class);
                                // The camera result comes back to onActivityResult with request
                                // code 3.
                                startActivityForResult(intent, 3);
                            });
                    // Showing the dialog can throw if the activity window is no longer valid, so
                    // the error is only logged.
                    try {
                        alertDialog.show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            } else {
                Intent intent = new Intent(mContext, ScannerActivity.class);
                startActivityForResult(intent, 3);
            }
        });
    }

    private void getUL() {
        String input = etCodigoUL.getText().toString();
        etCodigoUL.setError(null);
        // Whitespace-only input counts as empty and stops before the dialog is shown.
        if (input == null || input.trim().isEmpty()) {
            etCodigoUL.setError(getString(R.string.orion_search_equipment_error_input));
            return;
        }

        // The dialog is created once and reused for every later search.
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.create();
        }

        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

        viewModel.getUL(input.trim()).observe(this, ulRecepcionResource -> {
            if (ulRecepcionResource.status == Resource.Status.SUCCESS) {
                loadingDialogFragment.dismissAllowingStateLoss();
                if (ulRecepcionResource.data == null) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_ul)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                } else {
                    ulRecepcionResource.data.setEscaneado(checkScanner ? 1 : 0);
                    // The escaneado value set just above and the scanned1 extra both come from
                    // checkScanner. Gson turns the whole ULRecepcion into a string extra, so
                    // ConsultaULDetalle has to read it back as the same type.
                    Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                    intent.putExtra("ulRecepcion", new Gson().toJson(ulRecepcionResource.data));
                    intent.putExtra("scanned1", checkScanner);
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(
                            mContext,
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                    );
                    startActivity(intent, options.toBundle());
                    // Clearing also passes through the TextWatcher: removing a 10-character code
                    // goes from 10 to 0, a removal, which sets checkScanner to false.
                    etCodigoUL.setText("");
                }
            } else if (ulRecepcionResource.status == Resource.Status.ERROR) {
                // On ERROR the resource's message is shown as the alert text.
                loadingDialogFragment.dismissAllowingStateLoss();
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(ulRecepcionResource.message)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }
        });

    }

    private void buscarUL() {
        // Every search, whether typed, scanned or started by quick scan, reaches getUL through
        // this listener.
        btSearchUL.setOnClickListener(v -> getUL());
    }

}
