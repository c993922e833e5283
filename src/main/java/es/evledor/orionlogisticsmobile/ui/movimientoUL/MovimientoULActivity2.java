/*
 * Lets the user pick a warehouse and enter or scan a UL code, then looks the UL up and opens its
 * detail screen, but only when the UL belongs to the selected warehouse. The warehouse list comes
 * from ULViewModel's LiveData and fills the spinner. One shared loading dialog is shown while that
 * list or a lookup is in progress and dismissed when either ends. Accept reads the code field and
 * the spinner selection at click time, so scans and manual typing go through the same path. A
 * quick scan triggers accept directly.
 */
package es.evledor.orionlogisticsmobile.ui.movimientoUL;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoUL2Binding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

import java.util.ArrayList;
import java.util.List;

public class MovimientoULActivity2 extends BaseScanActivity implements View.OnClickListener {

    private static final Gson GSON = new Gson();

    /**
     * Created in onCreate before anything reads it; holds the code field, warehouse spinner and
     * the two buttons.
     */
    private ActivityMovimientoUL2Binding binding;
    private ULViewModel viewModel;
    /**
     * Created lazily on first use and then reused for the warehouse load and every lookup, always
     * under the same fragment tag.
     */
    private LoadingDialogFragment loadingDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_u_l_2);

        setTitle(R.string.orion_search_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewModel = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        ).get(ULViewModel.class);


        // Any status other than SUCCESS or ERROR is treated as loading and shows the dialog; both
        // terminal statuses dismiss it if it exists.
        viewModel.getWarehouses().observe(this, listResource -> {
            if (listResource.status == Resource.Status.SUCCESS) {
                if (loadingDialogFragment != null) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                }
                List<Almacen> almacenes = listResource.data;

                // A null list is replaced by one placeholder warehouse built from string
                // resources, so the spinner always has a selectable item.
                if (almacenes == null) {
                    almacenes = new ArrayList<>();
                    almacenes.add(new Almacen(
                            getString(R.string.orion_warehouse_empty_id),
                            getString(R.string.orion_warehouse_empty_name),
                            getString(R.string.orion_warehouse_empty_code)
                    ));
                }
                // The spinner shows each Almacen through the platform simple item layout, which
                // renders the object's toString.
                ArrayAdapter<Almacen> dataAdapter = new ArrayAdapter<>(
                        this,
                        android.R.layout.simple_spinner_item,
                        almacenes
                );
                binding.spWarehouse.setAdapter(dataAdapter);
            } else if (listResource.status == Resource.Status.ERROR) {
                if (loadingDialogFragment != null) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                }
            } else {
                if (loadingDialogFragment == null) {
                    loadingDialogFragment = LoadingDialogFragment.create();
                }
                loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
            }
        });

        // The activity itself handles both buttons, and onClick tells them apart by view id.
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates an empty menu resource; returning true still lets the action bar show its up
        // arrow.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back button, returning to the previous screen
                // instead of starting a new one.
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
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
    public void onScanned(String code, boolean quick) {
        // The scanned value overwrites whatever was typed; only a quick scan submits it
        // immediately.
        binding.tilCode.getEditText().setText(code);
        if (quick) {
            binding.btAccept.callOnClick();
        }
    }

    private void getUL(){

        // The code is trimmed only for the emptiness check and the lookup, not in the field
        // itself.
        String code = binding.tilCode.getEditText().getText().toString();
        // A JSON round trip through Gson turns the selected spinner item into a separate Almacen
        // instance, or into null when the spinner has no selection.
        Almacen almacen = GSON.fromJson(GSON.toJson(binding.spWarehouse.getSelectedItem()), Almacen.class);

        // Clears any previous input error before validating again.
        binding.tilCode.setError(null);

        if(code != null && !code.trim().isEmpty()){
            if (loadingDialogFragment == null) {
                loadingDialogFragment = LoadingDialogFragment.create();
            }
            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

            // Each accept observes a new LiveData from getUL, so every tap gets its own result
            // callback.
            viewModel.getUL(code.trim()).observe(this, resource -> {
                if(resource.status == Resource.Status.SUCCESS) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    // A successful response with no data means no UL matched the code, so an error
                    // dialog is shown instead of navigating.
                    if(resource.data == null) {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage(R.string.orion_search_equipment_error_no_equipments)
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    }
                    else if(almacen != null && almacen.getId().equals(resource.data.getCodigo_almacen())) {
                        loadingDialogFragment.dismissAllowingStateLoss();
                        // Reached only when the UL's warehouse code equals the selected
                        // warehouse's id. A mismatch instead shows a dialog naming the selected
                        // warehouse's text, or the no-warehouse name when the spinner has no
                        // selection (the list not loaded yet, or empty).
                        ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(this,
                                R.anim.slide_in_right,
                                R.anim.slide_out_left);
                        // The selected warehouse is passed as the origin warehouse. The detail
                        // screen stores both objects as JSON extras.
                        startActivity(MovimientoULDetalleActivity2.getIntent(this, resource.data, almacen),activityOptions.toBundle());
                    }
                    else {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage(getString(R.string.orion_locate_ul_error_wrong_warehouse, almacen == null ? getString(R.string.orion_warehouse_empty_name) : almacen.getText()))
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    }
                }
                else if(resource.status == Resource.Status.ERROR) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(resource.message)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }
            });

        }
        else {
            // A blank or whitespace-only code sets an error on the input layout and makes no
            // request.
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
        }
    }
}
