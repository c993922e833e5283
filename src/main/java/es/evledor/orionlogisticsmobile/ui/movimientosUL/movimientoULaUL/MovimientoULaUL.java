/*
 * Finds a UL by a code that the user types or scans, then opens MovimientoULaULDetalle for the UL
 * that was found. onClick and onScanned both lead to getUL. getUL checks the input and shows a
 * loading dialog while it observes ULViewModel.getUL. It then opens the detail screen, or shows an
 * error dialog if the lookup finds nothing or fails. The record passed on is marked as scanned or
 * typed, based on the scan watcher inherited from BaseScanActivity.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUL;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityUbicarUL2Binding;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

public class MovimientoULaUL extends BaseScanActivity implements View.OnClickListener {

    private ActivityUbicarUL2Binding binding;
    private LoadingDialogFragment loadingDialogFragment;
    /**
     * The ViewModel is scoped to this activity through AndroidViewModelFactory, so it is kept
     * across configuration changes.
     */
    private ULViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ubicar_u_l_2);

        setTitle(R.string.orion_search_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);

        // snitchScanTextWatcher comes from BaseScanActivity. getUL later reads its isScanned() to
        // set the record's escaneado flag.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // An empty menu resource is inflated, so the action bar shows only the up arrow.
        inflater.inflate(R.menu.menu_empty, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up acts like back, returning to the previous screen instead of starting a new
                // one.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by comparing ids with the bound buttons, so only btAccept and
        // btScan react.
        if (v.getId() == binding.btAccept.getId()) {
            getUL();
        } else if (v.getId() == binding.btScan.getId()) {
            scan();
        }
    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        binding.tilCode.getEditText().setText(code);
        // With quickScan the scanned code is submitted right away, as if Accept had been pressed,
        // so no extra tap is needed.
        if (quickScan) {
            binding.btAccept.callOnClick();
        }
    }

    private void getUL() {

        String ulCode = binding.tilCode.getEditText().getText().toString();

        // Any earlier error is cleared first, so a valid retry does not keep showing the old
        // message.
        binding.tilCode.setError(null);

        // Whitespace is trimmed before the check, so an input of only spaces counts as empty and
        // shows the error instead of searching.
        if (ulCode == null || ulCode.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
        } else {

            // The loading dialog is created once and reused on every later search from this
            // screen.
            if (loadingDialogFragment == null) {
                loadingDialogFragment = LoadingDialogFragment.create();
            }
            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

            // Each call adds a new observer tied to this activity's lifecycle. Only SUCCESS and
            // ERROR close the loading dialog, so any other status leaves it on screen.
            viewModel.getUL(ulCode.trim()).observe(this, ulRecepcionResource -> {
                if (ulRecepcionResource.status == Resource.Status.SUCCESS) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    // A successful response with no data means no UL matched the code, which is
                    // shown as an error dialog.
                    if (ulRecepcionResource.data == null) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage(R.string.orion_search_ul)
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    } else {
                        // The flag is 1 when the field was filled by the scanner and 0 when it was
                        // typed. The detail screen receives the value on the record.
                        ulRecepcionResource.data.setEscaneado(snitchScanTextWatcher.isScanned() ? 1 : 0);

                        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
                        startActivity(MovimientoULaULDetalle.getIntent(this, ulRecepcionResource.data), options.toBundle());
                    }
                } else if (ulRecepcionResource.status == Resource.Status.ERROR) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(ulRecepcionResource.message)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }
            });
        }
    }
}
