/*
 * Confirms and sends the move of a handling unit (UL) to a chosen warehouse and location. The
 * caller builds the Intent with getIntent, which stores the unit, the location and the warehouse
 * as Gson JSON strings. onCreate decodes them, embeds a DetalleULFragment with the unit's data and
 * shows the location and warehouse texts. It then builds a result callback and passes it to
 * enviarMovimiento, which only wires the confirm button. Each tap with no move pending shows a
 * loading dialog, enqueues the ulMovimiento REST call and routes its outcome into that callback,
 * which closes the loading dialog and shows a result dialog. Accepting a success, or confirming a
 * cancel, returns to MovimientosULMenu with FLAG_ACTIVITY_CLEAR_TOP.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUbicacion;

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
import androidx.lifecycle.ViewModelProvider;

import com.evledor.diusframework.Callback;
import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.OrionError;
import es.evledor.orionlogisticsmobile.core.OrionException;
import es.evledor.orionlogisticsmobile.core.rest.ApiResponse;
import es.evledor.orionlogisticsmobile.core.rest.RestApiProvider;
import es.evledor.orionlogisticsmobile.core.rest.model.MovimientoULResponse;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoUlaUbicacionConfirmacionBinding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULDetalle;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.MovimientosULMenu;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

import retrofit2.Call;
import retrofit2.Response;

public class MovimientoULaUbicacionConfirmacion extends BaseScanActivity implements View.OnClickListener{

    /**
     * getIntent writes the extras under these keys and onCreate reads them back with the same
     * keys, so both sides must change together.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";
    private static final String EXTRA_ALMACEN = "almacen";
    private static final String EXTRA_UBICACION = "ubicacion";

    /**
     * A single Gson instance is shared by all instances, both to encode extras in getIntent and to
     * decode them in onCreate.
     */
    private static final Gson GSON = new Gson();

    /**
     * ulRecepcion is the unit being moved; its own warehouse, location and scanned flag become the
     * source fields of the move request.
     */
    private ULRecepcion ulRecepcion,ulDestino;
    public Almacen almacen;
    private ULViewModel viewModel;
    private LoadingDialogFragment loadingDialogFragment;
    public Context mContext;
    private ActivityMovimientoUlaUbicacionConfirmacionBinding binding;
    /**
     * ubicacion holds ubicacionObj's id and is sent as the destination location, while almacen's
     * id is sent as the destination warehouse.
     */
    public String ubicacion;
    public Ubicacion ubicacionObj;
    public int level;

    /**
     * Each object travels as a plain String extra of JSON, so this screen receives three String
     * extras, and onCreate decodes each one with the same Gson into its class.
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion, Ubicacion ubicacion, Almacen almacen) {
        Intent intent = new Intent(context, MovimientoULaUbicacionConfirmacion.class);
        intent.putExtra(EXTRA_UL, MovimientoULaUbicacionConfirmacion.GSON.toJson(ulRecepcion));
        intent.putExtra(EXTRA_ALMACEN, MovimientoULaUbicacionConfirmacion.GSON.toJson(almacen));
        intent.putExtra(EXTRA_UBICACION, MovimientoULaUbicacionConfirmacion.GSON.toJson(ubicacion));
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_ula_ubicacion_confirmacion);
        mContext = this;
        setTitle(R.string.orion_search_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        viewModel = new ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(ULViewModel.class);

        if (getIntent() != null) {
            // If the extra is missing, getString returns null and Gson.fromJson returns null for a
            // null string, which leads to the finish() request below.
            ulRecepcion = MovimientoULaUbicacionConfirmacion.GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
        }
        if (ulRecepcion == null) {
            finish();
        }

        //carga información de UL
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The fragment gets the unit as JSON under "ulRecepcion" plus ulTipo 1 and is placed in
        // layoutulmover, the same setup used by the detail screen.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DetalleULFragment detalleULFragment = new DetalleULFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ulRecepcion", MovimientoULaUbicacionConfirmacion.GSON.toJson(ulRecepcion));
        bundle.putInt("ulTipo", 1);
        detalleULFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.layoutulmover, detalleULFragment);
        fragmentTransaction.commit();

        //carga informacion de ubicacion

        if (getIntent() != null) {
            ubicacionObj = MovimientoULaUbicacionConfirmacion.GSON.fromJson(getIntent().getExtras().getString(EXTRA_UBICACION, null), Ubicacion.class);
        }


        // The id is stored apart from the object because enviarMovimiento sends only the id as the
        // destination location.
        ubicacion = ubicacionObj.getId();

        if (getIntent() != null) {
            almacen = MovimientoULaUbicacionConfirmacion.GSON.fromJson(getIntent().getExtras().getString(EXTRA_ALMACEN, null), Almacen.class);
        }

        // These views show the display text of the location and warehouse, while the request uses
        // their ids.
        binding.tvCodigoUbicacion.setText(ubicacionObj.getText());
        binding.tvCodigoAlmacen.setText(almacen.getText());


        //se envia el movimiento de la UL

        final Callback<String> enviarMovimiento = new Callback<String>() {

            // result is the id from the response body (getId), and it is formatted into the
            // success message.
            @Override
            public void onSuccess(String result) {
                // A reply after a rotation has no screen left to show on.
                if (isDestroyed()) return;
                //envia al dialogo de que se ha movido correctamente
                loadingDialogFragment.dismissAllowingStateLoss();
                AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                dialog.setTitle(getString(R.string.orion_dialog_movimiento_ul_title));
                String mensaje = getString(R.string.orion_dialog_movimiento_ul_message, result);
                dialog.setMessage(mensaje);
                // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
                // MovimientosULMenu, including this screen and the detail screen, instead of
                // stacking a new menu on top.
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.orion_action_accept), (dialog1, which) -> {
                    Intent intent = new Intent(getApplicationContext(), MovimientosULMenu.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                });
                dialog.show();

            }

            @Override
            public void onFailure(int responseCode, Throwable error) {
                if (isDestroyed()) return;
                // On failure the loading dialog closes and the exception message is shown; the
                // user stays here and can tap confirm again.
                loadingDialogFragment.dismissAllowingStateLoss();
                AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                dialog.setTitle(getString(R.string.orion_dialog_movimiento_ul_title));
                dialog.setMessage(error.getMessage());
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.orion_action_accept), (dialog1, which) -> {
                    dialog1.dismiss();
                });
                dialog.show();
            }
        };


        //se envia el movimiento al hacer click en el boton
        enviarMovimiento(enviarMovimiento);

        //volver
        binding.btCancelar.setOnClickListener(new View.OnClickListener() {
            // Cancel asks for confirmation first: the neutral button only closes the dialog, and
            // the positive button returns to the menu in the same way as a success.
            @Override
            public void onClick(View v) {
                //envia al dialogo de desea irse
                AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                dialog.setTitle(getString(R.string.orion_dialog_movimiento_ul_title));
                String mensaje = getString(R.string.orion_dialog_movimiento_ul_cancelar);
                dialog.setMessage(mensaje);
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.orion_action_cancel), (dialog1, which) -> {
                    dialog1.dismiss();
                });
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.orion_action_accept), (dialog1, which) -> {
                    Intent intent = new Intent(getApplicationContext(), MovimientosULMenu.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                });
                dialog.show();
            }
        });
    }

    //funcion para enviar el movimiento de la UL
    public void enviarMovimiento(final Callback<String> callback){
        binding.btConfirmar.setOnClickListener(view -> {
            if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;

            // A new loading dialog is created on each tap that sends (a tap while it shows does
            // nothing) and stored in the field so that both callback branches can dismiss it.
            loadingDialogFragment = LoadingDialogFragment.create();
            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

            // The arguments are, in order, "1", the unit code, an empty string, the unit's current
            // warehouse and location, the destination warehouse id, the destination location id
            // and the unit's scanned flag.
            RestApiProvider.restApi(this,true).ulMovimiento(
                    "1",
                    ulRecepcion.getUl(),
                    "",
                    ulRecepcion.getCodigo_almacen(),
                    ulRecepcion.getCodigo_ubicacion(),
                    almacen.getId(),
                    ubicacion,
                    ulRecepcion.getEscaneado()).enqueue(new retrofit2.Callback<MovimientoULResponse>() {

                @Override
                public void onResponse(Call<MovimientoULResponse> call, Response<MovimientoULResponse> response) {
                    // There are four outcomes. An HTTP success whose result is "success" calls
                    // onSuccess with the body id. An HTTP success with any other result calls
                    // onFailure with REST_SUCCESS_ERROR and the result text as the message. An HTTP
                    // error calls onFailure with the response code and error message. A transport
                    // failure calls onFailure with REST_EXCEPTION.
                    ApiResponse<MovimientoULResponse> apiResponse = ApiResponse.apiResponse(response);
                    if (apiResponse.isSuccessful()) {
                        // The comparison is exact and case-sensitive, so a result of "Success"
                        // goes to the failure branch.
                        if (apiResponse.body.getResult().equals("success")) {
                            if (callback != null) callback.onSuccess(apiResponse.body.getId());
                        } else {
                            if (callback != null)
                                callback.onFailure(
                                        OrionError.REST_SUCCESS_ERROR,
                                        new OrionException(apiResponse.body.getResult()));
                        }
                    } else {
                        if (callback != null)
                            callback.onFailure(apiResponse.code, new OrionException(apiResponse.errorMessage));
                    }
                }

                @Override
                public void onFailure(Call<MovimientoULResponse> call, Throwable t) {
                    // No response arrived, so the original throwable is passed on with
                    // REST_EXCEPTION, and its message becomes the dialog text.
                    if (callback != null)
                        callback.onFailure(OrionError.REST_EXCEPTION, t);
                }
            });
        });
    }


    /**
     * The buttons have their own listeners, so this interface method does nothing.
     */
    @Override
    public void onClick(View v) {
    }


    /**
     * Only automatic scans act here. They trigger the cancel button, which opens the
     * leave-confirmation dialog, and manual scans are ignored.
     */
    @Override
    public void onScanned(String code, boolean quickScan) {
        if (quickScan){
            //al escanear el codigo de nuevo como la cancelacion regresa al menu de elegir operacion UL
            binding.btCancelar.callOnClick();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contenido_ul,menu);
        Drawable drawable = menu.findItem(R.id.consultar_contenido).getIcon();
        // The icon is wrapped before setTint so the white tint is applied through DrawableCompat
        // on every API level.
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
            // Home acts like back, which returns to the detail screen that started this one.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.consultar_contenido:
                // The same unit is passed as JSON under "ulRecepcion" to the content query screen,
                // with a right-to-left slide animation.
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

}
