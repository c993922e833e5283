/*
 * Shows one UL and moves it, either whole to a chosen destination warehouse or one piece of
 * equipment at a time. The UL and its origin warehouse arrive as JSON extras written by getIntent.
 * They are read back in onCreate, which closes the screen if no UL is present. A radio group sets
 * the moveAll flag and the visible controls. Accept uses that flag to pick the path. Whole moves
 * go through ULController.moveUL, with a level optionally appended to the code. Partial moves look
 * equipment up by serial and open MovimientoEquiposActivity2 for one match. Scans fill the code
 * field and, when quick, press accept.
 */
package es.evledor.orionlogisticsmobile.ui.movimientoUL;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evledor.diusframework.Callback;
import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.ULController;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoULDetalle2Binding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.EquipmentViewModel;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

import java.util.ArrayList;
import java.util.List;

public class MovimientoULDetalleActivity2
        extends BaseScanActivity
        implements View.OnClickListener {

    private static final Gson GSON = new Gson();
    /**
     * Extra keys shared by getIntent, which writes them, and onCreate, which reads them; the
     * values are JSON strings rather than parcelables.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ORIGIN_WAREHOUSE = "originWarehouse";

    /**
     * Parsed once in onCreate; every later step assumes it is non-null because onCreate finishes
     * early otherwise.
     */
    private ULRecepcion ulRecepcion;
    /**
     * The warehouse chosen on the search screen; it is passed to moveUL and used in movePartial to
     * prefer equipment stored there.
     */
    private Almacen originWarehouse;
    /**
     * Set only by the radio group listener; true selects the whole-UL path in move.
     */
    private boolean moveAll;

    private ActivityMovimientoULDetalle2Binding binding;
    private EquipmentViewModel equipmentViewModel;
    private ULViewModel viewModel;
    private LoadingDialogFragment loadingDialogFragment;
    /**
     * Taken from the scan watcher on the code field when a partial search starts, and written into
     * the chosen equipment's scanned flag as 1 when true and 0 otherwise before the equipment
     * screen opens.
     */
    public boolean checkScanner = false;

    /**
     * Serializes both objects with the same Gson instance that onCreate uses to parse them, so the
     * two must stay compatible.
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion, Almacen originWarehouse) {
        Intent intent = new Intent(context, MovimientoULDetalleActivity2.class);
        intent.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        intent.putExtra(EXTRA_ORIGIN_WAREHOUSE, GSON.toJson(originWarehouse));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_u_l_detalle_2);

        setTitle(R.string.orion_move_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewModel = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        ).get(ULViewModel.class);

        equipmentViewModel = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        ).get(EquipmentViewModel.class);

        if (getIntent() != null) {
            // A missing extra yields a null string, which Gson turns into a null object instead of
            // throwing.
            ulRecepcion = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
            originWarehouse = GSON.fromJson(getIntent().getExtras().getString(EXTRA_ORIGIN_WAREHOUSE, null), Almacen.class);
        }

        // Finishing and returning here keeps the view setup below from dereferencing a missing UL.
        if(ulRecepcion==null) {
            finish();
            return;
        }

        // Each header line joins a code and its name through the orion_format_dash format string.
        binding.tvCodeName.setText(getString(R.string.orion_format_dash, ulRecepcion.getUl(), ulRecepcion.getDescripcion()));
        binding.tvWarehouseName.setText(getString(R.string.orion_format_dash, ulRecepcion.getCodigo_almacen(), ulRecepcion.getNombre_almacen()));
        // The completeness flag picks between the full and empty state labels.
        binding.tvStatus.setText(ulRecepcion.getCompleta() ? R.string.orion_locate_ul_state_full : R.string.orion_locate_ul_state_empty);
        binding.tvDestinationWarehouseName.setText(getString(R.string.orion_format_dash, ulRecepcion.getUbicar_en(), ulRecepcion.getNombre_ubicar_en()));

        // The level spinner lists ULController.LEVELS; in moveAll, position 0 means no level is
        // appended.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                R.layout.nivel_item,
                ULController.LEVELS
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spLevel.setAdapter(adapter);

        // Warehouse loading mirrors the search screen: a loading dialog while pending, and a
        // placeholder warehouse when the list is null.
        viewModel.getWarehouses().observe(this, listResource -> {
            if (listResource.status == Resource.Status.SUCCESS) {
                if (loadingDialogFragment != null) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                }
                List<Almacen> almacenes = listResource.data;

                if (almacenes == null) {
                    almacenes = new ArrayList<>();
                    almacenes.add(new Almacen(
                            getString(R.string.orion_warehouse_empty_id),
                            getString(R.string.orion_warehouse_empty_name),
                            getString(R.string.orion_warehouse_empty_code)
                    ));
                }
                ArrayAdapter<Almacen> dataAdapter = new ArrayAdapter<>(
                        this,
                        android.R.layout.simple_spinner_item,
                        almacenes
                );
                binding.spWarehouse.setAdapter(dataAdapter);

                int index = 0;
                boolean selected = false;
                for (Almacen almacen : almacenes) {
                    if (almacen.getId().equals(originWarehouse.getId())) {
                        selected = true;
                        break;
                    }
                    index++;
                }

                if (!selected) index = 0;

                binding.spWarehouse.setSelection(index);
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

        // The whole-UL option shows the level and destination pickers and asks for a UL code. Any
        // other option hides them and asks for an equipment code.
        binding.rgType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == binding.rbAll.getId()) {
                moveAll = true;
                binding.spLevel.setVisibility(View.VISIBLE);
                binding.tvDestination.setVisibility(View.VISIBLE);
                binding.spWarehouse.setVisibility(View.VISIBLE);
                binding.tvHelp2.setText(R.string.orion_move_ul_help_all);
                binding.tilCode.getEditText().setHint(R.string.orion_hint_ul_code);
            } else {
                moveAll = false;
                binding.spLevel.setVisibility(View.GONE);
                binding.tvDestination.setVisibility(View.GONE);
                binding.spWarehouse.setVisibility(View.GONE);
                binding.tvHelp2.setText(R.string.orion_move_ul_help_partial);
                binding.tilCode.getEditText().setHint(R.string.orion_hint_equipment_code);
            }
        });

        // Checking the radio button after the listener is attached fires the listener, so the
        // screen starts in whole-UL mode with moveAll true and the pickers visible.
        binding.rbAll.setChecked(true);

        // The scan watcher from BaseScanActivity tells a scanned code from a typed one.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);

    }

    @Override
    public void onScanned(String code, boolean quick) {
        // Resetting the level to position 0 keeps a level chosen earlier from being appended to a
        // freshly scanned code.
        binding.spLevel.setSelection(0);
        binding.tilCode.getEditText().setText(code);
        if (quick) {
            binding.btAccept.callOnClick();
        }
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
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btAccept.getId()) {
            move();
        } else if (v.getId() == binding.btScan.getId()) {
            scan();
        }
    }

    /**
     * Dispatches by the current radio mode, which the user can switch between accepts.
     */
    private void move() {
        // A press while a move or search is still pending does nothing, so it is sent once.
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;

        if (moveAll) {
            moveAll();
        } else {
            movePartial();
        }
    }

    private void moveAll() {
        String code = binding.tilCode.getEditText().getText().toString();
        // The destination is a Gson copy of the selected spinner item, taken at click time.
        Almacen destinationWarehouse = GSON.fromJson(GSON.toJson(binding.spWarehouse.getSelectedItem()), Almacen.class);
        binding.tilCode.setError(null);

        // Blank or whitespace-only input sets an error on the field and sends nothing.
        if (code != null && !code.trim().isEmpty()) {

            if (binding.spLevel.getSelectedItemPosition() != 0) {
                // Appends the selected level text to the untrimmed code. For example, a code "X"
                // with level position 2 sends "X" followed by LEVELS' entry at that position.
                code += binding.spLevel.getSelectedItem();
            }

            if (!code.isEmpty()) {
                if (loadingDialogFragment == null) {
                    loadingDialogFragment = LoadingDialogFragment.create();
                }
                loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

                // Sends the UL, both warehouses and the combined code. Inside the anonymous
                // callback this is the callback, so its dialogs name the activity explicitly.
                ULController.getInstance().moveUL(
                        this,
                        ulRecepcion,
                        originWarehouse,
                        destinationWarehouse,
                        code,
                        new Callback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                // A reply after a rotation has no screen left to show on.
                                if (isDestroyed()) return;
                                loadingDialogFragment.dismissAllowingStateLoss();
                                new AlertDialog.Builder(MovimientoULDetalleActivity2.this)
                                        .setTitle(R.string.orion_locate_ul_ok_title)
                                        .setMessage(R.string.orion_locate_ul_ok_msg)
                                        .setPositiveButton(R.string.orion_action_accept, (dialog, which) -> MovimientoULDetalleActivity2.this.finish())
                                        .show();
                            }

                            @Override
                            public void onFailure(int failureId, Throwable error) {
                                if (isDestroyed()) return;
                                loadingDialogFragment.dismissAllowingStateLoss();
                                new AlertDialog.Builder(MovimientoULDetalleActivity2.this)
                                        .setTitle(R.string.orion_search_equipment_error)
                                        .setMessage(error.getMessage())
                                        .setPositiveButton(R.string.orion_action_accept, null)
                                        .show();
                            }
                        }
                );
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(R.string.orion_locate_ul_error_bad_scan)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }

        } else {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
        }
    }

    private void movePartial() {
        // Unlike moveAll, the serial is sent untrimmed to the equipment lookup.
        String serial = binding.tilCode.getEditText().getText().toString();
        checkScanner = snitchScanTextWatcher.isScanned();

        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.create();
        }
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

        // A fresh LiveData is observed per accept, and the shared loading dialog covers the
        // request.
        equipmentViewModel.getEquipments(serial).observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                loadingDialogFragment.dismissAllowingStateLoss();
                // A null or empty result shows the no-equipment dialog and does not navigate.
                if(resource.data == null || resource.data.isEmpty()) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_equipment_error_no_equipments)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }
                else {
                    Equipo equipo = null;
                    // No break, so the last equipment whose warehouse matches the origin wins.
                    // With matches at indexes 0 and 2, index 2 is chosen. With no match, the first
                    // result is used.
                    for(Equipo e : resource.data) {
                        if(originWarehouse.getId().equals(e.getAlmacen())) {
                            equipo = e;
                        }
                    }
                    if(equipo == null) {
                        equipo = resource.data.get(0);
                    }
                    equipo.getCodigo_ul();

                    equipo.setSerie_escaneado(checkScanner ? 1:0);
                    ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(this,
                            R.anim.slide_in_right,
                            R.anim.slide_out_left);
                    // Opens the equipment move screen with the same UL and origin warehouse plus
                    // the chosen equipment, using the same slide animation as the search screen.
                    startActivity(MovimientoEquiposActivity2.getIntent(this, ulRecepcion, originWarehouse, equipo), activityOptions.toBundle());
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
}
