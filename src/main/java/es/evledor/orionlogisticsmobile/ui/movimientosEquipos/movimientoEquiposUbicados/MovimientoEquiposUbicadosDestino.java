/*
 * Lets the user move equipment from a source UL to a destination, which is either another UL or a
 * warehouse with a location. The static getIntent writes the four models as JSON extras, and
 * onCreate reads them back. onCreate shows the source in one detail fragment and the destination
 * in a second one: a UL detail when no warehouse was passed, or a warehouse/location view
 * otherwise. The menu opens a dialog to look at either UL's content. The two buttons either hand
 * selection to the list screen or select everything: check capacity, look up each content entry's
 * equipment by serial number, then open the confirmation screen once every lookup has answered.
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

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosDestinoBinding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Contenido;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.AlmacenUbicacionFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULDetalle;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.EquipmentViewModel;
import es.evledor.orionlogisticsmobile.ui.viewModel.UbicacionViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Scanning comes from BaseScanActivity, but this screen ignores scans; all actions go through the
 * menu and the two buttons.
 */
public class MovimientoEquiposUbicadosDestino extends BaseScanActivity  implements View.OnClickListener {

    /**
     * Extra keys shared by getIntent and onCreate; the values are JSON strings, so both sides must
     * keep using these constants for the round trip to work.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";
    private static final String EXTRA_ALMACEN = "almacen";
    private static final String EXTRA_UBICACION = "ubicacion";
    /**
     * One Gson instance is shared by the static factory and every instance, for both encoding and
     * decoding.
     */
    private static final Gson GSON = new Gson();

    private UbicacionViewModel viewModel;
    private EquipmentViewModel equipmentViewModel;
    private ULRecepcion ulRecepcion;
    private ULRecepcion ulDestino;
    private Ubicacion ubicacionObj;
    private Almacen almacen;
    /**
     * Set to the activity in onCreate; the dialog listeners use it to start activities, and
     * selectEveryItem casts it to LifecycleOwner to observe lookups.
     */
    public Context     mContext;
    /**
     * Count of lookup answers received in selectEveryItem; it is compared with the number of
     * content entries to know when all answers are in.
     */
    public int cont;
    public String level;

    private ActivityMovimientoEquiposUbicadosDestinoBinding binding;
    private LoadingDialogFragment loadingDialogFragment;

