/*
 * First step of moving a UL to a location: the user types or scans a UL code, which is looked up
 * through the view model. When the lookup succeeds with data, the UL is marked as scanned or typed
 * and passed to MovimientoULaUbicacionDetalle. A null result or an ERROR status shows a dialog
 * instead. No capacity or state checks are made before moving on.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUbicacion;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoUlaUbicacionBinding;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

public class MovimientoULaUbicacion extends BaseScanActivity implements View.OnClickListener {

    private ActivityMovimientoUlaUbicacionBinding binding;
    private LoadingDialogFragment loadingDialogFragment;
    private ULViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_ula_ubicacion);

        setTitle(R.string.orion_search_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);

        // The scan watcher from BaseScanActivity listens to the code field, so isScanned() can
        // report later whether the text came from the scanner.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // An empty menu is inflated, so the action bar offers only the up arrow, which
        // onOptionsItemSelected maps to back navigation.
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
        if (v.getId() == binding.btAccept.getId()) {
            getUL();
        } else if (v.getId() == binding.btScan.getId()) {
            scan();
        }
    }

    @Override
    public void onScanned(String code, boolean fastScan) {
        // A scanned code replaces the field text, and a fast scan clicks accept for the user, so
        // the lookup starts at once.
        binding.tilCode.getEditText().setText(code);
        if (fastScan) {
            binding.btAccept.callOnClick();
        }
    }

    private void getUL() {
        String ulCode = binding.tilCode.getEditText().getText().toString();
        // The old error is cleared; blank or whitespace-only input sets the field error and makes
        // no request, otherwise the trimmed code is sent.
        binding.tilCode.setError(null);
        if (ulCode != null && !ulCode.trim().isEmpty()) {
            if (loadingDialogFragment == null) {
                loadingDialogFragment = LoadingDialogFragment.create();
            }
            // The loading dialog is created once and reused, and is dismissed only on SUCCESS and
            // ERROR.
            loadingDialogFragment.show(getSupportFragmentManager(), LoadingDialogFragment.class.getSimpleName());
            viewModel.getUL(ulCode.trim()).observe(this, resource -> {
                if (resource.status == Resource.Status.SUCCESS) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    if (resource.data == null) {
                        new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_search_ul).setPositiveButton(R.string.orion_action_accept, null).show();
                    } else {
                        // Escaneado is 1 for a scanned code and 0 for a typed one, set on the
                        // found UL before it goes to the next screen.
                        resource.data.setEscaneado(snitchScanTextWatcher.isScanned() ? 1 : 0);
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
                        // The next screen gets only the found UL, and this screen stays open
                        // underneath it.
                        startActivity(MovimientoULaUbicacionDetalle.getIntent(this, resource.data), options.toBundle());
                    }
                } else if (resource.status == Resource.Status.ERROR) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    // On ERROR the dialog shows the message carried by the Resource.
                    new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(resource.message).setPositiveButton(R.string.orion_action_accept, null).show();
                }
            });
        } else {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
        }
    }
}
