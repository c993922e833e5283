/*
 * Second step of moving a UL into another UL: the screen receives the origin UL as JSON, shows its
 * details in an embedded fragment, and asks for the destination UL code, typed or scanned.
 * Pressing accept, or a fast scan, sends the code to the view model and observes the result. The
 * found destination is checked against the origin for identity, lock, fullness, missing counts,
 * free capacity and compatibility. Only when every check passes does it open the confirmation
 * screen with both ULs, marking whether the code came from the scanner. The loading dialog is
 * created once and reused for every lookup.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUL;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import es.evledor.orionlogisticsmobile.databinding.ActivityUbicarULDetalle2Binding;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULDetalle;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

public class MovimientoULaULDetalle extends BaseScanActivity implements View.OnClickListener {

    private static final String EXTRA_ULD = "ulDestino";
    private static final String EXTRA_UL = "ulRecepcion";

    /**
     * One Gson instance writes the UL into the launching intent and the fragment arguments, and
     * parses it back in onCreate, so both directions use the same JSON mapping.
     */
    private static final Gson GSON = new Gson();

    private ActivityUbicarULDetalle2Binding binding;
    private LoadingDialogFragment loadingDialogFragment;
    private ULViewModel viewModel;

    public Context mContext;

    public int level;

    private ULRecepcion ulRecepcion;

    /**
     * onCreate reads the origin UL only from the JSON string stored under EXTRA_UL, so this method
     * is the way to build an intent that this screen can use.
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion) {
        Intent intent = new Intent(context, MovimientoULaULDetalle.class);
        intent.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ubicar_u_l_detalle_2);
        mContext = this;

        setTitle(R.string.orion_search_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The view model comes from the application-level factory and is scoped to this activity,
        // so it outlives configuration changes of this screen.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);

        if (getIntent() != null) {
            // This parses the JSON written by getIntent; a missing key gives a null string, Gson
            // returns null for it, and the check below then finishes the screen.
            ulRecepcion = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
        }
        if (ulRecepcion == null) {
            finish();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DetalleULFragment fragment = new DetalleULFragment();
        Bundle args = new Bundle();
        // The fragment gets the origin UL as JSON under the literal key ulRecepcion and ulTipo set
        // to 1, passed through setArguments so both are kept if the fragment is recreated.
        args.putString("ulRecepcion", GSON.toJson(ulRecepcion));
        args.putInt("ulTipo", 1);
        fragment.setArguments(args);
        fragmentTransaction.add(R.id.layoutulmover,fragment);
        fragmentTransaction.commit();

        // The watcher from BaseScanActivity is attached to the code field; its isScanned() later
        // decides the escaneado value given to the destination UL.
        binding.tilCode.getEditText().addTextChangedListener(snitchScanTextWatcher);
        binding.btScan.setOnClickListener(this);
        binding.btAccept.setOnClickListener(this);
    }

    @Override
    public void onScanned(String code, boolean fastScan) {
        // A scanned code always replaces the field text; with fastScan the accept button is
        // clicked in code, so the lookup starts without a tap.
        binding.tilCode.getEditText().setText(code);
        if (fastScan) {
            binding.btAccept.callOnClick();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contenido_ul, menu);
        // The content-query icon is wrapped, tinted white and set back on the item, so it shows in
        // white in the action bar.
        Drawable drawable = menu.findItem(R.id.consultar_contenido).getIcon();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
        menu.findItem(R.id.consultar_contenido).setIcon(drawable);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.consultar_contenido:
                // This opens the content query for the origin UL, not for the destination code in
                // the field, passing it as JSON under ulRecepcion.
                Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                intent.putExtra("ulRecepcion", new Gson().toJson(ulRecepcion));
                ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                startActivity(intent, options.toBundle());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Accept runs the destination lookup; the scan button starts the scanner provided by
        // BaseScanActivity.
        if (v.getId() == binding.btAccept.getId()) {
            getUL();
        } else if (v.getId() == binding.btScan.getId() || v.getId() == binding.btScan.getId()) {
            scan();
        }
    }

    private void getUL() {
        String ulCode = binding.tilCode.getEditText().getText().toString();
        // The previous field error is cleared first. A blank or whitespace-only code sets the
        // input error instead of calling the view model, and any other code is trimmed before the
        // lookup.
        binding.tilCode.setError(null);
        if (ulCode != null && !ulCode.trim().isEmpty()) {
            if (loadingDialogFragment == null) {
                loadingDialogFragment = LoadingDialogFragment.create();
            }
            // The same dialog instance is shown for each lookup and dismissed only on SUCCESS or
            // ERROR; any other status leaves it showing.
            loadingDialogFragment.show(getSupportFragmentManager(), LoadingDialogFragment.class.getSimpleName());
            // Each value the view model's LiveData emits is handled here while this activity's
            // lifecycle is active.
            viewModel.getUL(ulCode.trim()).observe(this, resource -> {
                if (resource.status == Resource.Status.SUCCESS) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    if (resource.data == null) {
                        // A successful call with null data means the code matched no UL.
                        new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_search_ul).setPositiveButton(R.string.orion_action_accept, null).show();
                    }
                    else if(resource.data.getUl().equals(ulRecepcion.getUl()))    {
                        // A UL cannot be moved into itself; the two UL codes are compared with
                        // equals.
                        new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_search_same_ul).setPositiveButton(R.string.orion_action_accept, null).show();
                    }
                    else if (resource.data.getBloqueada())    {
                        // Blocked and complete destinations are refused before any counting.
                        new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_search_bloqueada).setPositiveButton(R.string.orion_action_accept, null).show();
                    }
                    else if (resource.data.getCompleta())    {
                        new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_search_completa).setPositiveButton(R.string.orion_action_accept, null).show();
                    }
                    else if (resource.data.getElementos().equals("") || resource.data.getCapacidad().equals(""))    {
                        // Empty element or capacity strings stop the move here with a generic
                        // message; any other non-numeric text reaches the parsing below and
                        // becomes 0.
                        new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_search_generico).setPositiveButton(R.string.orion_action_accept, null).show();
                    }
                    else {
                        // Non-numeric values count as 0
                        int elementosOrigen;

                        try {
                            // Each of the three numbers is parsed in its own try block, so one bad
                            // value zeroes only that number.
                            elementosOrigen = Integer.parseInt(ulRecepcion.getElementos());
                        } catch (NumberFormatException nfe) {
                            elementosOrigen = 0;
                        }

                        int elementos;

                        try {
                            elementos = Integer.parseInt(resource.data.getElementos());
                        } catch (NumberFormatException nfe) {
                               elementos = 0;
                        }

                        int capacidad;

                        try {
                            capacidad = Integer.parseInt(resource.data.getCapacidad());
                        } catch (NumberFormatException nfe) {
                            capacidad = 0;
                        }
                        // The move fits only if the combined count does not exceed capacity.
                        // Origin 3 plus destination 5 against capacity 8 passes, since 8 <= 8,
                        // while capacity 7 fails with the space message. A capacity parsed as 0
                        // passes only when both counts are 0.
                        if( (elementos+elementosOrigen) <= capacidad)   {
                            // Utilidades.checkCompatibilidad returns the literal OK when the ULs
                            // are compatible; any other string it returns is shown as the error
                            // text.
                            String check = Utilidades.checkCompatibilidad(ulRecepcion,resource.data);
                            if (check.equals("OK")) {
                                // The destination is marked 1 when the watcher reports that the
                                // code came from the scanner, and 0 when it was typed.
                                resource.data.setEscaneado(snitchScanTextWatcher.isScanned() ? 1 : 0);
                                ActivityOptions options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
                                // The confirmation screen gets the origin and the checked
                                // destination, and this screen stays open beneath it.
                                startActivity(MovimientoULaULConfirmacion.getIntent(this, ulRecepcion, resource.data), options.toBundle());
                            }
                            else {
                                new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(check).setPositiveButton(R.string.orion_action_accept, null).show();
                            }
                        }

                        else{
                            new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_search_espacio).setPositiveButton(R.string.orion_action_accept, null).show();
                        }

                    }


                } else if (resource.status == Resource.Status.ERROR) {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    // On ERROR the dialog shows the message carried by the Resource.
                    new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(resource.message).setPositiveButton(R.string.orion_action_accept, null).show();
                }
            });
        } else {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
        }
    }

    private void locate() {
        String locationCode = binding.tilCode.getEditText().getText().toString();
        binding.tilCode.setError(null);
        if (locationCode != null && !locationCode.trim().isEmpty()) {
            if (locationCode.equals(ulRecepcion.getUbicar_en())) {
                if (loadingDialogFragment == null) {
                    loadingDialogFragment = LoadingDialogFragment.create();
                }
                loadingDialogFragment.show(getSupportFragmentManager(), LoadingDialogFragment.class.getSimpleName());
                ULController.getInstance().confirmReception(this, ulRecepcion, new Callback<Void>() {
                    @Override
                    public void onSuccess(Void response) {
                        // A reply after a rotation has no screen left to show on.
                        if (isDestroyed()) return;
                        loadingDialogFragment.dismissAllowingStateLoss();
                        new AlertDialog.Builder(MovimientoULaULDetalle.this).setTitle(R.string.orion_locate_ul_ok_title).setMessage(R.string.orion_locate_ul_ok_msg).setPositiveButton(R.string.orion_action_accept, (dialog, which) -> MovimientoULaULDetalle.this.finish()).show();
                    }

                    @Override
                    public void onFailure(int statusCode, Throwable error) {
                        if (isDestroyed()) return;
                        loadingDialogFragment.dismissAllowingStateLoss();
                        new AlertDialog.Builder(MovimientoULaULDetalle.this).setTitle(R.string.orion_search_equipment_error).setMessage(error.getMessage()).setPositiveButton(R.string.orion_action_accept, null).show();
                    }
                });
            } else {
                new AlertDialog.Builder(this).setTitle(R.string.orion_search_equipment_error).setMessage(R.string.orion_locate_ul_error_bad_scan).setPositiveButton(R.string.orion_action_accept, null).show();
            }
        } else {
            binding.tilCode.setError(getString(R.string.orion_search_equipment_error_input));
        }
    }
}
