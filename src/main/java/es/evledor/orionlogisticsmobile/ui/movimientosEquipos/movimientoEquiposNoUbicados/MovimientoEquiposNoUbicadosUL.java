/*
 * Lets the user type or scan a UL code, looks the UL up through ULViewModel and, if the UL still
 * has room, opens MovimientoEquiposNoUbicadosListaEquipos with it. onScanned fills the code field
 * and, for a quick scan, presses the accept button itself, so scanning and typing both end in
 * getUL. getUL shows a shared loading dialog, observes the LiveData result and then either shows
 * an error dialog or navigates with the UL flagged as scanned or typed. locate holds a separate
 * flow that confirms a reception through ULController when the entered code equals the UL's target
 * location.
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
import androidx.lifecycle.ViewModelProvider;

import com.evledor.diusframework.Callback;
import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.ULController;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposNoUbicadosUlBinding;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

public class MovimientoEquiposNoUbicadosUL extends BaseScanActivity implements View.OnClickListener {

    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";
    private static final Gson GSON = new Gson();
    /**
     * Assigned to this activity in onCreate and unset before that.
     */
    public Context mContext;
    public int level;
    private ActivityMovimientoEquiposNoUbicadosUlBinding binding;
    private ULViewModel viewModel;
    /**
     * Created lazily by the first lookup or confirmation and then reused, so every later show call
     * works on the same fragment instance.
     */
    private LoadingDialogFragment loadingDialogFragment;
    private ULRecepcion ulRecepcion;

    /**
     * Builds an explicit intent with no extras, so the screen always opens with an empty code
     * field and no preselected UL.
     */
    public static Intent getIntent(Context ctx) {
        return new Intent(ctx, MovimientoEquiposNoUbicadosUL.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any other use of binding, because it inflates the layout and creates the
        // binding object that the later lines read.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_no_ubicados_ul);
        mContext = this;
        setTitle(R.string.orion_main_menu_movimientos_eq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(ULViewModel.class);
        // The watcher comes from BaseScanActivity and tracks how the text got into the field;
        // getUL later reads its isScanned() to flag the UL as scanned (1) or typed (0).
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);

    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        binding.tilCode.getEditText().setText(code);
        // A quick scan goes straight into the lookup; a normal scan only fills the field and waits
        // for the user to press accept.
        if (quickScan) {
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
            // The up arrow behaves like back, so the previous screen resumes instead of a new one
            // being started.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Botón Aceptar.
        if (v.getId() == binding.btAccept.getId()) getUL();
        else if (v.getId() == binding.btScan.getId() || v.getId() == binding.btScan.getId()) scan();
    }

    /**
     * Reads the field, rejects blank input with a field error, then shows the loading dialog and
     * observes the lookup. Loading emissions, which are neither SUCCESS nor ERROR, are ignored, so
     * the dialog stays up until a final result arrives.
     */
    private void getUL() {
        String ulCode = binding.tilCode.getEditText().getText().toString();
        // Borramos error.
        binding.tilCode.setError(null);

        // Si no se ha introducido el código de UL.
        if (ulCode == null || ulCode.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
            return;
        }
        // Cargando.
        if (loadingDialogFragment == null) loadingDialogFragment = LoadingDialogFragment.create();
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

        // Obtenemos la UL.
        viewModel.getUL(ulCode.trim()).observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                // Animación.
                loadingDialogFragment.dismissAllowingStateLoss();
                // A successful result with no data means no UL matched the code.
                if (resource.data == null) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_ul)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                    return;
                }
                // The checks run in this order, so a UL that is both blocked and full only reports
                // the blocked message.
                if (resource.data.getBloqueada()) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_bloqueada)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                } else if (resource.data.getCompleta()) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_completa)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                } else if (resource.data.getElementos().equals("") || resource.data.getCapacidad().equals("")) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_generico)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                } else {
                    // Text that cannot be parsed counts as 0. For example, elements "3" and
                    // capacity "5" gives 3 < 5 and opens the list. Capacity "x" becomes 0, so 3 <
                    // 0 fails and the no-space dialog appears.
                    int elementos = 0;
                    try {
                        elementos = Integer.parseInt(resource.data.getElementos());
                    } catch (NumberFormatException ignored){
                    }
                    int capacidad = 0;
                    try {
                        capacidad = Integer.parseInt(resource.data.getCapacidad());
                    } catch (NumberFormatException ignored){
                    }

                    if (elementos < capacidad) {
                        // The flag is written onto the same object that is handed to the next
                        // screen, so the list screen receives the flag.
                        resource.data.setEscaneado(snitchScanTextWatcher.isScanned() ? 1 : 0);
                        // Animación para pasar a la lista de equipos.
                        ActivityOptions options = ActivityOptions
                                .makeCustomAnimation(this,
                                        R.anim.slide_in_right,
                                        R.anim.slide_out_left);
                        // Passes the UL and nulls for the warehouse and location, which the
                        // location screen fills instead.
                        startActivity(MovimientoEquiposNoUbicadosListaEquipos.getIntent(this, resource.data, null , null), options.toBundle());
                    }else {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage(R.string.orion_search_espacio)
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    }

                }
            } else if (resource.status == Resource.Status.ERROR) {
                // Animación.
                loadingDialogFragment.dismissAllowingStateLoss();
                // The dialog shows the text carried by the error resource.
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(resource.message)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }
        });
    }

    /**
     * Compares the trimmed-for-emptiness but otherwise raw field text with the UL's getUbicar_en
     * value, so a code with surrounding spaces counts as a bad scan. Only an exact match starts
     * the confirmation call.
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
                    new AlertDialog.Builder(MovimientoEquiposNoUbicadosUL.this)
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

                    // On failure the throwable's own message is shown, and the screen stays open
                    // so the user can retry.
                    new AlertDialog.Builder(MovimientoEquiposNoUbicadosUL.this)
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
