/*
 * A step in moving equipment between ULs: it shows the origin UL, received as JSON in the intent,
 * inside a DetalleULFragment and offers two ways on. One button opens MovimientoEquiposUbicadosUL
 * to pick a destination UL, the other opens MovimientoEquiposUbicadosUbicacion to pick a location.
 * Both pass on the same origin, and the content menu opens ConsultaULDetalle for it.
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

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosUlubicacionBinding;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULDetalle;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.UbicacionViewModel;

public class MovimientoEquiposUbicadosULUbicacion extends BaseScanActivity implements View.OnClickListener {
    private static final Gson GSON = new Gson();

    /**
     * getIntent and onCreate share this key for the origin JSON, so they must stay in step.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";

    private ActivityMovimientoEquiposUbicadosUlubicacionBinding binding;
    private UbicacionViewModel viewModel;
    /**
     * Origin decoded in onCreate and passed unchanged to the fragment, the content screen and both
     * next screens.
     */
    private ULRecepcion ulRecepcion;
    private Ubicacion ubicacionObj;
    private LoadingDialogFragment loadingDialogFragment;
    public Context mContext;

    public String level;

    /**
     * Get intent for {@link MovimientoEquiposUbicadosULUbicacion}
     *
     * @param context     context
     * @param ulRecepcion UL de origen
     * @return intent
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion) {
        Intent intent = new Intent(context, MovimientoEquiposUbicadosULUbicacion.class);
        intent.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_ubicados_ulubicacion);
        mContext = this;
        setTitle(R.string.orion_main_menu_movimientos_eq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(UbicacionViewModel.class);

        if (getIntent() != null) {
            // If the key is absent, Gson gets null and returns null, so ulRecepcion stays null.
            ulRecepcion = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
        }

        // With no origin there is nothing to move, so the screen is closed and set up no further.
        if (ulRecepcion == null) {
            finish();
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DetalleULFragment fragment = new DetalleULFragment();

        Bundle args = new Bundle();
        // The fragment gets the origin under "ulRecepcion" with ulTipo 1, the same arguments
        // MovimientoEquiposUbicadosUL uses.
        args.putString("ulRecepcion", GSON.toJson(ulRecepcion));
        args.putInt("ulTipo", 1);
        fragment.setArguments(args);

        fragmentTransaction.add(R.id.layoutulmover, fragment);
        fragmentTransaction.commit();

        // Only the two choice buttons are wired; this screen has no code field to fill.
        binding.btUL.setOnClickListener(this);
        binding.btUbicacion.setOnClickListener(this);

    }

    @Override
    public void onScanned(String code, boolean quickScan) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contenido_ul, menu);
        Drawable drawable = menu.findItem(R.id.consultar_contenido).getIcon();
        // The icon is wrapped so the white tint goes on a tintable copy, which is then set back on
        // the menu item.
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
                Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                // ConsultaULDetalle receives the origin as JSON under the key "ulRecepcion".
                intent.putExtra("ulRecepcion", new Gson().toJson(ulRecepcion));
                ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left);
                startActivity(intent, options.toBundle());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(final View v) {

        // Each button starts its next screen with the same slide animation and the same origin.
        if (v.getId() == binding.btUbicacion.getId()) {

            final ActivityOptions options = ActivityOptions.makeCustomAnimation(this,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left);

            // This path leads to choosing a location for the origin.
            this.startActivity(MovimientoEquiposUbicadosUbicacion.getIntent(this, ulRecepcion), options.toBundle());
        } else if (v.getId() == binding.btUL.getId()) {

            final ActivityOptions options = ActivityOptions.makeCustomAnimation(this,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left);

            // This path leads to choosing another UL, where the destination checks run.
            this.startActivity(MovimientoEquiposUbicadosUL.getIntent(this, ulRecepcion), options.toBundle());
        }
    }
}