    /**
     * The caller supplies either a destination UL or a warehouse and location; onCreate picks the
     * destination view by whether the warehouse extra decodes to a non-null value.
     */
    public static Intent getIntent(Context caller, ULRecepcion ulRecepcion, ULRecepcion ulDestino, Almacen almacenEnviado, Ubicacion ubicacion){
        Intent i = new Intent(caller, MovimientoEquiposUbicadosDestino.class);
        i.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        i.putExtra(EXTRA_ULD, GSON.toJson(ulDestino));
        i.putExtra(EXTRA_ALMACEN, GSON.toJson(almacenEnviado));
        i.putExtra(EXTRA_UBICACION, GSON.toJson(ubicacion));
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding gives typed access to the two buttons, whose ids onClick compares against.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_ubicados_destino);
        mContext = this;
        setTitle(R.string.orion_main_menu_movimientos_eq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Both view models are scoped to this activity through the application factory, so they
        // outlive configuration changes; equipmentViewModel serves the equipment lookups in
        // selectEveryItem.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UbicacionViewModel.class);
        equipmentViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(EquipmentViewModel.class);

        if(getIntent() != null)
            try{
                // Each extra is parsed in its own try, so malformed JSON in one field leaves only
                // that field null; a missing key falls back to null, which Gson decodes as null.
                ulRecepcion = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }

        if(getIntent() != null)
            try{
                ulDestino = GSON.fromJson(getIntent().getExtras().getString(EXTRA_ULD, null), ULRecepcion.class);
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }

            if(getIntent() != null)
            try{
                ubicacionObj = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UBICACION, null), Ubicacion.class);
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }

            if(getIntent() != null)
            try{
                almacen = GSON.fromJson(getIntent().getExtras().getString(EXTRA_ALMACEN, null), Almacen.class);
            }catch (JsonSyntaxException e){
                e.printStackTrace();
            }

        // Without a source UL there is nothing to move, so the activity is closed and set up no
        // further.
        if(ulRecepcion==null){
            finish();
            return;
        }

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            DetalleULFragment fragment = new DetalleULFragment();
            Bundle bundle = new Bundle();
            // The source UL goes to the fragment as JSON again; ulTipo 1 marks this copy as the
            // source, and 2 below marks the destination copy of the same fragment class.
            bundle.putString("ulRecepcion", GSON.toJson(ulRecepcion));
            bundle.putInt("ulTipo", 1);
            fragment.setArguments(bundle);
            // The source goes into layoutulmover and the destination into layoutulmoverdestino, so
            // each container receives exactly one fragment.
            transaction.add(R.id.layoutulmover, fragment);
            transaction.commit();

            // A null warehouse means the target is another UL; otherwise the warehouse and
            // location are shown, and ulDestino is not used for display.
            if(almacen==null){
                FragmentManager fragmentManagerDestino = getSupportFragmentManager();
                FragmentTransaction transactionDestino = fragmentManagerDestino.beginTransaction();
                DetalleULFragment fragmentDestino = new DetalleULFragment();
                Bundle bundleDestino = new Bundle();
                bundleDestino.putString("ulRecepcion", GSON.toJson(ulDestino));
                bundleDestino.putInt("ulTipo", 2);
                fragmentDestino.setArguments(bundleDestino);
                transactionDestino.add(R.id.layoutulmoverdestino, fragmentDestino);
                transactionDestino.commit();
            }else{
                FragmentManager fragmentManagerDestino = getSupportFragmentManager();
                FragmentTransaction transactionDestino = fragmentManagerDestino.beginTransaction();
                AlmacenUbicacionFragment fragmentDestino = new AlmacenUbicacionFragment();
                Bundle bundleDestino = new Bundle();
                bundleDestino.putString("almacen", GSON.toJson(almacen));
                bundleDestino.putString("ubicacion", GSON.toJson(ubicacionObj));
                fragmentDestino.setArguments(bundleDestino);
                transactionDestino.add(R.id.layoutulmoverdestino, fragmentDestino);
                transactionDestino.commit();
            }



        // The activity itself handles both button clicks; onClick tells them apart by view id.
        binding.btAlgunosEquipos.setOnClickListener(this);
        binding.btTodosEquipos.setOnClickListener(this);
    }

    @Override
    public void onScanned(String code, boolean quickScan) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflar el menu consultar contenido de ul
        getMenuInflater().inflate(R.menu.menu_contenido_ul, menu);
        // Cambiar el color del icono del menu item
        Drawable drawable= menu.findItem(R.id.consultar_contenido).getIcon();
        // The icon is wrapped before tinting so the tint applies through DrawableCompat on every
        // API level; the wrapped drawable must be set back on the item to take effect.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this,R.color.white));
        menu.findItem(R.id.consultar_contenido).setIcon(drawable);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home pops back like the system back button; the content item opens a dialog; anything
        // else goes to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.consultar_contenido:
                // With no destination UL (moving to a location), the dialog offers only the source
                // UL. Otherwise it offers two buttons: negative for the destination and positive
                // for the source, each labelled with that UL's code.
                if(ulDestino == null){
                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("Contenido UL");
                    alertDialog.setMessage("Consultar la UL a mover a: "+ almacen.getText() + " - " +ubicacionObj.getText());
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, ulRecepcion.getUl(),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //Abrir una nueva activity con el detalle de la ul
                                    Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                                    // ConsultaULDetalle receives the chosen UL as JSON under the
                                    // key "ulRecepcion", whichever UL was picked.
                                    intent.putExtra("ulRecepcion", new Gson().toJson(ulRecepcion));
                                    // Se hace un intent y se añade un efecto de animación
                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                                    startActivity(intent, options.toBundle());

                                }
                            });

                    alertDialog.show();
                }else{
                    AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                    alertDialog.setTitle("Contenido UL");
                    alertDialog.setMessage("Seleccione la UL a consultar:");
                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, ulDestino.getUl(),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //Abrir una nueva activity con el detalle de la ul
                                    Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                                    intent.putExtra("ulRecepcion", new Gson().toJson(ulDestino));
                                    // Se hace un intent y se añade un efecto de animación
                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                                    startActivity(intent, options.toBundle());

                                }
                            });
                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, ulRecepcion.getUl(),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    //Abrir una nueva activity con el detalle de la ul
                                    Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                                    intent.putExtra("ulRecepcion", new Gson().toJson(ulRecepcion));
                                    // Se hace un intent y se añade un efecto de animación
                                    ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                                    startActivity(intent, options.toBundle());

                                }
                            });
                    alertDialog.show();
                }


                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // "Some equipment" delegates item selection to the list screen and passes all four models
        // along unchanged.
        if(v.getId() == binding.btAlgunosEquipos.getId()){
            ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
            startActivity(MovimientoEquiposUbicadosListaEquipos.getIntent(this, ulRecepcion, ulDestino, almacen, ubicacionObj), options.toBundle());
        }else if(v.getId() == binding.btTodosEquipos.getId()){
            // The capacity check runs only for a UL destination; a warehouse location goes
            // straight to selecting every item.
            if(almacen==null){
                // Si los elementos de la UL de recepcion + la ocupacion de la UL destino es mayor que la capacidad de la UL destino
                int elementosOrigen;
                try {
                    // Missing or non-numeric counts fall back to 0, because Integer.parseInt
                    // throws NumberFormatException on null and on non-digits.
                    elementosOrigen = Integer.parseInt(ulRecepcion.getElementos());
                } catch (NumberFormatException e) {
                    elementosOrigen = 0;
                }
                int capacidadDestino;
                try {
                    // A capacity that cannot be parsed becomes 0, so any move that adds elements
                    // fails the check below.
                    capacidadDestino = Integer.parseInt(ulDestino.getCapacidad());
                } catch (NumberFormatException e) {
                    capacidadDestino = 0;
                }
                int elementosDestino;

                try {
                    elementosDestino = Integer.parseInt(ulDestino.getElementos());
                } catch (NumberFormatException e) {
                    elementosDestino = 0;
                }

                // Example: 5 source elements plus 8 already in the destination is 13; with
                // capacity 12 the error is shown, and with capacity 13 selectEveryItem runs.
                if((elementosOrigen+elementosDestino)>capacidadDestino){
                    // Mostrar mensaje de error
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_espacio)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }else selectEveryItem();
            }else{
                selectEveryItem();
            }
        }
    }

    /**
     * Issues one equipment lookup per content entry of the source UL and collects the answers
     * asynchronously. The next screen opens only after the number of answers equals the number of
     * entries. A press while the lookups of an earlier press are still loading does nothing.
     */
    public void selectEveryItem(){
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;

        // Obtener todos los equipos de la ul de recepcion

        List<Contenido> contenidoUL = ulRecepcion.getContenido();
        // Filled from the observers as answers arrive, so its order follows response order rather
        // than content order.
        List<Equipo> selectAllList = new ArrayList<>();
        // With no content no answer would close a loading dialog, so the no-selection error shows
        // at once.
        if (contenidoUL.isEmpty()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.orion_search_equipment_error)
                    .setMessage(R.string.orion_search_equipment_not_selected)
                    .setPositiveButton(R.string.orion_action_accept, null)
                    .show();
            return;
        }
        // Show loading fragment
        loadingDialogFragment = LoadingDialogFragment.create();
        // The loading dialog stays up until the last answer arrives, and is dismissed in the
        // observer.
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
        // Para cada elemento de la ul de recepcion se pide el equipo por su numero de serie
        for (Contenido contenido : contenidoUL) {
            // size is the number of answers to wait for, one per content entry.
            int size = contenidoUL.size();
            cont = 0;
            // The activity is the lifecycle owner, so each observer is removed when the activity
            // is destroyed. Every emission that reaches this observer counts toward cont, whatever
            // its status.
            equipmentViewModel.getEquipments(contenido.getNo_serie() ).observe((LifecycleOwner) mContext, listResource -> {


                if(listResource.status == Resource.Status.SUCCESS){
                    // Add the first returned equipment to the total list
                    List<Equipo> newList = listResource.data;
                    // Only the first equipment returned for a serial number is kept; a serial
                    // that returns none adds nothing.
                    if (newList != null && !newList.isEmpty()) selectAllList.add(newList.get(0));
                } else if (listResource.status == Resource.Status.ERROR) {
                    // An entry with a serial is an equipment; one without is a UL inside the
                    // source, named by its No_producto_UL.
                    if(!"".equals(contenido.getNo_serie())){
                        // Show an error if any of the calls returned an error
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage("No se pudo agregar el equipo: " +contenido.getNo_serie())
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    }else{
                        // Show an error if any of the calls returned an error
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage("No se pudo mover la UL: "+contenido.getNo_producto_UL())
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    }

                }

                // Cuando todas las llamadas han devuelto la info se muestran los resultados
                cont++;
                // Example: with 3 content entries, the third counted emission closes the loading
                // dialog and decides between the error and the confirmation screen.
                if (cont == size) {
                    // dismissAllowingStateLoss does not throw if the activity state was already
                    // saved, for example when the answer arrives while the screen is in the
                    // background.
                    loadingDialogFragment.dismissAllowingStateLoss();
                    // If there are no selected items, display error
                    if(selectAllList.size() == 0){
                        // An empty result means no equipment could be found, so the user stays
                        // here and sees an error instead of the confirmation.
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage(R.string.orion_search_equipment_not_selected)
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    }else{
                        // The same slide-in/slide-out animation is used for every forward
                        // navigation on this screen.
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
                        // The confirmation screen gets the found equipment and the full content
                        // list, plus the source, destination and location models.
                        startActivity(MovimientoEquiposUbicadosConfirmacion.getIntent(this, ulRecepcion, ulDestino, almacen, ubicacionObj, selectAllList, contenidoUL), options.toBundle());
                    }

                }

            });
        }

    }
}
