/*
 * Shows one UL's code, warehouse and full/empty state, and lets the user build a list of equipment
 * for it by typing or scanning serial numbers. The UL, origin warehouse and an optional
 * preselected equipment arrive as Gson JSON extras written by the static getIntent factory and
 * read back in onCreate. A scan fills the code field and can trigger the search straight away. The
 * search asks EquipmentViewModel for matches by serial, picks one, and appends it to the adapter's
 * list.
 */
package es.evledor.orionlogisticsmobile.ui.movimientoUL;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evledor.diusframework.Callback;
import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.ULController;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquipos2Binding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.EquipmentViewModel;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

import java.util.ArrayList;
import java.util.List;

public class MovimientoEquiposActivity2 extends BaseScanActivity implements View.OnClickListener {
    /**
     * One shared Gson instance serializes the extras in getIntent and parses them in onCreate, so
     * both sides use the same JSON mapping.
     */
    private static final Gson GSON = new Gson();

    /**
     * These keys must stay identical between getIntent and onCreate, or onCreate reads null and
     * the activity closes.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ORIGIN_WAREHOUSE = "originWarehouse";
    private static final String EXTRA_PRESELECTED_EQUIPMENT = "preselectedEquipment";
    /**
     * Taken from the scan watcher on the code field when a search starts, and read when its
     * result arrives to mark the added equipment as scanned (1) or not (0).
     */
    public boolean checkScanner = false;
    private ActivityMovimientoEquipos2Binding binding;
    private ULRecepcion ulRecepcion;
    private Almacen originWarehouse;
    private Equipo preselectedEquipment;
    private SelectionEquipmentAdapter adapter;
    private ULViewModel viewModel;
    private EquipmentViewModel equipmentViewModel;
    private LoadingDialogFragment loadingDialogFragment;

    private boolean moveAll;

