/*
 * Lets the user pick a destination warehouse and type or scan a location code for a unit, checks
 * that the location belongs to that warehouse, then opens MovimientoULaUbicacionConfirmacion.
 * onCreate decodes the unit, embeds DetalleULFragment, fills the warehouse spinner from the shared
 * Utilidades.almacenes list and fills the level spinner from ULController.LEVELS. Choosing a level
 * rewrites the last character of the code. Accept calls checkUbicacion, which observes the
 * warehouse's locations from the view model. checkUbicacionAlmacen then looks for the typed id,
 * stores the match in ubicacionObj, and that object is handed to the confirmation screen.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUbicacion;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.evledor.diusframework.Callback;
import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.ULController;
import es.evledor.orionlogisticsmobile.core.store.Cache;
import es.evledor.orionlogisticsmobile.core.store.Repository;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoUlaUbicacionDetalleBinding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULDetalle;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.UbicacionViewModel;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import java.util.ArrayList;
import java.util.List;

public class MovimientoULaUbicacionDetalle extends BaseScanActivity implements View.OnClickListener {

    /**
     * This is the key under which getIntent stores the unit as JSON and onCreate reads it back.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";

    private static final Gson GSON = new Gson();

    private ULRecepcion ulRecepcion;
    private UbicacionViewModel viewModel;
    private LoadingDialogFragment loadingDialogFragment;
    private ActivityMovimientoUlaUbicacionDetalleBinding binding;
    public Context mContext;
    /**
     * level holds the level text written by the level spinner listener.
     */
    public String level;
    /**
     * checkUbicacionAlmacen sets this only on a match, and checkUbicacion passes it to the
     * confirmation screen right after that match.
     */
    private Ubicacion ubicacionObj;
    /**
     * The location list of the last Accept; its observer is removed when Accept is pressed again.
     */
    private LiveData<Resource<List<Ubicacion>>> ubicaciones;

    public static Intent getIntent(Context context, ULRecepcion ulRecepcion) {
        Intent intent = new Intent(context, MovimientoULaUbicacionDetalle.class);
        intent.putExtra(MovimientoULaUbicacionDetalle.EXTRA_UL, MovimientoULaUbicacionDetalle.GSON.toJson(ulRecepcion));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_ula_ubicacion_detalle);
        mContext = this;
        setTitle(R.string.orion_search_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewModel = new ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(UbicacionViewModel.class);

        if (getIntent() != null) {
            ulRecepcion = MovimientoULaUbicacionDetalle.GSON.fromJson(getIntent().getExtras().getString(MovimientoULaUbicacionDetalle.EXTRA_UL, null), ULRecepcion.class);
        }
        if (ulRecepcion == null) {
            finish();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DetalleULFragment detalleULFragment = new DetalleULFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ulRecepcion", MovimientoULaUbicacionDetalle.GSON.toJson(ulRecepcion));
        bundle.putInt("ulTipo", 1);
        detalleULFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.layoutulmover, detalleULFragment);
        fragmentTransaction.commit();

        // The code field is watched by the inherited snitchScanTextWatcher, and both buttons are
        // routed to this activity's onClick.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);


        //obtener lista de almacenes de la caché si no está cargada

        if(Utilidades.almacenes == null || Utilidades.almacenes.isEmpty()){
            Utilidades.almacenes = Cache.warehouses.getValue();
        }

        //comprobamos si la lista de almacenes esta vacia para poner un mensaje y que la lista permanezca visible
        if(Utilidades.almacenes == null || Utilidades.almacenes.size() == 0){
            List<Almacen> lista = new ArrayList<>();
            Almacen empty = new Almacen("emptyalmacen","No hay almacenes","emptyalmacen");
            lista.add(empty);
            ArrayAdapter<Almacen> dataAdapter = new ArrayAdapter<Almacen>(this, android.R.layout.simple_spinner_item, lista);
            binding.almacenesSpinner.setAdapter(dataAdapter);
        }else {
            // The adapter is backed directly by the shared list rather than a copy of it.
            ArrayAdapter<Almacen> dataAdapter = new ArrayAdapter<Almacen>(this, android.R.layout.simple_spinner_item, Utilidades.almacenes);
            binding.almacenesSpinner.setAdapter(dataAdapter);
        }



        //carga spinner de niveles
        ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<>(this, R.layout.nivel_item, ULController.LEVELS);
        // The closed spinner uses nivel_item, while the open list uses the platform's default
        // dropdown row.
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spLevel.setAdapter(spinnerAdapter);

        //cambia el nivel segun la seleccion del spinner
        binding.spLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The code's last character is replaced by the level. For example, with code
                // "A0102", choosing level "3" (position not 0) gives aux2 "A010" and text "A0103".
                // Position 0 keeps the text and records its current last character as level. An
                // empty code makes substring(0, -1) throw, which is caught and printed, and
                // nothing changes. This includes the spinner's first selection callback at setup.
                try {
                    String aux1, aux2;
                    aux1 = binding.tilCode.getEditText().getText().toString();
                    aux2 = aux1.substring(0, aux1.length() - 1);
                    aux1 = "" + aux1.charAt(aux1.length() - 1);
                    if(position==0){
                        binding.tilCode.getEditText().setText(aux2+aux1);
                        level = aux1;
                    }else{
                        level=binding.spLevel.getSelectedItem().toString();
                        binding.tilCode.getEditText().setText(aux2+level);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        // A scan replaces the whole code field, and the level spinner is not reapplied to the
        // scanned text.
        binding.tilCode.getEditText().setText(code);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contenido_ul,menu);
        Drawable drawable = menu.findItem(R.id.consultar_contenido).getIcon();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this,R.color.white));
        menu.findItem(R.id.consultar_contenido).setIcon(drawable);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        ActivityOptions options;
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.consultar_contenido:
                intent = new Intent(mContext, ConsultaULDetalle.class);
                intent.putExtra("ulRecepcion", new Gson().toJson(ulRecepcion));
                options = ActivityOptions.
                        makeCustomAnimation(mContext,R.anim.slide_in_right,R.anim.slide_out_left);
                startActivity(intent, options.toBundle());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == binding.btAccept.getId()) {

            // The selected item is the chosen Almacen, or the placeholder when the list is empty;
            // the trailing +"" turns the Editable into a String.
            Almacen selectedWarehouse = (Almacen) binding.almacenesSpinner.getSelectedItem();

            checkUbicacion(selectedWarehouse, binding.tilCode.getEditText().getText()+"");

        } else if (view.getId() == binding.btScan.getId() || view.getId() == binding.btScan.getId()) {
            scan();
        }
    }

    private void checkUbicacion(Almacen selectedWarehouse, String ubicacionId){
        new Repository(this.getApplication()).getAllUbicaciones(selectedWarehouse.getId()).getValue();
        // Only the list of the latest Accept is checked, so pressing twice opens one screen. Null
        // data shows the location error; otherwise the typed id must be in the list before the
        // confirmation screen opens.
        if (ubicaciones != null) ubicaciones.removeObservers(this);
        ubicaciones = viewModel.getUbicaciones(selectedWarehouse.getId());
        ubicaciones.observe(this, resul->{
            if (resul.data == null) {
                new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error)
                        .setMessage(R.string.orion_search_ubicacion_error)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }else{
                List<Ubicacion> ubicacionesList = resul.data;
                // The typed text must equal a location id exactly. For example, "A0103" matches
                // only the location with id "A0103", and "a0103" or "A0103 " fails.
                if(!checkUbicacionAlmacen(ubicacionId,ubicacionesList)) {
                    new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_ubicacion_error)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }else{
                    ActivityOptions options = ActivityOptions.
                            makeCustomAnimation(this,R.anim.slide_in_right,R.anim.slide_out_left);
                    // The unit, the location object matched just before and the selected warehouse
                    // are passed on, and the confirmation screen serializes them into its extras.
                    startActivity(MovimientoULaUbicacionConfirmacion.getIntent(this, ulRecepcion, ubicacionObj, selectedWarehouse), options.toBundle());
                }
            }
        });
    }

    /**
     * This is a linear search where the first match wins and an empty list returns false. A miss
     * leaves ubicacionObj at its previous value.
     */
    private boolean checkUbicacionAlmacen(String id, List<Ubicacion> ubicaciones){
        for (Ubicacion ubicacion : ubicaciones){
            if(ubicacion.getId().equals(id)){
                ubicacionObj = ubicacion;
                return true;
            }
        }
        return false;
    }

    private void locate() {
        // toString never returns null here, so the trim check is what rejects input that is empty
        // or only spaces.
        String locationCode = binding.tilCode.getEditText().getText().toString();
        binding.tilCode.setError(null);
        if (locationCode == null || locationCode.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
        } else {
            // The code must equal the unit's getUbicar_en value exactly before the reception is
            // confirmed through ULController.
            if (locationCode.equals(ulRecepcion.getUbicar_en())) {
                // The loading dialog is created once and reused on later attempts, and both
                // callback branches dismiss it.
                if (loadingDialogFragment == null) {
                    loadingDialogFragment = LoadingDialogFragment.create();
                }
                loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
                ULController.getInstance().confirmReception(this, ulRecepcion, new Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        // A reply after a rotation has no screen left to show on.
                        if (isDestroyed()) return;
                        loadingDialogFragment.dismissAllowingStateLoss();
                        // After a successful confirmation, accepting the dialog closes this
                        // screen.
                        new AlertDialog.Builder(MovimientoULaUbicacionDetalle.this)
                                .setTitle(R.string.orion_locate_ul_ok_title)
                                .setMessage(R.string.orion_locate_ul_ok_msg)
                                .setPositiveButton(R.string.orion_action_accept, (dialog, which) -> finish())
                                .show();
                    }

                    @Override
                    public void onFailure(int responseCode, Throwable error) {
                        if (isDestroyed()) return;
                        loadingDialogFragment.dismissAllowingStateLoss();
                        new AlertDialog.Builder(MovimientoULaUbicacionDetalle.this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage(error.getMessage())
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    }
                });
            } else {
                // A code that differs from getUbicar_en shows the bad-scan error and sends
                // nothing.
                new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error)
                        .setMessage(R.string.orion_locate_ul_error_bad_scan)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }
        }
    }
}
