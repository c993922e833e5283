/*
 * Lets the user choose a warehouse and a location code for a unit (ULRecepcion) that arrives as
 * JSON in the launching intent. The unit's details are shown in an embedded DetalleULFragment. The
 * code can be typed or scanned, and a level spinner rewrites its last character. On accept, the
 * warehouse's locations are loaded through UbicacionViewModel and searched for one whose id equals
 * the code. checkUbicacionAlmacen stores the match in ubicacionObj before the next screen,
 * MovimientoEquiposUbicadosDestino, is started with the unit, the warehouse and that location.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposUbicados;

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
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosUbicacionBinding;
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

/**
 * Scanning comes from BaseScanActivity, which calls onScanned with each read code; button clicks
 * are routed through this class's onClick.
 */
public class MovimientoEquiposUbicadosUbicacion extends BaseScanActivity
        implements View.OnClickListener {

    /**
     * One shared Gson instance turns the unit into a JSON string for intents and fragment
     * arguments, and turns that string back into a unit.
     */
    private static final Gson GSON = new Gson();

    /**
     * The same key is used to read the incoming unit and to pass it on to ConsultaULDetalle.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";

    private ULRecepcion ulRecepcion;
    private ActivityMovimientoEquiposUbicadosUbicacionBinding binding;
    private LoadingDialogFragment loadingDialogFragment;
    /**
     * Holds the level last applied by the spinner: the code's own final character for position 0,
     * otherwise the selected item's text.
     */
    public String level;
    public Context mContext;
    private UbicacionViewModel viewModel;
    /**
     * Written only when checkUbicacionAlmacen finds a match, and read when the destination intent
     * is built, so it holds the most recent match.
     */
    private Ubicacion ubicacionObj;
    /**
     * The location list of the last Accept; its observer is removed when Accept is pressed again.
     */
    private LiveData<Resource<List<Ubicacion>>> ubicaciones;

    /**
     * Builds the launch intent with the unit serialized to JSON, in the form onCreate expects to
     * read back.
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion) {
        Intent intent = new Intent(context, MovimientoEquiposUbicadosUbicacion.class);
        intent.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_ubicados_ubicacion);
        mContext = this;

        setTitle(R.string.orion_main_menu_movimientos_eq);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The view model is scoped to this activity and created with the application-aware
        // factory.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UbicacionViewModel.class);

        if (getIntent() != null) {
            // A missing extra gives a null string, Gson turns null input into a null unit, and
            // that unit is then caught by the check below.
            ulRecepcion = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
        }

        // An activity with no unit to move is closed and set up no further.
        if (ulRecepcion == null) {
            finish();
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        DetalleULFragment fragment = new DetalleULFragment();
        Bundle args = new Bundle();
        // The fragment gets the same JSON under the key "ulRecepcion", plus a type flag of 1.
        args.putString("ulRecepcion", GSON.toJson(ulRecepcion));
        args.putInt("ulTipo", 1);
        fragment.setArguments(args);

        fragmentTransaction.add(R.id.layoutulmover, fragment);
        fragmentTransaction.commit();

        // Lets the base scanning class watch the text typed into the code field.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);

        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);

        // If the shared warehouse list is empty, it is filled from the cached warehouses; that
        // cached value may itself be null or empty.
        if (Utilidades.almacenes == null || Utilidades.almacenes.isEmpty()) {
            Utilidades.almacenes = Cache.warehouses.getValue();
        }
        // If the placeholder is left selected, accept sends its id "emptyalmacen" to the location
        // lookup.
        if (Utilidades.almacenes == null || Utilidades.almacenes.size() == 0) {
            // Placeholder entry so the spinner is never empty
            List<Almacen> almacenes = new ArrayList<>();
            Almacen almacen = new Almacen("emptyalmacen", "No hay almacenes", "emptyalmacen");
            almacenes.add(almacen);
            ArrayAdapter<Almacen> dataAdapter = new ArrayAdapter<Almacen>(this, android.R.layout.simple_spinner_item, almacenes);
            binding.almacenesSpinner.setAdapter(dataAdapter);
        } else {
            ArrayAdapter<Almacen> dataAdapter = new ArrayAdapter<Almacen>(this, android.R.layout.simple_spinner_item, Utilidades.almacenes);
            binding.almacenesSpinner.setAdapter(dataAdapter);
        }

        // Level choices come from ULController.LEVELS; position 0 keeps the level already present
        // in the code.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                R.layout.nivel_item, ULController.LEVELS);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spLevel.setAdapter(adapter);
        binding.spLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // The last character of the code is the level; replace it with the selected one
                    String codeText = binding.tilCode.getEditText().getText().toString();
                    // Example: with code "A0102B", picking "C" at a position above 0 sets the text
                    // to "A0102C" and level to "C". Position 0 writes "A0102B" back unchanged and
                    // sets level to "B". An empty code makes substring throw; the exception is
                    // caught and printed, and nothing changes.
                    String ubicacion = codeText.substring(0, codeText.length() - 1);
                    String nivel = "" + codeText.charAt(codeText.length() - 1);
                    if (i == 0) {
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

    /**
     * A scan replaces the whole field, so any level picked earlier is overwritten.
     */
    @Override
    public void onScanned(String code, boolean quickScan) {
        binding.tilCode.getEditText().setText(code);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contenido_ul, menu);
        // The icon is wrapped before tinting so the white tint is applied through the compat
        // layer.
        Drawable drawable = menu.findItem(R.id.consultar_contenido).getIcon();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
        menu.findItem(R.id.consultar_contenido).setIcon(drawable);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.consultar_contenido:
                // Opens the content view for the same unit, passing it as JSON under the same key.
                Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                intent.putExtra(EXTRA_UL, new Gson().toJson(ulRecepcion));
                ActivityOptions options = ActivityOptions
                        .makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                startActivity(intent, options.toBundle());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the warehouse spinner's adapter holds Almacen objects, as both adapters
        // built in onCreate do. The code text is passed as typed, without trimming.
        if (v.getId() == binding.btAccept.getId()) {
            Almacen almacen = (Almacen) binding.almacenesSpinner.getSelectedItem();
            checkUbicacion(almacen, "" + binding.tilCode.getEditText().getText());
        } else if (v.getId() == binding.btScan.getId()) {
            scan();
        } else if (v.getId() == binding.btScan.getId()) {
            scan();
        }
    }

    private void checkUbicacion(Almacen almacen, String ubicacion) {
        new Repository(getApplication()).getAllUbicaciones(almacen.getId()).getValue();
        // Results arrive asynchronously through LiveData, and only the list of the latest Accept is
        // checked, so pressing twice opens one screen. A null data list is treated like an unknown
        // location and shows the same error dialog.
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
                // checkUbicacionAlmacen sets ubicacionObj as a side effect, and this must happen
                // before the intent below reads it.
                if (!checkUbicacionAlmacen(ubicacion, resource.data)) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_ubicacion_error)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                } else {
                    ActivityOptions options = ActivityOptions
                            .makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
                    // The third argument is passed as null; the matched location goes in the last
                    // position.
                    startActivity(MovimientoEquiposUbicadosDestino
                            .getIntent(this, ulRecepcion, null, almacen, ubicacionObj), options.toBundle());
                }
            }
        });
    }

    /**
     * Compares each location id with the code using exact, case-sensitive equals, and stops at the
     * first match. An empty list returns false and leaves ubicacionObj unchanged.
     */
    private boolean checkUbicacionAlmacen(String ubicacion, List<Ubicacion> ubicaciones) {
        boolean esta = false;
        for (Ubicacion ubi : ubicaciones) {
            if (ubi.getId().equals(ubicacion)) {
                ubicacionObj = ubi;
                esta = true;
                break;
            }
        }
        return esta;
    }

    /**
     * Checks that the typed code matches the unit's expected location (getUbicar_en), then
     * confirms reception through ULController while a loading dialog is shown.
     */
    private void locate() {
        String locationCode = binding.tilCode.getEditText().getText().toString();
        binding.tilCode.setError(null);

        // Empty or whitespace-only input is reported as an error on the field itself, not in a
        // dialog.
        if (locationCode == null || locationCode.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
        } else if (!locationCode.equals(ulRecepcion.getUbicar_en())) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.orion_search_equipment_error)
                    .setMessage(R.string.orion_locate_ul_error_bad_scan)
                    .setPositiveButton(R.string.orion_action_accept, null)
                    .show();
        } else {

            // The loading dialog is created once and reused on later attempts.
            if (loadingDialogFragment == null)
                loadingDialogFragment = LoadingDialogFragment.create();

            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

            ULController.getInstance().confirmReception(MovimientoEquiposUbicadosUbicacion.this, ulRecepcion, new Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    // A reply after a rotation has no screen left to show on.
                    if (isDestroyed()) return;
                    // dismissAllowingStateLoss lets the dialog close even if the callback arrives
                    // after the activity's state has been saved. After success, the screen closes
                    // only when the user accepts the confirmation.
                    loadingDialogFragment.dismissAllowingStateLoss();

                    new AlertDialog.Builder(MovimientoEquiposUbicadosUbicacion.this)
                            .setTitle(R.string.orion_locate_ul_ok_title)
                            .setMessage(R.string.orion_locate_ul_ok_msg)
                            .setPositiveButton(R.string.orion_action_accept, (dialog, which) -> {
                                finish();
                            })
                            .show();
                }

                @Override
                public void onFailure(int i, Throwable throwable) {
                    if (isDestroyed()) return;
                    // On failure, the dialog shows the throwable's own message, and the user stays
                    // on this screen to try again.
                    loadingDialogFragment.dismissAllowingStateLoss();
                    new AlertDialog.Builder(MovimientoEquiposUbicadosUbicacion.this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(throwable.getMessage())
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }
            });
        }
    }

}