    /**
     * Gson turns a null argument into the JSON text "null", which fromJson in onCreate turns back
     * into null. A null preselectedEquipment therefore simply starts the list empty.
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion, Almacen originWarehouse, Equipo preselectedEquipment) {
        Intent intent = new Intent(context, MovimientoEquiposActivity2.class);
        intent.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        intent.putExtra(EXTRA_ORIGIN_WAREHOUSE, GSON.toJson(originWarehouse));
        intent.putExtra(EXTRA_PRESELECTED_EQUIPMENT, GSON.toJson(preselectedEquipment));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_2);
        setTitle(R.string.orion_move_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The AndroidViewModelFactory lets these view models receive the Application. Scoping them
        // to this activity keeps them across configuration changes.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);
        equipmentViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(EquipmentViewModel.class);

        if (getIntent() != null) {
            ulRecepcion = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
            originWarehouse = GSON.fromJson(getIntent().getExtras().getString(EXTRA_ORIGIN_WAREHOUSE, null), Almacen.class);
            preselectedEquipment = GSON.fromJson(getIntent().getExtras().getString(EXTRA_PRESELECTED_EQUIPMENT, null), Equipo.class);
        }

        // Without a UL there is nothing to show, so the activity closes. The return keeps the
        // header code below from dereferencing null.
        if (ulRecepcion == null) {
            finish();
            return;
        }
        binding.tvCodeName.setText(getString(R.string.orion_format_dash, ulRecepcion.getUl(), ulRecepcion.getDescripcion()));
        binding.tvWarehouseName.setText(getString(R.string.orion_format_dash, ulRecepcion.getCodigo_almacen(), ulRecepcion.getNombre_almacen()));
        // getCompleta alone chooses between the full and empty state labels.
        binding.tvStatus.setText(ulRecepcion.getCompleta() ? R.string.orion_locate_ul_state_full : R.string.orion_locate_ul_state_empty);

        binding.rvEquipments.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SelectionEquipmentAdapter(this);
        binding.rvEquipments.setAdapter(adapter);

        // The list starts with the preselected equipment if one was passed, otherwise empty. Later
        // searches append to it.
        List<Equipo> selectedEquipments = new ArrayList<>();
        if (preselectedEquipment != null) {
            selectedEquipments.add(preselectedEquipment);
        }
        adapter.submitList(selectedEquipments);

        // The scan watcher from BaseScanActivity tells a scanned serial from a typed one.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btSearch.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);
    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        // The scanned code always lands in the input field. Only a quick scan also runs the search
        // immediately, as if the search button were pressed. Otherwise the user confirms it.
        binding.tilCode.getEditText().setText(code);
        if (quickScan) {
            binding.btSearch.callOnClick();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_empty, menu);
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
        // Clicks are routed by view id because the activity is the single listener for all three
        // buttons.
        if (v.getId() == binding.btAccept.getId()) {
            move();
        } else if (v.getId() == binding.btScan.getId()) {

            scan();
        } else if (v.getId() == binding.btSearch.getId()) {
            getEquipments();
        }
    }

    private void getEquipments() {
        // A press while a search is still pending does nothing, so one search adds one equipment.
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
        String serial = binding.tilCode.getEditText().getText().toString();
        // Any earlier validation error is cleared first, so a message only stays for the current
        // input.
        binding.tilCode.setError(null);
        // Blank or whitespace-only input skips the search and shows an error on the field instead.
        if (serial != null && !serial.trim().isEmpty()) {
            boolean wasAdded = false;
            // The duplicate check compares the trimmed text exactly with getSerie, as the search
            // itself uses the trimmed serial.
            for (Equipo equipment : adapter.getCurrentList()) {
                if (equipment.getSerie().equals(serial.trim())) {
                    wasAdded = true;
                }
            }
            if (wasAdded) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(getString(R.string.orion_move_ul_error_equipment_added, serial))
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            } else {
                // The dialog is kept in a field so the observer callback can dismiss it once a
                // final status arrives.
                checkScanner = snitchScanTextWatcher.isScanned();
                loadingDialogFragment = LoadingDialogFragment.create();
                loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
                // The observer is tied to this activity's lifecycle. Statuses other than SUCCESS
                // and ERROR are ignored, so the loading dialog stays up until one of those two
                // arrives.
                equipmentViewModel.getEquipments(serial.trim()).observe(this, listResource -> {
                    if (listResource.status == Resource.Status.SUCCESS) {
                        // dismissAllowingStateLoss avoids an exception if the result arrives after
                        // the activity has saved its state.
                        loadingDialogFragment.dismissAllowingStateLoss();
                        if (listResource.data != null && !listResource.data.isEmpty()) {
                            // Prefer the equipment located in the origin warehouse, otherwise take the first one
                            Equipo selectedEquipment = null;
                            // The loop does not break, so among several matches in the origin
                            // warehouse the last one wins. For example, results [A in 2, B in 5, C
                            // in 5] with origin 5 pick C. With origin 7 nothing matches and the
                            // fallback below picks A.
                            for (Equipo equipment : listResource.data) {
                                if (originWarehouse.getId().equals(equipment.getAlmacen())) {
                                    selectedEquipment = equipment;
                                }
                            }
                            if (selectedEquipment == null) {
                                selectedEquipment = listResource.data.get(0);
                            }

                            selectedEquipment.getCodigo_ul();
                            selectedEquipment.setSerie_escaneado(checkScanner ? 1 : 0);
                            // A fresh list is built from the current one, so the adapter receives
                            // a new instance to compare against the list it is showing.
                            List<Equipo> selectedEquipments = new ArrayList<>(adapter.getCurrentList());
                            selectedEquipments.add(selectedEquipment);
                            adapter.submitList(selectedEquipments);
                        } else {
                            // A successful response with a null or empty list is treated as "no
                            // equipment found" rather than as an error.
                            new AlertDialog.Builder(this)
                                    .setTitle(R.string.orion_search_equipment_error)
                                    .setMessage(R.string.orion_search_equipment_error_no_equipments)
                                    .setPositiveButton(R.string.orion_action_accept, null)
                                    .show();
                        }
                    } else if (listResource.status == Resource.Status.ERROR) {
                        // On failure, the message carried by the resource is shown as-is and the
                        // list is left unchanged.
                        loadingDialogFragment.dismissAllowingStateLoss();
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage(listResource.message)
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    }
                });
            }
        } else {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
        }
    }

    private void move() {
        // A press while the move is still pending does nothing, so it is sent once.
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.create();
        }
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

        // The listed equipment leaves the UL for the location the UL is to be placed in, in the
        // origin warehouse.
        ULController.getInstance().moveUL(
                this,
                ulRecepcion,
                originWarehouse,
                originWarehouse,
                ulRecepcion.getUbicar_en(),
                adapter.getCurrentList(),
                new Callback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // A reply after a rotation has no screen left to show on.
                        if (isDestroyed()) return;
                        loadingDialogFragment.dismissAllowingStateLoss();
                        new AlertDialog.Builder(MovimientoEquiposActivity2.this)
                                .setTitle(R.string.orion_locate_ul_ok_title)
                                .setMessage(R.string.orion_locate_ul_ok_msg)
                                .setPositiveButton(R.string.orion_action_accept, (dialog, which) -> MovimientoEquiposActivity2.this.finish())
                                .show();
                    }

                    @Override
                    public void onFailure(int failureId, Throwable error) {
                        if (isDestroyed()) return;
                        loadingDialogFragment.dismissAllowingStateLoss();
                        new AlertDialog.Builder(MovimientoEquiposActivity2.this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage(error.getMessage())
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    }
                }
        );
    }
}
