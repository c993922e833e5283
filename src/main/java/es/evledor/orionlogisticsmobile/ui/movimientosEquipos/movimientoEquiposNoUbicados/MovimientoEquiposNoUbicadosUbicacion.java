/*
 * Lets the user pick a warehouse and a level, type or scan a location code, and open
 * MovimientoEquiposNoUbicadosListaEquipos with the warehouse and the matching Ubicacion when that
 * code belongs to the warehouse. onCreate fills the warehouse spinner from the shared
 * Utilidades.almacenes list, then from Cache.warehouses, and otherwise from a single placeholder,
 * and fills the level spinner from ULController.LEVELS. Choosing a level rewrites the last
 * character of the code field. On accept, checkUbicacion observes the warehouse's locations from
 * UbicacionViewModel, and checkUbicacionAlmacen stores the match in ubicacionObj, which the
 * navigation then reads.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposNoUbicados;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.evledor.diusframework.Callback;
import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.ULController;
import es.evledor.orionlogisticsmobile.core.store.Cache;
import es.evledor.orionlogisticsmobile.core.store.Repository;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposNoUbicadosUbicacionBinding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.UbicacionViewModel;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import java.util.ArrayList;
import java.util.List;

public class MovimientoEquiposNoUbicadosUbicacion extends BaseScanActivity implements View.OnClickListener {

    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";
    private static final Gson GSON = new Gson();
    public Context mContext;
    /**
     * Holds the level last taken from the code's final character or from the level spinner.
     */
    public String level;
    private ActivityMovimientoEquiposNoUbicadosUbicacionBinding binding;
    private UbicacionViewModel viewModel;
    private LoadingDialogFragment loadingDialogFragment;
    private ULRecepcion ulRecepcion;
    /**
     * Written only by checkUbicacionAlmacen when it finds a match, so its value matches the
     * current code only right after that method returns true.
     */
    private Ubicacion ubicacionObj; // Objeto que se pasa a MovimientoEquiposNoUbicadosListaEquipos
    /**
     * The location list of the last Accept; its observer is removed when Accept is pressed again.
     */
    private LiveData<Resource<List<Ubicacion>>> ubicaciones;


    /**
     * Creates a plain intent with no extras; the warehouse, level and code are all chosen on this
     * screen.
     */
    public static Intent getIntent(Context ctx) {
        return new Intent(ctx, MovimientoEquiposNoUbicadosUbicacion.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_no_ubicados_ubicacion);
        mContext = this;
        setTitle(R.string.orion_main_menu_movimientos_eq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(UbicacionViewModel.class);
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);


        // SPINNER ALMACEN
        if(Utilidades.almacenes == null || Utilidades.almacenes.isEmpty()) Utilidades.almacenes = Cache.warehouses.getValue();
        // The placeholder keeps the spinner non-empty, so getSelectedItem in onClick still returns
        // an Almacen; its id is then used in the location lookup, which is expected to find
        // nothing.
        if(Utilidades.almacenes == null || Utilidades.almacenes.size() == 0) {
            List<Almacen> almacenes = new ArrayList<>();
            Almacen almacen = new Almacen("emptyalmacen","No hay almacenes","emptyalmacen");
            almacenes.add(almacen);
            ArrayAdapter<Almacen> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, almacenes);
            binding.almacenesSpinner.setAdapter(dataAdapter);
        }else{
            ArrayAdapter<Almacen> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Utilidades.almacenes);
            binding.almacenesSpinner.setAdapter(dataAdapter);
        }

        // SPINNER NIVEL
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.nivel_item, ULController.LEVELS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.spLevel.setAdapter(adapter);
        // The spinner also reports its initial selection at position 0. With an empty field,
        // substring(0, -1) throws, and the catch below absorbs it.
        binding.spLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                try {

                    String codeText = binding.tilCode.getEditText().getText().toString();
                    // Splits the code into everything but the last character and that character.
                    // For example, "A12B3" gives "A12B" and level "3".
                    String ubicacion = codeText.substring(0, codeText.length() - 1);
                    String nivel = "" + codeText.charAt(codeText.length() - 1);

                    // Position 0 rewrites the same text and keeps the typed level. Any other
                    // position replaces the last character, so "A12B3" with "2" selected becomes
                    // "A12B2".
                    if (position == 0) {
                        binding.tilCode.getEditText().setText(ubicacion + nivel);
                        level = nivel;
                    } else {
                        level = binding.spLevel.getSelectedItem().toString();
                        binding.tilCode.getEditText().setText(ubicacion + level);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        // Unlike the UL screen, quickScan is ignored here; the user must still choose the
        // warehouse and press accept.
        binding.tilCode.getEditText().setText(code);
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
    public void onClick(View v) {
        if (v.getId() == binding.btAccept.getId()) {

            // The cast holds because both adapter branches in onCreate hold Almacen items.
            Almacen almacen = (Almacen) binding.almacenesSpinner.getSelectedItem();
            // Appending "" turns the Editable into a String. The text is not trimmed, so the later
            // id match must be exact.
            checkUbicacion(almacen, binding.tilCode.getEditText().getText()+"");

        } else if(v.getId() == binding.btScan.getId() || v.getId() == binding.btScan.getId()) scan();
    }

    private void checkUbicacion(Almacen almacen, String ubicacion){
        new Repository(getApplication()).getAllUbicaciones(almacen.getId()).getValue();
        // Each accept press observes the list of the selected warehouse id in place of the list of
        // the press before, so pressing twice opens one screen. A null list, whether from a
        // failure or no data, is reported the same way as an unknown location.
        if (ubicaciones != null) ubicaciones.removeObservers(this);
        ubicaciones = viewModel.getUbicaciones(almacen.getId());
        ubicaciones.observe(this, resource -> {
            if (resource.data == null) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(R.string.orion_search_ubicacion_error)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            } else {
                List<Ubicacion> ubicacionesList = resource.data;
                // Buscar ubicación seleccionada en el almacén
                if(checkUbicacionAlmacen(ubicacion, ubicacionesList)){
                        // Animación para pasar a lista.
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(this,
                                R.anim.slide_in_right,
                                R.anim.slide_out_left);
                    // Passes no UL, only the warehouse and the matched location, which is the
                    // reverse of what the UL screen passes.
                    startActivity(MovimientoEquiposNoUbicadosListaEquipos.getIntent(this, null, almacen, ubicacionObj), options.toBundle());

                }else{
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_ubicacion_error)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }
            }
        });
    }

    /**
     * Searches the list in order and stops at the first location whose id equals the code exactly,
     * case-sensitive. An empty list returns false and leaves ubicacionObj unchanged.
     */
    private boolean checkUbicacionAlmacen(String ubicacion, List<Ubicacion> ubicacionesList){
        for (Ubicacion ubicacionItem: ubicacionesList) {

            if(ubicacionItem.getId().equals(ubicacion)){
                ubicacionObj = ubicacionItem;
                return true;
            }

        }
        return false;
    }

    /**
     * Matches the UL screen's flow: blank input gets a field error, and only a code exactly equal
     * to ulRecepcion.getUbicar_en() starts the confirmation.
     */
    private void locate() {
        String locationCode = binding.tilCode.getEditText().getText().toString();
        // Borramos error.
        binding.tilCode.setError(null);

        // Si no se ha introducido el código de ubicación.
        if (locationCode == null || locationCode.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
            return;
        }

        // Comprobamos que el código leído es el esperado.
        if (locationCode.equals(ulRecepcion.getUbicar_en())) {

            // Cargando.
            if (loadingDialogFragment == null) loadingDialogFragment = LoadingDialogFragment.create();
            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

            // Confirmar UL.
            ULController.getInstance().confirmReception(this, ulRecepcion, new Callback<Void>() {
                @Override
                public void onSuccess(Void response) {
                    // A reply after a rotation has no screen left to show on.
                    if (isDestroyed()) return;
                    // Animación.
                    loadingDialogFragment.dismissAllowingStateLoss();

                    // Aviso.
                    new AlertDialog.Builder(MovimientoEquiposNoUbicadosUbicacion.this)
                            .setTitle(R.string.orion_locate_ul_ok_title)
                            .setMessage(R.string.orion_locate_ul_ok_msg)
                            .setPositiveButton(R.string.orion_action_accept, (dialog, which) -> finish())
                            .show();
                }

                @Override
                public void onFailure(int errorCode, Throwable throwable) {
                    if (isDestroyed()) return;
                    // Animación.
                    loadingDialogFragment.dismissAllowingStateLoss();

                    // Shows the failure's own message and leaves the screen open for another
                    // attempt.
                    new AlertDialog.Builder(MovimientoEquiposNoUbicadosUbicacion.this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(throwable.getMessage())
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }
            });

        } else {
            // Avisamos de la incidencia.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.orion_search_equipment_error)
                    .setMessage(R.string.orion_locate_ul_error_bad_scan)
                    .setPositiveButton(R.string.orion_action_accept, null)
                    .show();
        }
    }

}
