/*
 * Settings screen that shows the quick-scan switch and the camera or hardware scanner choice from
 * the stored Settings, and writes each change straight back through PreferencesController. The Up
 * arrow behaves like Back.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.core.store.model.Settings;
import es.evledor.orionlogisticsmobile.databinding.ActivityConfiguration2Binding;

public class ConfigurationActivity2 extends AppCompatActivity {
    private ActivityConfiguration2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configuration_2);
        setTitle(R.string.orion_setting_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Values are read once here, so the screen does not refresh if the settings change
        // elsewhere while it is open.
        fillSettings(PreferencesController.getInstance().getSettings(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up in the action bar is routed to the same handling as the system Back key.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void fillSettings(Settings settings) {
        binding.swcScannerMode.setChecked(settings.isQuickScan());
        // The listener is attached after setChecked, so filling in the initial state does not
        // write the same value back.
        binding.swcScannerMode.setOnCheckedChangeListener((buttonView, isChecked) -> PreferencesController.getInstance().setScannerMode(getApplicationContext(), isChecked));
        int scannerDevice = settings.getScannerDevice();
        // A stored value that is neither device leaves both radio buttons unchecked.
        binding.rbCamera.setChecked(scannerDevice == Settings.SCANNER_DEVICE_CAMERA);
        binding.rbScanner.setChecked(scannerDevice == Settings.SCANNER_DEVICE_SCANNER);
        // The listener is attached after the radio buttons are set for the same reason as the
        // switch, so only user changes are saved.
        binding.rgScannerDevice.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbScanner:
                    PreferencesController.getInstance().setScannerDevice(getApplicationContext(), Settings.SCANNER_DEVICE_SCANNER);
                    break;
                // Every id that is not rbScanner saves the camera, so the camera is the fallback for any
                // other selection.
                default:
                    PreferencesController.getInstance().setScannerDevice(getApplicationContext(), Settings.SCANNER_DEVICE_CAMERA);
                    break;
            }
        });
    }
}
