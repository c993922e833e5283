/*
 * Lets the user move equipment that has no location by offering two buttons, each opening a
 * follow-up screen: one for a location, one for a UL. onCreate binds the layout, sets up the up
 * arrow, gets a UbicacionViewModel scoped to this activity, and registers the activity as the
 * click listener of both buttons. onClick compares the clicked view's id to choose which activity
 * to start, with a slide animation. Scans delivered through BaseScanActivity's onScanned hook have
 * no effect here, and the options menu is inflated from an empty menu resource.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposNoUbicados;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposNoUbicadosBinding;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULDetalle;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.UbicacionViewModel;

public class MovimientoEquiposNoUbicados extends BaseScanActivity implements View.OnClickListener {

    private ActivityMovimientoEquiposNoUbicadosBinding binding;
    /**
     * Holds this activity; onOptionsItemSelected uses it as the Context for its intent and
     * animation options.
     */
    public Context mContext;
    public String level;

    /**
     * Extra key under which the UL is passed as a JSON string to ConsultaULDetalle; the receiving
     * screen must read the same key.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";
    private static final Gson GSON = new Gson();

    private UbicacionViewModel viewModel;
    private Ubicacion ubicacionObj;
    private ULRecepcion ulRecepcion;
    private LoadingDialogFragment loadingDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_no_ubicados);
        mContext = this;

        setTitle(R.string.orion_main_menu_movimientos_eq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The factory builds the view model with the Application; because the provider is tied to
        // this activity, the same instance comes back after a configuration change.
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()))
                .get(UbicacionViewModel.class);

        // Control clicks
        binding.btUL.setOnClickListener(this);
        binding.btUbicacion.setOnClickListener(this);
    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        // Scans are ignored on this screen
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_empty, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts like back, returning to the previous screen instead of
                // launching a new one.
                onBackPressed();
                return true;
            case R.id.consultar_contenido:
                Intent i = new Intent(mContext, ConsultaULDetalle.class);
                // Gson turns the UL into a JSON string, because the extra carries text rather than
                // the object itself.
                i.putExtra(EXTRA_UL, new Gson().toJson(ulRecepcion));
                ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right,
                        R.anim.slide_out_left);
                startActivity(i, options.toBundle());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // The two buttons are told apart by view id; a click from any other view starts nothing.
        if (v.getId() == binding.btUbicacion.getId()) {
            // The new screen slides in from the right while this one slides out to the left.
            ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right,
                    R.anim.slide_out_left);
            startActivity(MovimientoEquiposNoUbicadosUbicacion.getIntent(this), options.toBundle());
        } else if (v.getId() == binding.btUL.getId()) {
            ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right,
                    R.anim.slide_out_left);
            startActivity(MovimientoEquiposNoUbicadosUL.getIntent(this), options.toBundle());
        }
    }
}
