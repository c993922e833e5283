/*
 * Lets the user type or scan a UL code, looks it up through ULViewModel and, if found, opens
 * UlDialogFragment with ACTION_CERRAR_UL. Scanning is inherited from BaseScanActivity: scan()
 * starts it and onScanned returns the code. With quick scan, onScanned taps the accept button
 * itself, so typed and scanned codes share one validation and lookup path in getUL.
 */
package es.evledor.orionlogisticsmobile.ui.cerrarUL;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityCerrarULBinding;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.UlDialogFragment;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

public class CerrarULActivity extends BaseScanActivity implements View.OnClickListener {

    /**
     * Passed to UlDialogFragment to tell it which action it was opened for.
     */
    public static final String ACTION_CERRAR_UL = "CERRAR_UL";
    private ActivityCerrarULBinding binding;
    private ULViewModel viewModel;
    private LoadingDialogFragment loadingDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cerrar_u_l);
        setTitle(R.string.orion_cerrar_u_l_mayus_title);
        // The up arrow shown here is handled in onOptionsItemSelected by calling onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The provider returns the same ULViewModel for this activity across configuration
        // changes.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so the view id decides the action.
        if (view.getId() == binding.btAccept.getId()) {
            getUL(binding.tilCode.getEditText().getText().toString());
        } else if (view.getId() == binding.btScan.getId()) {
            scan();
        }
    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        binding.tilCode.getEditText().setText(code);
        if (quickScan) {
            // callOnClick runs onClick directly, so a quick scan uses the same input check as a
            // manual tap.
            binding.btAccept.callOnClick();
        }
    }

    private void getUL(String ulCode) {
        // A second press while a lookup is pending does nothing.
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
        // Clears any error left by an earlier attempt before the new check.
        binding.tilCode.setError(null);
        // Whitespace-only input counts as empty and is rejected before any dialog or lookup; only
        // the trimmed code is sent.
        if (ulCode == null || ulCode.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
            return;
        }

        loadingDialogFragment = LoadingDialogFragment.create();
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

        // Each call observes a new LiveData bound to this activity's lifecycle; any status other
        // than SUCCESS or ERROR leaves the loading dialog showing.
        viewModel.getUL(ulCode.trim()).observe(this, ulRecepcionResource -> {
            if (ulRecepcionResource.status == Resource.Status.SUCCESS) {
                loadingDialogFragment.dismissAllowingStateLoss();
                // SUCCESS with null data means no UL matched, which is shown as an alert rather
                // than an error.
                if (ulRecepcionResource.data == null) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_equipment_error_no_equipments)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                } else {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    UlDialogFragment.create(ulRecepcionResource.data, ACTION_CERRAR_UL)
                            .show(getSupportFragmentManager(), "CerrarULActivity");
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
}
