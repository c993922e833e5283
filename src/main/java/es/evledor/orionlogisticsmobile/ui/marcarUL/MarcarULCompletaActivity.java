/*
 * Looks up a UL for the "mark complete" screen and opens MovimientoULaULDetalle with the result.
 * The code comes from the keyboard, a Honeywell hardware reader or the camera ScannerActivity. A
 * successful response is passed on as JSON, along with a flag from the text watcher that tells
 * whether the code seems to have arrived in one go rather than being typed. Three pieces of state
 * link the callbacks: the static barcodeReader, the AidcManager that onResume creates
 * asynchronously, and scannerSwitch. The scan icon uses scannerSwitch to toggle between starting
 * and stopping a hardware read, and reads and failures reset it. In quick-scan mode every source
 * of a code presses the search button itself.
 */
package es.evledor.orionlogisticsmobile.ui.marcarUL;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.TriggerStateChangeEvent;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.core.store.model.Settings;
import es.evledor.orionlogisticsmobile.core.rest.RestApi;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.core.rest.RestApiProvider;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUL.MovimientoULaULDetalle;
import es.evledor.orionlogisticsmobile.ui.scanner.ScannerActivity;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarcarULCompletaActivity extends AppCompatActivity implements BarcodeReader.BarcodeListener, BarcodeReader.TriggerListener {
    public Context mContext;
    public ImageView ivScanUL;
    public EditText etCodigoUL;
    public Button btSearchUL;
    public boolean checkScanner = false;
    /**
     * Static, so it is shared by all instances; onPause and a stopping icon tap close it and clear
     * it, so onCreate finds no reader that an earlier instance left behind.
     */
    private static BarcodeReader barcodeReader;
    /**
     * True means the next icon tap starts a hardware read; false means the next tap releases and
     * closes the reader.
     */
    public boolean scannerSwitch = true;
    private AidcManager manager;

    /**
     * Text lengths before and after each edit, compared by the watcher to tell single-key typing
     * from bulk insertion.
     */
    public int charcomparatorfirst = 0;
    public int charcomparatorsecond = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_marcar_u_l_completa);
        setTitle("MARCAR UL COMPLETA");
        ActionBar mActionBar = getSupportActionBar();
        assert mActionBar != null;
        mActionBar.setDisplayHomeAsUpEnabled(true);
        ivScanUL = findViewById(R.id.ivScanUL);
        etCodigoUL = findViewById(R.id.etCodigoUL);
        btSearchUL = findViewById(R.id.btSearchUL);
        introducirCodigoULListener();
        escanearUL();
        buscarUL();

        // onCreate runs before onResume, and an earlier instance's onPause has cleared the field,
        // so the reader is null here and these properties are skipped.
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
                // A failure to apply the settings is only logged and the screen carries on.
                barcodeReader.setProperties(properties);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // create the AidcManager providing a Context and a
        // CreatedCallback implementation.
        AidcManager.create(this, new AidcManager.CreatedCallback() {

            @Override
            public void onCreated(AidcManager aidcManager) {
                manager = aidcManager;
                try {
                    barcodeReader = manager.createBarcodeReader();
                    barcodeReader.claim();
                    // Only the barcode listener is registered here; the trigger listener methods
                    // are never attached.
                    barcodeReader.addBarcodeListener(MarcarULCompletaActivity.this);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }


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

    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBarcodeEvent(BarcodeReadEvent barcodeReadEvent) {
        // update UI to reflect the data

        runOnUiThread(() ->
        {
            String dataScanner = barcodeReadEvent.getBarcodeData();

            etCodigoUL.setText(dataScanner);
            // Re-arms the toggle so the next icon tap starts a new read instead of closing the
            // reader.
            scannerSwitch = true;
            if (PreferencesController.getInstance().getSettings(this).isQuickScan()) {
                btSearchUL.callOnClick();
            }

        });

    }

    @Override
    public void onFailureEvent(BarcodeFailureEvent barcodeFailureEvent) {
        // A failed read clears the field and re-arms the toggle, just like a successful read, on
        // the UI thread; with quick scan the search then shows only the input error.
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

    //metodo que recibe los datos de las activities y revisa si se ha escaneado bien o no
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is the one escanearUL uses to launch ScannerActivity, whose result
        // carries the code under "READED_CODE".
        if (resultCode == RESULT_OK && requestCode == 3) {
            String readedCode = data.getExtras().getString("READED_CODE");
            if (readedCode != null) {
                // Camera results are uppercased with the default locale, so "ul123" becomes
                // "UL123"; hardware reads are used unchanged.
                etCodigoUL.setText(readedCode.toUpperCase(Locale.getDefault()));
                if (PreferencesController.getInstance().getSettings(this).isQuickScan()) {
                    btSearchUL.callOnClick();
                }
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() { //flecha atrás de la toolbar
        finish();
        return true;
    }

    private void introducirCodigoULListener() {

        etCodigoUL.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                charcomparatorfirst = charSequence.length();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Example: typing "AB" to "ABC" gives 2 then 3, so notOneKeyTyped is false and
                // checkScanner is false. Setting "" to "UL123" gives 0 then 5, so both checks stay
                // true and checkScanner is true. An edit that keeps the same length also sets it
                // true; any removal, such as clearing the field, sets it false.
                charcomparatorsecond = charSequence.length();
                boolean notOneKeyTyped = true;
                boolean notShortened = true;
                if (charcomparatorfirst + 1 == charcomparatorsecond) {
                    notOneKeyTyped = false;
                }
                if (charcomparatorsecond < charcomparatorfirst) {
                    notShortened = false;
                }

                // A change of more than one character at once is taken as a scan
                if (notOneKeyTyped && notShortened) {
                    checkScanner = true;
                } else {
                    checkScanner = false;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void escanearUL() {
        ivScanUL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved scanner setting drives the hardware reader; any other value goes
                // straight to the camera screen.
                if (PreferencesController.getInstance().getSettings(mContext).getScannerDevice() == Settings.SCANNER_DEVICE_SCANNER) {
                    try {

                        // Clears the field so the next read or typed code starts empty.
                        etCodigoUL.setText("");

                        if (scannerSwitch) {
                            // Starting a read releases and closes the current reader, builds and
                            // claims a fresh one from manager, then turns on aiming, light and
                            // decoding before attaching this activity as listener.
                            scannerSwitch = !scannerSwitch;
                            if (barcodeReader != null) {
                                barcodeReader.release();
                                barcodeReader.close();
                            }
                            barcodeReader = manager.createBarcodeReader();
                            barcodeReader.claim();
                            barcodeReader.aim(true);
                            barcodeReader.light(true);
                            barcodeReader.decode(true);
                            barcodeReader.addBarcodeListener(MarcarULCompletaActivity.this);

                        } else {
                            // The second tap stops the read by releasing and closing the current
                            // reader.
                            scannerSwitch = !scannerSwitch;
                            barcodeReader.release();
                            barcodeReader.close();
                            barcodeReader = null;

                        }

                    } catch (Exception e) {
                        // Any exception while driving the reader switches the stored device choice
                        // to camera and offers a dialog whose button opens ScannerActivity with
                        // request code 3.
                        e.printStackTrace();
                        Utilidades.changeDispositivoEscaneoToCamera(mContext);
                        AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                        alertDialog.setTitle("Error");
                        alertDialog.setMessage("No se ha encontrado el escáner, abriendo la cámara");
                        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Aceptar",
                                (dialog, which) -> {
                                    dialog.dismiss();
                                    Intent intent = new Intent(mContext, ScannerActivity.class);
                                    startActivityForResult(intent, 3);
                                });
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
            }
        });
    }

    private void buscarUL() {
        btSearchUL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field text is sent untrimmed and with its case unchanged; a blank one only
                // shows the input error.
                String codeScanned = etCodigoUL.getText().toString();
                etCodigoUL.setError(null);
                if (codeScanned.trim().isEmpty()) {
                    etCodigoUL.setError(getString(R.string.orion_search_equipment_error_input));
                    return;
                }

                RestApi service = RestApiProvider.restApi(mContext, true);
                Call<ULRecepcion> callULRecepcion = service.ulRecepcion(codeScanned);
                callULRecepcion.enqueue(new Callback<ULRecepcion>() {
                    @Override
                    public void onResponse(Call<ULRecepcion> call, Response<ULRecepcion> response) {
                        // A reply after a rotation has no screen left to show on.
                        if (isDestroyed()) return;
                        ULRecepcion ulRecepcion = response.body();
                        if (ulRecepcion != null) {
                            try {
                                // The escaneado value is set to 0 on the received UL before it is
                                // serialized for the detail screen.
                                ulRecepcion.setEscaneado(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        String result = response.isSuccessful() ? null : response.message();
                        // With no body, the error body is read as JSON and its "result" value is
                        // shown; if reading or parsing fails, the error is logged and the dialog
                        // shows the status message instead.
                        if (response.body() == null) {
                            try {
                                assert response.errorBody() != null;
                                JSONObject reader = new JSONObject(response.errorBody().string());
                                result = reader.get("result").toString();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                            alertDialog.setTitle("¡Error!");
                            alertDialog.setMessage(result);
                            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Aceptar",
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                    });
                            alertDialog.show();

                        } else {
                            // The detail screen gets the UL as JSON under "ulRecepcion" and the
                            // watcher's flag under "scanned1". The flag is read before the field
                            // is cleared, and clearing it triggers the watcher again.
                            Intent intent = new Intent(mContext, MovimientoULaULDetalle.class);
                            intent.putExtra("ulRecepcion", new Gson().toJson(ulRecepcion));
                            intent.putExtra("scanned1", checkScanner);
                            ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                            startActivity(intent, options.toBundle());
                            etCodigoUL.setText("");

                        }
                    }

                    @Override
                    public void onFailure(Call<ULRecepcion> call, Throwable t) {
                        // Transport failures, where no response arrived at all, only show a short
                        // toast and leave the field as it was.
                        Toast.makeText(MarcarULCompletaActivity.this, "Something went wrong...Please try later!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
