/*
 * Lets the user pick equipment items from the source UL (ulRecepcion) to move, either into a
 * destination UL (ulDestino) or, when almacen is set, to almacen and ubicacionObj, and then passes
 * the selection to MovimientoEquiposUbicadosConfirmacion. The four objects arrive as Gson JSON
 * extras built by getIntent and are decoded in onCreate, which also adds a DetalleULFragment for
 * the source UL and wires up the list and the buttons. Items are added in one of two ways: one at
 * a time by typing or scanning a serial, which getEquipments looks up and checks, or all at once
 * from the menu through selectEveryItem. The adapter's current list is the only record of the
 * selection, and btAccept reads it back. Whether almacen is null decides which checks apply
 * throughout.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposUbicados;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosListaEquiposBinding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Contenido;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULDetalle;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.movimientoUL.SelectionEquipmentAdapter;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.EquipmentViewModel;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Receives scanned codes through onScanned and acts as the shared click listener for the scan,
 * search and accept buttons.
 */
public class MovimientoEquiposUbicadosListaEquipos extends BaseScanActivity implements View.OnClickListener  {

    /**
     * EXTRA_UL is also used as the argument key for DetalleULFragment and as the extra key when
     * opening ConsultaULDetalle, so all three use the same name.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";
    private static final String EXTRA_ALMACEN = "almacen";
    private static final String EXTRA_UBICACION = "ubicacion";
    private static final String EXTRA_EQUIPOS= "listaEquipos";
    /**
     * One shared instance serializes the extras in getIntent and decodes them in onCreate; the
     * dialog handlers create their own Gson when opening ConsultaULDetalle.
     */
    private static final Gson GSON = new Gson();

    private ActivityMovimientoEquiposUbicadosListaEquiposBinding binding;
    private SelectionEquipmentAdapter adapter;
    private ULRecepcion ulRecepcion;
    private ULViewModel viewModel;
    private EquipmentViewModel equipmentViewModel;
    private ULRecepcion ulDestino;
    private boolean moveAll;
    /**
     * Taken from the scan watcher on the code field when a search starts, and copied into each
     * looked-up equipment as serie_escaneado 1 or 0 in getEquipments.
     */
    public boolean checkScanner = false;
    private Almacen almacen;
    private LoadingDialogFragment loadingDialogFragment;
    private Ubicacion ubicacionObj;
    private Context mContext;
    /**
     * Filled by the observers in selectEveryItem as replies arrive, and submitted to the adapter
     * only once the counter says all replies are in.
     */
    public List<Equipo> selectAllList;
    /**
     * Emission counter shared by the selectEveryItem observers; when it equals the contenido size,
     * the loading dialog closes and selectAllList is shown.
     */
    int cont;

