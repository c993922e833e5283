/*
 * Lets the user type or scan a UL code, looks it up through ULViewModel and, if the UL exists, has
 * content and is not blocked, opens MovimientoEquiposUbicadosULUbicacion with it. A scan fills the
 * code field, and a quick scan also presses accept, so both paths end in getUL.
 * snitchScanTextWatcher watches the field, and whether the text came from the scanner is copied
 * onto the UL as its escaneado flag before it is passed on. A loading dialog covers the lookup and
 * is dismissed on success or error.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposUbicados;

import android.app.ActivityOptions;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosBinding;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

public class MovimientoEquiposUbicados extends BaseScanActivity implements View.OnClickListener{

    private ActivityMovimientoEquiposUbicadosBinding binding;
    private ULViewModel viewModel;
    /**
     * Created on the first lookup and reused for later ones, so repeated accepts show the same
     * fragment instance.
     */
    private LoadingDialogFragment loadingDialogFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_ubicados);
        setTitle(R.string.orion_main_menu_movimientos_eq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);
        // Registered before any input so the watcher can later tell scanned text from typed text
        // when the flag is set in getUL.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);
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
                //up button
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
    // Matches on view ids because this activity is the single listener for both buttons.
    if (v.getId() == binding.btAccept.getId()) {
        getUL();
    } else if (v.getId() == binding.btScan.getId()) {
        scan();
    }
    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        binding.tilCode.getEditText().setText(code);
        // A quick scan runs the same path as tapping accept, including validation and the loading
        // dialog.
        if (quickScan) {
            binding.btAccept.callOnClick();
        }
    }
    private void getUL() {
        final String ulCode = binding.tilCode.getEditText().getText().toString();
        // Clears any earlier error first so a valid second attempt does not keep the old message.
        binding.tilCode.setError(null);

        // Whitespace-only input is rejected here, and only the trimmed code is sent, so "  UL1 "
        // is looked up as "UL1".
        if (ulCode==null || ulCode.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
            return;
        }

        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.create();
        }
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

        // Each accept observes a new LiveData with this activity as owner. A status other than
        // SUCCESS or ERROR leaves the loading dialog showing until a final status arrives.
        viewModel.getUL(ulCode.trim()).observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                loadingDialogFragment.dismissAllowingStateLoss();
                // The checks run in order: null data means not found, an empty contenido list
                // means nothing to move, and only an unblocked UL goes on to the next screen; a
                // blocked one shows the blocked-origin error.
                if (resource.data==null) {
                    new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_search_ul)
                            .setPositiveButton(R.string.orion_action_accept, null).show();
                } else if (resource.data.getContenido().size()==0){
                    new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_search_ul_sin_contenido)
                            .setPositiveButton(R.string.orion_action_accept, null).show();
                }else if (!resource.data.getBloqueada()){
                    // The flag is 1 when the field text came from the scanner and 0 when it was
                    // typed.
                    resource.data.setEscaneado(snitchScanTextWatcher.isScanned() ? 1 : 0);
                    ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
                    startActivity(MovimientoEquiposUbicadosULUbicacion.getIntent(this, resource.data), options.toBundle());
                }else{
                    new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_search_ul_bloqueada_origen)
                            .setPositiveButton(R.string.orion_action_accept, null).show();
                }
            } else if (resource.status == Resource.Status.ERROR) {
                // The server or repository message is shown as it is, under the generic search
                // error title.
                loadingDialogFragment.dismissAllowingStateLoss();
                new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(resource.message)
                        .setPositiveButton(R.string.orion_action_accept, null).show();
            }
        });
    }
}
