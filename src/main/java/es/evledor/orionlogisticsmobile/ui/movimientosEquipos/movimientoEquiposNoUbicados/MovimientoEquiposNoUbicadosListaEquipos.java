/*
 * Collects equipment for a move, either into a destination UL or into a warehouse location, then
 * passes the selection to a confirmation screen. The destination arrives as JSON extras: when no
 * warehouse is given, the screen works in UL mode, otherwise in warehouse mode, and it shows a
 * matching header fragment. A serial that is typed or scanned is looked up through
 * EquipmentViewModel and checked against the destination. If it passes, it is put first in the
 * adapter's list, which is the only store of what has been selected. Accept turns that list into
 * Contenido entries and starts MovimientoEquiposNoUbicadosConfirmacion with the destination and
 * both lists.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposNoUbicados;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposNoUbicadosListaEquiposBinding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Contenido;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.AlmacenUbicacionFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.movimientoUL.SelectionEquipmentAdapter;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.EquipmentViewModel;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MovimientoEquiposNoUbicadosListaEquipos extends BaseScanActivity implements View.OnClickListener {
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";
    private static final String EXTRA_ALMACEN = "almacen";
    private static final String EXTRA_UBICACION = "ubicacion";
    private static final String EXTRA_EQUIPOS = "listaEquipos";
    /**
     * A single shared Gson instance serializes the destination objects into extras and fragment
     * arguments and parses them back.
     */
    private static final Gson GSON = new Gson();
    private ActivityMovimientoEquiposNoUbicadosListaEquiposBinding binding;
    private EquipmentViewModel equipmentViewModel;
    /**
     * These three are filled once in onCreate. They decide the mode and are read again by every
     * search and by Accept, so they must be set before any click is handled.
     */
    private ULRecepcion ulDestino;
    private Almacen almacen;
    private Ubicacion ubicacionObj;
    private ULViewModel viewModel;
    private LoadingDialogFragment loadingDialogFragment;
    private SelectionEquipmentAdapter adapter;
    private boolean moveAll;
    public List<Equipo> selectAllList;
    public boolean checkScanner = false;
    private Context mContext;

    /**
     * Builds the launch intent, with each object stored as JSON under its own key. A null argument
     * is written by Gson as the text "null" and read back as null, so passing a null Almacen is
     * what selects UL mode.
     */
    public static Intent getIntent(Context context, ULRecepcion ulDestino, Almacen almacen, Ubicacion ubicacion) {
        Intent intent = new Intent(context, MovimientoEquiposNoUbicadosListaEquipos.class);
        intent.putExtra(EXTRA_ULD, GSON.toJson(ulDestino));
        intent.putExtra(EXTRA_ALMACEN, GSON.toJson(almacen));
        intent.putExtra(EXTRA_UBICACION, GSON.toJson(ubicacion));

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_no_ubicados_lista_equipos);
        mContext = this;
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

        // Each extra is parsed in its own try, so a malformed value leaves only that field null
        // and the rest still load. A null almacen here changes the whole screen to UL mode.
        if (getIntent() != null) {
            try {
                ulDestino = GSON.fromJson(getIntent().getExtras().getString(EXTRA_ULD, null), ULRecepcion.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        if (getIntent() != null) {
            try {
                ubicacionObj = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UBICACION, null), Ubicacion.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        if (getIntent() != null) {
            try {
                almacen = GSON.fromJson(getIntent().getExtras().getString(EXTRA_ALMACEN, null), Almacen.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        // The header fragment follows the mode. UL mode gets DetalleULFragment with the
        // destination UL, and warehouse mode gets AlmacenUbicacionFragment with the warehouse and
        // location, both placed in the same container.
        if (almacen == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            DetalleULFragment fragment = new DetalleULFragment();
            Bundle args = new Bundle();

            args.putString("ulRecepcion", GSON.toJson(ulDestino));
            // The fragment receives a fixed ulTipo of 2 alongside the UL JSON.
            args.putInt("ulTipo", 2);

            fragment.setArguments(args);

            fragmentTransaction.add(R.id.layoutulmover, fragment);
            fragmentTransaction.commit();

        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            AlmacenUbicacionFragment fragment = new AlmacenUbicacionFragment();
            Bundle args = new Bundle();
            args.putString("almacen", GSON.toJson(almacen));
            args.putString("ubicacion", GSON.toJson(ubicacionObj));
            fragment.setArguments(args);

            fragmentTransaction.add(R.id.layoutulmover, fragment);
            fragmentTransaction.commit();
        }


        // The list is vertical and not reversed, so index 0 is the top row, where new equipment is
        // inserted.
        binding.rvEquipments.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SelectionEquipmentAdapter(this);
        binding.rvEquipments.setAdapter(adapter);

        // The scan watcher from BaseScanActivity tells a scanned serial from a typed one.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btSearch.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);

        // Any change, update or insert scrolls back to position 0, so an equipment added at the
        // front stays visible. Removals and moves don't scroll.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                binding.rvEquipments.scrollToPosition(0);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                binding.rvEquipments.scrollToPosition(0);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                binding.rvEquipments.scrollToPosition(0);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                binding.rvEquipments.scrollToPosition(0);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            }

        });
    }

    /**
     * Scanner callback: the code always goes into the search field; with quick scan on, the search
     * also starts at once, otherwise the user presses search.
     */
    @Override
    public void onScanned(String code, boolean quickScan) {
        binding.tilCode.getEditText().setText(code);

        if (quickScan) binding.btSearch.callOnClick();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like the back button, and every other item goes to the
        // default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * One listener serves all three buttons and chooses the action by comparing the clicked view's
     * id with each button's id.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btAccept.getId()) {
            // Accepting with nothing selected only shows a dialog. Nothing is started.
            if (adapter.getCurrentList().size() == 0) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(R.string.orion_search_equipment_not_selected)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            } else {
                // The adapter's list is copied, so the order shown (newest first) is the order
                // passed to the confirmation screen.
                List<Equipo> selectedEquipments = new ArrayList<>(adapter.getCurrentList());
                List<Contenido> contenidoUL = new ArrayList<>();

                // Build the UL content from the selected equipments
                for (Equipo equipo : selectedEquipments) {
                    String cod_UL = equipo.getCodigo_ul();
                    String no_producto_UL = equipo.getProducto();
                    String cod_variante = equipo.getVariante();
                    String no_serie = equipo.getSerie();
                    String tipo = "";
                    String cantidad = "";
                    String cod_almacen = equipo.getAlmacen();
                    String cod_ubicacion = equipo.getCod_ubicacion();
                    String estado = equipo.getEstado();
                    int id_generico = 0;
                    String item = "";
                    String severidad = "";
                    String cod_cliente = equipo.getCliente();
                    Boolean en_garantia = true;
                    int id_fabricante = 0;
                    String inventory = equipo.getNumero_inventario();
                    String stock = "";
                    String item_description = equipo.getDescripcion();
                    String nombreCliente = equipo.getCliente();
                    String descripcionEstado = equipo.getDescripcion_estado();
                    String eTag = "";

                    contenidoUL.add(new Contenido(cod_UL, no_producto_UL, cod_variante, no_serie, item, tipo, cantidad,
                            cod_almacen, cod_ubicacion, estado, id_generico, severidad, cod_cliente, en_garantia,
                            id_fabricante, inventory, stock, item_description, nombreCliente, descripcionEstado, eTag));
                }

                // This wrapper UL carries only the built contents. The confirmation screen also
                // gets the real destination, the warehouse and location, and both lists.
                ULRecepcion ulToShowContent = new ULRecepcion(contenidoUL);
                // The new screen slides in from the right while this one slides out to the left.
                ActivityOptions options = ActivityOptions
                        .makeCustomAnimation(
                                this,
                                R.anim.slide_in_right,
                                R.anim.slide_out_left
                        );

                startActivity(MovimientoEquiposNoUbicadosConfirmacion.getIntent(
                        this,
                        ulToShowContent,
                        ulDestino,
                        almacen,
                        ubicacionObj,
                        selectedEquipments,
                        contenidoUL
                ), options.toBundle());
            }
        } else if (v.getId() == binding.btScan.getId()) {
            scan();
        } else if (v.getId() == binding.btSearch.getId()) {
            getEquipments();
        }
    }

    int cont;
    /**
     * Validates the search text, rejects serials already in the list, then asks EquipmentViewModel
     * for matches and handles the result asynchronously. Only a successful lookup that passes
     * every check changes the adapter's list. A search while a lookup is still loading does
     * nothing.
     */
    private void getEquipments() {
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
        String equipmentId = binding.tilCode.getEditText().getText().toString();
        // Any earlier error on the field is cleared before the new input is checked. Every problem
        // is reported in a dialog, never as a field error.
        binding.tilCode.setError(null);

        if (equipmentId == null ||
                equipmentId.trim().isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.orion_search_equipment_error)
                    .setMessage(getString(R.string.orion_search_equipment_error_input))
                    .setPositiveButton(R.string.orion_action_accept, null)
                    .show();
        } else {
            // The duplicate check compares each listed serial with the trimmed text that is looked
            // up, exactly and case-sensitively, before any network call. For example, if "ABC1" is
            // already listed, searching " ABC1" again only shows the already-added dialog.
            boolean flagEquipment = false;
            for (Equipo equipment : adapter.getCurrentList()) {
                if(equipment.getSerie().equals(equipmentId.trim())) flagEquipment = true;
            }

            if(flagEquipment) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(getString(R.string.orion_move_ul_error_equipment_added, equipmentId))
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            } else {

                // The loading dialog is shown before observing and is dismissed only on SUCCESS or
                // ERROR. Any other status leaves it on screen until one of those arrives.
                checkScanner = snitchScanTextWatcher.isScanned();
                loadingDialogFragment = LoadingDialogFragment.create();
                loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
                // The lookup is made with the trimmed text, so surrounding spaces from typing or
                // scanning don't affect the query.
                equipmentViewModel.getEquipments(equipmentId.trim()).observe(MovimientoEquiposNoUbicadosListaEquipos.this, listResource -> {
                    if (listResource.status == Resource.Status.SUCCESS) {
                        loadingDialogFragment.dismissAllowingStateLoss();

                        if (listResource.data == null || listResource.data.isEmpty()) {
                            new AlertDialog.Builder(this)
                                    .setTitle(R.string.orion_search_equipment_error)
                                    .setMessage(R.string.orion_search_equipment_error_no_equipments)
                                    .setPositiveButton(R.string.orion_action_accept, null)
                                    .show();
                        } else {
                            // When several equipments match, only the first one returned is
                            // considered. The rest are ignored.
                            Equipo selectedEquipment = listResource.data.get(0);

                            // UL mode applies the strictest checks, in this order: UL assignment,
                            // the Utilidades warehouse check, compatibility with the destination
                            // UL, and finally capacity. The first check that fails shows its
                            // dialog and stops.
                            if (almacen == null) {
                                // The equipment records 1 if the serial searched was scanned
                                // (checkScanner, taken when the search started) and 0 otherwise.
                                selectedEquipment.setSerie_escaneado(checkScanner ? 1 : 0);

                                String compatibilidad ="";
                                // The compatibility result is a message string. Exactly "OK" means
                                // compatible, and any other text is shown to the user as the
                                // error.
                                compatibilidad = Utilidades.checkCompatibilidad(ulDestino, selectedEquipment);
                                // Only equipment whose UL code is present but blank after trimming
                                // can be added. Both a null code and a non-blank one get the
                                // already-assigned message.
                                if (selectedEquipment.getCodigo_ul() == null) {
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(R.string.orion_search_equipment_error_asignado_a_ul)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                } else {
                                    if (!selectedEquipment.getCodigo_ul().trim().equals("")){
                                        new AlertDialog.Builder(this)
                                                .setTitle(R.string.orion_search_equipment_error)
                                                .setMessage(R.string.orion_search_equipment_error_asignado_a_ul)
                                                .setPositiveButton(R.string.orion_action_accept, null)
                                                .show();
                                    }else {
                                        if (!Utilidades.checkULAlmacen(selectedEquipment.getAlmacen())){
                                            new AlertDialog.Builder(this)
                                                    .setTitle(R.string.orion_search_equipment_error)
                                                    .setMessage(R.string.orion_search_equipo_no_encontrado_en_almacen)
                                                    .setPositiveButton(R.string.orion_action_accept, null)
                                                    .show();
                                        }else {
                                            if(!compatibilidad.equals("OK")){
                                                new AlertDialog.Builder(this)
                                                        .setTitle(R.string.orion_search_equipment_error)
                                                        .setMessage(compatibilidad)
                                                        .setPositiveButton(R.string.orion_action_accept, null)
                                                        .show();
                                            }else{

                                                // Both counts default to 0 when the destination's
                                                // text isn't a number. Integer.parseInt also throws
                                                // NumberFormatException for null, so a missing value
                                                // lands here as well.
                                                int elementos = 0;
                                                int capacidades = 0;
                                                try {
                                                    elementos = Integer.parseInt(ulDestino.getElementos());
                                                } catch (NumberFormatException nfe){
                                                }
                                                try {
                                                    capacidades = Integer.parseInt(ulDestino.getCapacidad());
                                                } catch (NumberFormatException nfe){
                                                }

                                                List<Equipo> equipments = new ArrayList<>(adapter.getCurrentList());


                                                // Capacity rule: the items already listed, plus this
                                                // one, plus the destination's existing elements must
                                                // fit. For example, with elementos 3 and capacidad
                                                // 5, one listed item gives 1+1+3=5 and is accepted,
                                                // while two give 6 and are rejected. If capacity
                                                // fell back to 0 and elementos is 0 or more, every
                                                // addition is rejected.
                                                if(equipments.size() +1 + elementos <=capacidades){

                                                    // Insert the new equipment at the top of the list
                                                    Collections.reverse(equipments);
                                                    equipments.add(selectedEquipment);
                                                    Collections.reverse(equipments);
                                                    // Submitting the edited copy replaces the adapter's
                                                    // list and triggers the observer's scroll to the
                                                    // top. The input is cleared only after a successful
                                                    // add, so after a rejection the code stays in the
                                                    // field to be corrected.
                                                    adapter.submitList(equipments);
                                                    binding.tilCode.getEditText().setText("");
                                                }else{

                                                    new AlertDialog.Builder(this)
                                                            .setTitle(R.string.orion_search_equipment_error)
                                                            .setMessage(R.string.orion_search_espacio)
                                                            .setPositiveButton(R.string.orion_action_accept, null)
                                                            .show();
                                                }

                                            }

                                        }
                                    }
                                }
                            } else {
                                selectedEquipment.setSerie_escaneado(checkScanner ? 1 : 0);

                                if (selectedEquipment.getCodigo_ul() == null) {
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(R.string.orion_search_equipment_error_asignado_a_ul)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                } else if (!selectedEquipment.getCodigo_ul().trim().equals("")) {
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(R.string.orion_search_equipment_error_asignado_a_ul)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                } else if (!Utilidades.checkULAlmacen(selectedEquipment.getAlmacen())) {
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(R.string.orion_search_equipo_no_encontrado_en_almacen)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                } else {
                                    // The current list is copied and the new equipment goes to the
                                    // front in the same way as in UL mode, so both modes keep
                                    // newest first.
                                    List<Equipo> equipments = new ArrayList<>(adapter.getCurrentList());

                                    // Insert the new equipment at the top of the list
                                    Collections.reverse(equipments);

                                    equipments.add(selectedEquipment);


                                    Collections.reverse(equipments);
                                    adapter.submitList(equipments);
                                    binding.tilCode.getEditText().setText("");
                                }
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
    }

    private void move() {
    }
}
