/*
 * Camera code reader. Callers start it with startActivityForResult (request code 3) and read the
 * decoded text from the "READED_CODE" string extra of a RESULT_OK result; leaving with back gives
 * RESULT_CANCELED and no extra. The camera runs only between onResume and onPause.
 */
package es.evledor.orionlogisticsmobile.ui.scanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.Result;

import es.evledor.orionlogisticsmobile.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private static final String EXTRA_READED_CODE = "READED_CODE";
    private static final int REQUEST_CAMERA_PERMISSION = 1;

    /**
     * Built in code: the XML constructor reads styleable attributes the app does not declare.
     */
    private ZXingScannerView scannerView;

    /**
     * Asked once per activity, so onResume, which runs again when the permission dialog closes,
     * does not ask in a loop.
     */
    private boolean permissionRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerView = new ZXingScannerView(this);
        setContentView(scannerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            scannerView.setResultHandler(this);
            scannerView.startCamera();
        } else if (!permissionRequested) {
            permissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerView.stopCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When granted, the onResume that follows starts the camera; without the permission there
        // is nothing to read, so the screen closes as cancelled.
        if (requestCode == REQUEST_CAMERA_PERMISSION
                && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, R.string.scanner_sin_permiso_camara, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public void handleResult(Result result) {
        Intent data = new Intent();
        data.putExtra(EXTRA_READED_CODE, result.getText());
        setResult(RESULT_OK, data);
        finish();
    }
}
