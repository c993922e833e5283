/*
 * Lets the user type or scan a UL code, looks it up through ULViewModel and shows the found UL in
 * a UlDialogFragment, or an error dialog when nothing comes back. The scan button and the accept
 * button both go through onClick. A scan only fills the code field. In quick-scan mode it then
 * presses accept itself, so every lookup runs through the same getUL path. getUL shows a loading
 * dialog and observes the view model's result with this activity as lifecycle owner, closing the
 * dialog on SUCCESS or ERROR.
 */
package es.evledor.orionlogisticsmobile.ui.imprimirUL;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityImprimirULBinding;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.UlDialogFragment;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

public class ImprimirULActivity extends BaseScanActivity implements View.OnClickListener {

    /**
     * Passed to UlDialogFragment together with the found UL, identifying the print flow as the
     * caller.
     */
    public static final String ACTION_IMPRIMIR_UL = "IMPRIMIR_UL";

    private ActivityImprimirULBinding binding;
    private ULViewModel viewModel;
    /**
     * Replaced on every accepted lookup; the observer closes the dialog through this field, so it
     * refers to the most recently shown one.
     */
    private LoadingDialogFragment loadingDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_imprimir_u_l);
        setTitle(R.string.orion_imprimir_u_l_mayus_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The AndroidViewModel factory lets ULViewModel receive the Application, and scoping to
        // this activity keeps the same instance across configuration changes.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar up arrow behaves exactly like the system back button.
            case android.R.id.home:
                onBackPressed(); // Método que gestiona el botón/icono Back.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id because one listener serves both buttons.
        if (v.getId() == binding.btAccept.getId()) {
            getUL(binding.tilCode.getEditText().getText().toString());
        } else if (v.getId() == binding.btScan.getId()) {
            scan();
        }
    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        binding.tilCode.getEditText().setText(code);
        // callOnClick runs onClick for accept, so the code just written to the field is looked up
        // without a second tap.
        if (quickScan) {
            binding.btAccept.callOnClick();
        }
    }

    private void getUL(String ulCode) {
        // A second press while a lookup is pending does nothing.
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
        // Clears any earlier error first, so a valid retry does not keep the old message.
        binding.tilCode.setError(null);
        // Blank or whitespace-only input, such as "   ", shows the input error and sends no
        // request.
        if (ulCode == null || ulCode.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
        } else {
            loadingDialogFragment = LoadingDialogFragment.create();
            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
            // The code is trimmed before the lookup, so " UL01 " is sent as "UL01"; each accepted
            // lookup registers a new observer.
            viewModel.getUL(ulCode.trim()).observe(this, resource -> {
                // Only SUCCESS and ERROR are handled; any other status leaves the loading dialog
                // showing.
                if (resource.status == Resource.Status.SUCCESS) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    // A SUCCESS without data means no UL matched, which gets its own dialog
                    // instead of the detail fragment.
                    if (resource.data == null) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage(R.string.orion_search_equipment_error_no_equipments)
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    } else {
                        loadingDialogFragment.dismissAllowingStateLoss();
                        UlDialogFragment.create(resource.data, ACTION_IMPRIMIR_UL).show(getSupportFragmentManager(), ImprimirULActivity.class.getSimpleName());
                    }
                } else if (resource.status == Resource.Status.ERROR) {
                    // On ERROR the message carried by the resource is shown as-is.
                    loadingDialogFragment.dismissAllowingStateLoss();
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(resource.message)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }
            });
        }
    }
}
