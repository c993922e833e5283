/*
 * Equipment lookup screen: the user types or scans a serial, and Accept asks EquipmentViewModel
 * for matching equipment. Scans arrive through BaseScanActivity.onScanned, fill the field and, in
 * quick-scan mode, press Accept automatically. A loading dialog shows while the request runs. On
 * success, one match opens EquipmentDialogFragment, several open EquipmentListDialogFragment and
 * none shows an alert, while an error shows the message carried by the Resource. Each result is
 * tagged with whether the serial came from a scan, as reported by the shared text watcher.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityDetalleEquipos2Binding;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.EquipmentViewModel;

public class DetalleEquiposActivity2 extends BaseScanActivity implements View.OnClickListener {
    private ActivityDetalleEquipos2Binding binding;
    private EquipmentViewModel viewModel;
    private LoadingDialogFragment loadingDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalle_equipos_2);
        setTitle(R.string.orion_search_equipment_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // AndroidViewModelFactory builds the view model with the Application, and the provider
        // returns the same instance across configuration changes.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(EquipmentViewModel.class);

        // Attaching the watcher to the code field is what lets getEquipments later ask whether the
        // text was scanned.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);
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
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view id.
        if (v.getId() == binding.btAccept.getId()) getEquipments();
        else if (v.getId() == binding.btScan.getId()) scan();
    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        binding.tilCode.getEditText().setText(code);
        // callOnClick runs onClick directly, so a quick scan goes through the same validation as a
        // manual Accept.
        if (quickScan) binding.btAccept.callOnClick();
    }

    private void getEquipments() {
        // A second press while a lookup is pending does nothing.
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
        String serial = binding.tilCode.getEditText().getText().toString();
        binding.tilCode.setError(null);
        // A blank or whitespace-only entry shows an inline error and sends no request; the error
        // is cleared first so an earlier message does not linger.
        if (serial == null || serial.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
            return;
        }
        loadingDialogFragment = LoadingDialogFragment.create();
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

        // The serial is trimmed, so " AB12 " is looked up as "AB12"; the observer is tied to this
        // activity's lifecycle.
        viewModel.getEquipments(serial.trim()).observe(this, listResource -> {
            // Statuses other than SUCCESS and ERROR are ignored, so the loading dialog stays up
            // until one of those two arrives.
            if (listResource.status == Resource.Status.SUCCESS) {
                // dismissAllowingStateLoss avoids an exception if the result arrives after the
                // activity has saved its state.
                loadingDialogFragment.dismissAllowingStateLoss();
                if (listResource.data == null || listResource.data.isEmpty()) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_equipment_error_no_equipments)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                } else {
                    if (listResource.data.size() == 1) {
                        Equipo equipment = listResource.data.get(0);
                        // serie_escaneado is stored as 1 when the watcher reports a scan and as 0
                        // otherwise.
                        equipment.setSerie_escaneado(snitchScanTextWatcher.isScanned() ? 1 : 0);
                        EquipmentDialogFragment.create(equipment).show(getSupportFragmentManager(), "EquipmentDialogFragment");
                    } else {
                        for (Equipo item : listResource.data) {
                            // Every match gets the same flag, since all of them came from the same
                            // input.
                            item.setSerie_escaneado(snitchScanTextWatcher.isScanned() ? 1 : 0);
                        }
                        EquipmentListDialogFragment.create(listResource.data).show(getSupportFragmentManager(), "EquipmentListDialogFragment");
                    }
                }
            } else if (listResource.status == Resource.Status.ERROR) {
                loadingDialogFragment.dismissAllowingStateLoss();
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(listResource.message)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }
        });
    }
}
