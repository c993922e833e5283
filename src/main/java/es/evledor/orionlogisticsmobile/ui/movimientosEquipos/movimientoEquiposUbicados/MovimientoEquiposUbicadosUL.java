/*
 * Lets the user choose a destination UL for equipment leaving an origin UL, which arrives in the
 * intent as JSON. onCreate decodes the origin, shows it in a DetalleULFragment, and wires the code
 * field and buttons. A scan fills the field and, on a quick scan, presses Accept. getUL looks up
 * the code through ULViewModel and rejects a destination that is missing, the same as the origin,
 * blocked, full, has empty counts or is judged incompatible. A destination that passes opens
 * MovimientoEquiposUbicadosDestino with both ULs, and the loading dialog field is reused by every
 * lookup.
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.evledor.diusframework.Callback;
import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.ULController;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosUlBinding;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULDetalle;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

public class MovimientoEquiposUbicadosUL extends BaseScanActivity implements View.OnClickListener {
    /**
     * One shared Gson instance encodes the origin for the intent and the fragment arguments, and
     * decodes it again in onCreate.
     */
    private static final Gson GSON = new Gson();

    /**
     * getIntent writes the origin JSON under this key and onCreate reads it back, so the two must
     * use the same key.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";

    private ActivityMovimientoEquiposUbicadosUlBinding binding;
    private ULViewModel viewModel;
    /**
     * Origin UL decoded in onCreate; the detail fragment, the content menu and every destination
     * check read it.
     */
    private ULRecepcion ulRecepcion;
    /**
     * Created lazily on the first lookup and then reused, so later lookups show the same dialog
     * instance.
     */
    private LoadingDialogFragment loadingDialogFragment;
    public Context mContext;

    public int level;

    /**
     * Get intent for {@link MovimientoEquiposUbicadosUL}
     *
     * @param context     context
     * @param ulRecepcion UL de origen
     * @return intent
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion) {
        Intent intent = new Intent(context, MovimientoEquiposUbicadosUL.class);
        // The UL travels as a JSON string, so the receiving activity must decode it with Gson back
        // into a ULRecepcion.
        intent.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_ubicados_ul);
        mContext = this;
        setTitle(R.string.orion_main_menu_movimientos_eq);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);

        if (getIntent() != null) {
            // If the key is absent the default null is passed to Gson, which returns null for null
            // input, so ulRecepcion stays null.
            ulRecepcion = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
        }

        // With no origin there is nothing to move from, so the screen is closed and set up no
        // further.
        if (ulRecepcion == null) {
            finish();
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DetalleULFragment fragment = new DetalleULFragment();

        Bundle args = new Bundle();
        // The fragment gets the origin under the same "ulRecepcion" key plus ulTipo 1;
        // DetalleULFragment decides what that type means.
        args.putString("ulRecepcion", GSON.toJson(ulRecepcion));
        args.putInt("ulTipo", 1);
        fragment.setArguments(args);

        fragmentTransaction.add(R.id.layoutulmover, fragment);
        fragmentTransaction.commit();

        //Añade el listener que detecta el escaneo
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        //Añade el listener del boton
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);

    }

    @Override
    public void onScanned(String code, boolean quickScan) {
        // Scanned codes go through the same text field as typed ones, so getUL sees both the same
        // way.
        binding.tilCode.getEditText().setText(code);
        if (quickScan) {
            // A quick scan submits at once by running the Accept click handler.
            binding.btAccept.callOnClick();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contenido_ul, menu);
        Drawable drawable = menu.findItem(R.id.consultar_contenido).getIcon();
        // The icon is wrapped so the tint applies to a tintable copy, which is then set back on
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

        // Accept starts the lookup; the scan button opens the scanner through scan().
        if (v.getId() == binding.btAccept.getId()) {
            getUL();
        } else if (v.getId() == binding.btScan.getId() ||
                v.getId() == binding.btScan.getId()) {
            scan();
        }
    }

    private void getUL() {
        // The text is trimmed only for the check and the request, so "  UL7 " is looked up as
        // "UL7"; blank input sets a field error and sends no request.
        final String ulCode = binding.tilCode.getEditText().getText().toString();
        // Clears the error left by an earlier attempt before the new check.
        binding.tilCode.setError(null);
        if (ulCode == null || ulCode.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
            return;
        }
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.create();
        }
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
        // Only SUCCESS and ERROR are handled here; any other status leaves the loading dialog on
        // screen.
        viewModel.getUL(ulCode.trim()).observe(this, resource -> {
            if (resource.status == Resource.Status.SUCCESS) {
                loadingDialogFragment.dismissAllowingStateLoss();
                // A successful response with no data means no UL matches the code.
                if (resource.data == null) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_ul)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                    return;
                }

                // The checks run in order (same as origin, blocked, full, empty counts), and the
                // first one that matches shows its message and ends the handling.
                if (resource.data.getUl().equals(ulRecepcion.getUl())) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_same_ul)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                } else if (resource.data.getBloqueada()) {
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
                    // Elements and capacity come as strings, and an empty value in either gives
                    // the generic error before any parsing.
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_generico)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();

                } else {
                    // Each count starts at 0 and keeps 0 when its string is not a number; "12"
                    // gives 12, "abc" gives 0.
                    int elementosOriginen = 0;
                    int elementosDestino = 0;
                    int capaciadDestino = 0;
                    try {
                        elementosOriginen = Integer.parseInt(ulRecepcion.getElementos()); //Numero de elementos del Origen
                    } catch (NumberFormatException nfe) {
                    }

                    try {
                        elementosDestino = Integer.parseInt(resource.data.getElementos()); //Numero de elementos del Destino
                    } catch (NumberFormatException nfe) {
                    }

                    try {
                        capaciadDestino = Integer.parseInt(resource.data.getCapacidad()); //Numero de capacidad total del Destino
                    } catch (NumberFormatException nfe) {
                    }

                    // Compatibility is decided by Utilidades.checkCompatibilidad; exactly "OK"
                    // means compatible, and any other string is shown to the user as the error
                    // text.
                    String msg = Utilidades.checkCompatibilidad(ulRecepcion, resource.data);

                    if (msg.equals("OK")) {

                         // Records on the destination whether the code came from a scan (1) or was
                         // typed (0), before it is passed on.
                         resource.data.setEscaneado(snitchScanTextWatcher.isScanned() ? 1 : 0);

                        final ActivityOptions options = ActivityOptions.makeCustomAnimation(this,
                                R.anim.slide_in_right,
                                R.anim.slide_out_left);
                        // Hands over the origin and the checked destination; the last two
                        // arguments are null.
                        this.startActivity(MovimientoEquiposUbicadosDestino.getIntent(this, ulRecepcion, resource.data, null, null), options.toBundle());
                    } else {
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.orion_search_equipment_error)
                                .setMessage(msg)
                                .setPositiveButton(R.string.orion_action_accept, null)
                                .show();
                    }
                }

            } else if (resource.status == Resource.Status.ERROR) {
                // On error the loading dialog closes and the message carried by the resource is
                // shown.
                loadingDialogFragment.dismissAllowingStateLoss();
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(resource.message)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }
        });
    }

    /**
     * Confirms reception of the origin only when the entered code equals its getUbicar_en value.
     */
    private void locate() {
        final String locationCode = binding.tilCode.getEditText().getText().toString();
        binding.tilCode.setError(null);
        if (locationCode == null || locationCode.trim().isEmpty()) {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
            return;
        }
        // The comparison uses the untrimmed text, so " A1" does not match "A1" even though it
        // passed the blank check.
        if (locationCode.equals(ulRecepcion.getUbicar_en())) {
            if (loadingDialogFragment == null) {
                loadingDialogFragment = LoadingDialogFragment.create();
            }
            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
            // Success shows a confirmation whose Accept button closes the activity; failure shows
            // the error's message.
            ULController.getInstance().confirmReception(this, ulRecepcion, new Callback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    // A reply after a rotation has no screen left to show on.
                    if (isDestroyed()) return;
                    loadingDialogFragment.dismissAllowingStateLoss();
                    new AlertDialog.Builder(MovimientoEquiposUbicadosUL.this)
                            .setTitle(R.string.orion_locate_ul_ok_title)
                            .setMessage(R.string.orion_locate_ul_ok_msg)
                            .setPositiveButton(R.string.orion_action_accept, (dialog, which) -> {
                                finish();
                            })
                            .show();
                }

                @Override
                public void onFailure(int statusCode, Throwable error) {
                    if (isDestroyed()) return;
                    loadingDialogFragment.dismissAllowingStateLoss();
                    new AlertDialog.Builder(MovimientoEquiposUbicadosUL.this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(error.getMessage())
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }
            });
        } else {
            // A code that does not match the expected location gives a bad-scan error and sends no
            // request.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.orion_search_equipment_error)
                    .setMessage(R.string.orion_locate_ul_error_bad_scan)
                    .setPositiveButton(R.string.orion_action_accept, null)
                    .show();
        }
    }
}