    /**
     * Each object is serialized to JSON under its own key; a null argument is written as the JSON
     * text null, which onCreate decodes back to a null field, so callers can leave ulDestino or
     * almacen null to choose the move type.
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion, ULRecepcion ulDestino, Almacen almacen, Ubicacion ubicacionObj){
        Intent intent = new Intent(context,MovimientoEquiposUbicadosListaEquipos.class);
        intent.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        intent.putExtra(EXTRA_ULD, GSON.toJson(ulDestino));
        intent.putExtra(EXTRA_ALMACEN, GSON.toJson(almacen));
        intent.putExtra(EXTRA_UBICACION, GSON.toJson(ubicacionObj));
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_movimiento_equipos_ubicados_lista_equipos);
        mContext = this;
        setTitle(R.string.orion_move_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Both view models are scoped to this activity, so they live as long as it does, including
        // across configuration changes.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);
        equipmentViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(EquipmentViewModel.class);
        // Each extra is decoded in its own try block, so malformed JSON in one leaves only that
        // field null, logs the error, and does not stop the others. A missing key gives a null
        // string, which Gson turns into a null field.
        if (getIntent() != null) {
            try {
                ulRecepcion = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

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

        // Adds a DetalleULFragment for the source UL into layoutulmover, passing ulRecepcion
        // re-serialized under EXTRA_UL and ulTipo set to 1.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DetalleULFragment fragment = new DetalleULFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_UL, GSON.toJson(ulRecepcion));
        args.putInt("ulTipo",1);
        fragment.setArguments(args);
        fragmentTransaction.add(R.id.layoutulmover, fragment);
        fragmentTransaction.commit();

        // A vertical, non-reversed layout puts index 0 at the top, which is where getEquipments
        // inserts each new item.
        binding.rvEquipments.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter = new SelectionEquipmentAdapter(this);
        binding.rvEquipments.setAdapter(adapter);
        // The scan watcher from BaseScanActivity tells a scanned serial from a typed one.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btSearch.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);
        // Scrolls back to the top whenever the list is replaced, changed or grows, keeping in view
        // the newest item, which is always placed at index 0; removals and moves keep the current
        // scroll position.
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

    @Override
    public void onScanned(String code, boolean quickScan) {
        // The scanned code always goes into the input field; with quickScan it also runs the
        // search as though btSearch had been tapped, otherwise the user confirms with the button.
        binding.tilCode.getEditText().setText(code);
        if (quickScan){
            binding.btSearch.callOnClick();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_contenido_ul, menu);

        // The icon is wrapped with DrawableCompat so the white tint applies on all API levels,
        // then set back on the item.
        Drawable drawable = menu.findItem(R.id.consultar_contenido).getIcon();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
        menu.findItem(R.id.consultar_contenido).setIcon(drawable);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The action bar's up arrow behaves like back and closes this screen.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.consultar_contenido:
                // Offers two actions: consult UL contents, or replace the selection with every
                // item in the source UL.
                final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                alertDialog.setTitle("Selección de equipos");
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Consultar origen - destino", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        alertDialog.dismiss();
                        // With no ulDestino the move goes to almacen and ubicacionObj, so only the
                        // source UL can be consulted; the message names that target, and the
                        // single button, labeled with the source UL, opens ConsultaULDetalle for
                        // it.
                        if(ulDestino == null){
                            AlertDialog ulDialog = new AlertDialog.Builder(mContext).create();
                            ulDialog.setTitle("Contenido UL");
                            ulDialog.setMessage("Consultar la UL a mover a: "+almacen.getText()+" - "+ubicacionObj.getText());
                            ulDialog.setButton(AlertDialog.BUTTON_NEGATIVE, ulRecepcion.getUl(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                                    intent.putExtra(EXTRA_UL, new Gson().toJson(ulRecepcion));
                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                                    startActivity(intent, options.toBundle());
                                }
                            });

                            ulDialog.show();
                        } else {
                            // With a destination UL both ULs can be consulted: the negative
                            // button, labeled with ulDestino, opens the destination, and the
                            // positive button, labeled with ulRecepcion, opens the source, each
                            // passed as JSON under EXTRA_UL.
                            AlertDialog ulDialog = new AlertDialog.Builder(mContext).create();
                            ulDialog.setTitle("Contenido UL");
                            ulDialog.setMessage("Seleccione la UL a consultar:");
                            ulDialog.setButton(AlertDialog.BUTTON_NEGATIVE, ulDestino.getUl(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                                    intent.putExtra(EXTRA_UL, new Gson().toJson(ulDestino));
                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                                    startActivity(intent, options.toBundle());
                                }
                            });

                            ulDialog.setButton(AlertDialog.BUTTON_POSITIVE, ulRecepcion.getUl(), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                                    intent.putExtra(EXTRA_UL, new Gson().toJson(ulRecepcion));
                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                                    startActivity(intent, options.toBundle());
                                }
                            });

                            ulDialog.show();
                        }
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Agregar todos los equipos", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Capacity is checked only when moving into a UL. For example, 4 items in
                        // the source plus 7 in the destination against a capacity of 10 gives 11 >
                        // 10, so the move is refused. Any count that fails to parse counts as 0,
                        // so an unreadable capacity refuses any non-empty total.
                        if (almacen == null){
                            int elementosOrigen = 0;
                            try {
                                elementosOrigen = Integer.parseInt(ulRecepcion.getElementos());
                            } catch(NumberFormatException nfe) {}
                            int capacidadDestino = 0;
                            try {
                                capacidadDestino = Integer.parseInt(ulDestino.getCapacidad());
                            } catch(NumberFormatException nfe) {}
                            int elementosDestino = 0;
                            try {
                                elementosDestino = Integer.parseInt(ulDestino.getElementos());
                            } catch(NumberFormatException nfe) {}

                            if ((elementosOrigen + elementosDestino) > capacidadDestino){
                                new AlertDialog.Builder(MovimientoEquiposUbicadosListaEquipos.this)
                                        .setTitle(R.string.orion_search_equipment_error)
                                        .setMessage(R.string.orion_search_espacio)
                                        .setPositiveButton(R.string.orion_action_accept, null)
                                        .show();
                            }
                            else {

                                selectEveryItem();
                            }
                        } else {
                            // Moves to almacen have no capacity limit here, so every item is added
                            // directly.
                            selectEveryItem();
                        }

                    }
                });


                alertDialog.show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the selection with the equipment for every serial in the source UL's contenido,
     * with one EquipmentViewModel request per entry. Unlike getEquipments, it runs none of the UL,
     * almacen, compatibility or capacity checks, and it keeps the first result for each serial.
     */
    public void selectEveryItem(){
        List<Contenido> contenidoUL = ulRecepcion.getContenido();
        // Clearing first drops the old selection before any reply arrives, so items whose lookup
        // fails are simply missing from the new list.
        adapter.submitList(null);

        selectAllList = new ArrayList<Equipo>();

        //Sin contenido no hay peticiones que cierren el diálogo de carga
        if (contenidoUL.isEmpty()){
            // An empty list is still submitted so the screen shows no selection instead of the old
            // one.
            adapter.submitList(selectAllList);
            return;
        }

        // The dialog stays up until the counter in the observers reaches the number of contenido
        // entries.
        loadingDialogFragment = LoadingDialogFragment.create();
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

        for (Contenido contenido: contenidoUL){
            final int size = contenidoUL.size();
            cont = 0;
            equipmentViewModel.getEquipments(contenido.getNo_serie())
                    .observe((LifecycleOwner) mContext, listResource -> {
                        if (listResource.status == Resource.Status.SUCCESS) {
                            // Only the first equipment returned for the serial is kept; a serial
                            // that returns none adds nothing.
                            if (listResource.data != null && !listResource.data.isEmpty()) {
                                selectAllList.add(listResource.data.get(0));
                            }
                        }
                        else if (listResource.status == Resource.Status.ERROR){
                            // An entry with a serial is an equipment; one without is a UL inside
                            // the source, named by its No_producto_UL.
                            if (!"".equals(contenido.getNo_serie())){
                                new AlertDialog.Builder(this)
                                        .setTitle(R.string.orion_search_equipment_error)
                                        .setMessage("No se pudo agregar el equipo: " + contenido.getNo_serie())
                                        .setPositiveButton(R.string.orion_action_accept , null)
                                        .show();
                            }
                            else{
                                new AlertDialog.Builder(this)
                                        .setTitle(R.string.orion_search_equipment_error)
                                        .setMessage("No se pudo mover la UL: " + contenido.getNo_producto_UL())
                                        .setPositiveButton(R.string.orion_action_accept , null)
                                        .show();
                            }

                        }
                        // Every emission advances the counter, whatever its status. The dialog is
                        // closed allowing state loss because this callback can run after the
                        // activity has saved its state, and then the accumulated list is
                        // submitted.
                        cont++;
                        if(cont == size){
                            loadingDialogFragment.dismissAllowingStateLoss();
                            adapter.submitList(selectAllList);
                        }

                    });
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id among the three buttons registered in onCreate.
        if(view.getId() == binding.btAccept.getId()){
            // Accepting with nothing selected only shows a warning and stays on this screen.
            if (adapter.getCurrentList().size() == 0) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(R.string.orion_search_equipment_not_selected)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }
            else{
                // Collects the source UL contenido entries whose serial matches a selected item.
                // contenidoUL follows the order of ulRecepcion's contenido, not the selection
                // order, and entries with no selected match are left out. Both lists go to the
                // confirmation screen along with the four decoded objects.
                List<Equipo> selectedEquipments = new ArrayList<>(adapter.getCurrentList());

                List<Contenido> contenidoUL = new ArrayList<>();

                for (Contenido contenido: ulRecepcion.getContenido()){
                    for(Equipo equipo: selectedEquipments){
                        if(contenido.getNo_serie().equals(equipo.getSerie())){
                            contenidoUL.add(contenido);
                        }
                    }
                }
                ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);

                startActivity(MovimientoEquiposUbicadosConfirmacion.getIntent(this, ulRecepcion, ulDestino, almacen, ubicacionObj, selectedEquipments, contenidoUL), options.toBundle());
            }
        }
        else if (view.getId() == binding.btScan.getId()) {
            scan();
        }
        else if (view.getId() == binding.btSearch.getId()) {
            getEquipments();
        }
    }

    private void move(){

    }

    /**
     * Looks up the typed serial and, if it passes every check, puts the equipment at the top of
     * the selection. Each failed check shows an error dialog and leaves the list unchanged. A
     * search while a lookup is still loading does nothing.
     */
    private void getEquipments() {
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
        String serial = binding.tilCode.getEditText().getText().toString();
        binding.tilCode.setError(null);
        //Comprobar input del campo
        if (serial == null || serial.trim().isEmpty()){
            new AlertDialog.Builder(this)
                    .setTitle(R.string.orion_search_equipment_error)
                    .setMessage(getString(R.string.orion_search_equipment_error_input))
                    .setPositiveButton(R.string.orion_action_accept , null)
                    .show();
            return;
        } else {
            //Comprobar si ya ha sido añadido
            boolean wasAdded = false;
            // Refuses a serial that is already in the list, comparing it exactly with the trimmed
            // text that is looked up.
            for (Equipo equipment : adapter.getCurrentList()){
                if (equipment.getSerie().equals(serial.trim())){
                    wasAdded = true;
                }
            }
            if (wasAdded){
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(getString(R.string.orion_move_ul_error_equipment_added, serial))
                        .setPositiveButton(R.string.orion_action_accept , null)
                        .show();
                return;
            }
            else{
                //Peticion
                checkScanner = snitchScanTextWatcher.isScanned();
                loadingDialogFragment = LoadingDialogFragment.create();
                loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

                // Observed with this activity as owner, so a reply that arrives after it is
                // destroyed is not delivered.
                equipmentViewModel.getEquipments(serial.trim()).observe(this, listResource -> {
                    if(listResource.status == Resource.Status.SUCCESS){
                        // Closed before the data is inspected, so every early return below leaves
                        // no dialog open.
                        loadingDialogFragment.dismissAllowingStateLoss();
                        if (listResource.data == null || listResource.data.isEmpty()){
                            new AlertDialog.Builder(this)
                                    .setTitle(R.string.orion_search_equipment_error)
                                    .setMessage(R.string.orion_search_equipment_error_no_equipments)
                                    .setPositiveButton(R.string.orion_action_accept, null)
                                    .show();
                            return;
                        } else {
                            // A serial can return several equipments. The one in almacen is
                            // preferred, or, without almacen, the one in the source UL's
                            // codigo_almacen. A later match overwrites an earlier one, and with no
                            // match the first result is used, so the checks below always run on
                            // some item.
                            Equipo selectedEquipment = null;
                            //Comprobar el almacen
                            for (Equipo equipment : listResource.data){
                                if(almacen != null) {
                                    if (almacen.getId().equals(equipment.getAlmacen())){
                                        selectedEquipment = equipment;
                                    }
                                }
                                else {
                                    if (ulRecepcion.getCodigo_almacen().equals(equipment.getAlmacen())){
                                        selectedEquipment = equipment;
                                    }
                                }

                            }
                            //Si no se encuentra el equipo en en el almacen correspondiente
                            if (selectedEquipment == null){
                                selectedEquipment = listResource.data.get(0);
                            }

                            // UL-to-UL move: besides the ownership and almacen checks, the item
                            // must be compatible with ulDestino and must fit in it.
                            if (almacen == null){
                                String ulEqp = selectedEquipment.getCodigo_ul();

                                // The scan flag is set on the object before validation, so it is
                                // set even on items that are then refused.
                                selectedEquipment.setSerie_escaneado(checkScanner?1:0);

                                // checkCompatibilidad returns the text OK when the item suits
                                // ulDestino; any other result is shown as the error message below.
                                String compatibilidad = Utilidades.checkCompatibilidad(ulDestino, selectedEquipment);
                                //Comprobar si esta asignado a una UL
                                if (selectedEquipment.getCodigo_ul() == null){
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(R.string.orion_search_equipment_error_asignado_a_ul)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                    return;
                                }
                                //Comprobar si el equipo pertenece a la UL
                                else if (!selectedEquipment.getCodigo_ul().trim().equals(ulRecepcion.getUl())) {
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(R.string.orion_search_equipment_error_ul_no_destino)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                    return;
                                }

                                //Comprobar el almacen del equipo
                                else if(!Utilidades.checkULAlmacen(selectedEquipment.getAlmacen())){
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(R.string.orion_search_equipo_no_encontrado_en_almacen)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                    return;
                                }
                                else if (!compatibilidad.equals("OK")){
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(compatibilidad)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                    return;
                                }
                                else{
                                    // The room check counts the items already selected, plus this
                                    // one, plus those already in ulDestino. With 3 selected, 5 in
                                    // the destination and a capacity of 9, 3 + 1 + 5 = 9 fits; a
                                    // capacity of 8 refuses. Unparseable counts become 0, so an
                                    // unreadable capacity refuses every item.
                                    int elementosDestino = 0;
                                    try {
                                        elementosDestino = Integer.parseInt(ulDestino.getElementos());
                                    } catch(NumberFormatException nfe) {}
                                    int capacidadDestino = 0;
                                    try {
                                        capacidadDestino = Integer.parseInt(ulDestino.getCapacidad());
                                    } catch(NumberFormatException nfe) {}

                                    List<Equipo> selectedEquipments = new ArrayList<>(adapter.getCurrentList());

                                    if (selectedEquipments.size() + 1 + elementosDestino <= capacidadDestino){
                                        // Reversing, appending and reversing again puts the new
                                        // item first: [A, B] becomes [B, A], then [B, A, C], then
                                        // [C, A, B]. The observer registered in onCreate then
                                        // scrolls to it.
                                        Collections.reverse(selectedEquipments);
                                        selectedEquipments.add(selectedEquipment);
                                        Collections.reverse(selectedEquipments);
                                        adapter.submitList(selectedEquipments);
                                        // The field is cleared only after success, so a refused
                                        // serial stays in place for correction.
                                        binding.tilCode.getEditText().setText("");
                                    }
                                    else{
                                        new AlertDialog.Builder(this)
                                                .setTitle(R.string.orion_search_equipment_error)
                                                .setMessage(R.string.orion_search_espacio)
                                                .setPositiveButton(R.string.orion_action_accept, null)
                                                .show();
                                    }
                                }
                            }
                            else{
                                // Move to almacen: the same ownership and almacen checks apply,
                                // but there is no compatibility check and no capacity limit.
                                String ulEqp = selectedEquipment.getCodigo_ul();

                                selectedEquipment.setSerie_escaneado(checkScanner?1:0);
                                //Comprobar si esta asignado a una UL
                                if (selectedEquipment.getCodigo_ul() == null){
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(R.string.orion_search_equipment_error_asignado_a_ul)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                    return;
                                }
                                //Comprobar si el equipo pertenece a la UL
                                else if (!selectedEquipment.getCodigo_ul().trim().equals(ulRecepcion.getUl())) {
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(R.string.orion_search_equipment_error_ul_no_destino)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                    return;
                                }


                                //Comprobar el almacen del equipo
                                else if(!Utilidades.checkULAlmacen(selectedEquipment.getAlmacen())){
                                    new AlertDialog.Builder(this)
                                            .setTitle(R.string.orion_search_equipment_error)
                                            .setMessage(R.string.orion_search_equipo_no_encontrado_en_almacen)
                                            .setPositiveButton(R.string.orion_action_accept, null)
                                            .show();
                                    return;

                                } else{
                                    // The same copy and reverse-append-reverse as in the UL
                                    // branch, which places the new item first.
                                    List<Equipo> selectedEquipments = new ArrayList<>(adapter.getCurrentList());

                                    Collections.reverse(selectedEquipments);
                                    selectedEquipments.add(selectedEquipment);
                                    Collections.reverse(selectedEquipments);

                                    adapter.submitList(selectedEquipments);
                                    binding.tilCode.getEditText().setText("");
                                }
                            }
                        }
                    }
                    else if(listResource.status == Resource.Status.ERROR){
                        // On ERROR the dialog closes and the message carried by the Resource is
                        // shown; the serial stays in the field.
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
}
