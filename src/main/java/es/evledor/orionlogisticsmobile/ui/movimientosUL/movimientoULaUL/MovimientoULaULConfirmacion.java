/*
 * Confirms moving one UL into another and sends that move to the server. Both ULs arrive as JSON
 * extras built by the static getIntent. onCreate decodes them and shows each one in its own
 * DetalleULFragment. enviarMovimiento only wires the confirm button. Each press with no move
 * pending shows a loading dialog and sends ulMovimiento asynchronously, then reports back through
 * a Callback. The Callback shows either the resulting id and a button that returns to
 * MovimientosULMenu, or the error message. The two ULs, the loading dialog and mContext are fields
 * because these listeners share them.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUL;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoUlaUlconfirmacionBinding;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULDetalle;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.MovimientosULMenu;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

import retrofit2.Call;
import retrofit2.Response;

public class MovimientoULaULConfirmacion extends BaseScanActivity implements View.OnClickListener {

    /**
     * The same keys are used to write the extras in getIntent and to read them in onCreate, so the
     * two must stay in step.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";
    /**
     * A single Gson instance serializes the ULs for the extras, for the fragment arguments and for
     * the consultation screen.
     */
    private static final Gson GSON = new Gson();

    private ActivityMovimientoUlaUlconfirmacionBinding binding;
    private LoadingDialogFragment loadingDialogFragment;
    private ULViewModel viewModel;
    private ULRecepcion ulRecepcion;
    private ULRecepcion ulDestino;

    /**
     * This static method takes three arguments, so it does not override Activity.getIntent(). The
     * no-argument getIntent() called in onCreate is the Activity method that returns the launching
     * intent. Both ULs travel as JSON strings, not as parcelables.
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion, ULRecepcion uldestino) {
        Intent intent = new Intent(context, MovimientoULaULConfirmacion.class);
        intent.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        intent.putExtra(EXTRA_ULD, GSON.toJson(uldestino));
        return intent;
    }

    /**
     * mContext holds the activity so that dialogs built inside anonymous listeners, where this
     * means the listener, still get an activity context.
     */
    public Context mContext;
    public int level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_ula_ulconfirmacion);

        mContext = this;

        setTitle(R.string.orion_search_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);

        if (getIntent() != null) {
            // A missing extra gives a null string, Gson turns null JSON into null, and that leads
            // to the finish() call below.
            ulRecepcion = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
        }
        if (ulRecepcion == null) {
            finish();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The source UL is shown with ulTipo 1 in layoutulmover. The destination, added next, uses
        // ulTipo 2 in layoutulmoverdestino, so the fragment can tell the two roles apart.
        DetalleULFragment fragment = new DetalleULFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ulRecepcion", GSON.toJson(ulRecepcion));
        bundle.putInt("ulTipo", 1);
        fragment.setArguments(bundle);
        fragmentTransaction.add(R.id.layoutulmover, fragment);
        // commit() is asynchronous, so the fragment is attached later on the main thread, not at
        // this line.
        fragmentTransaction.commit();

        if (getIntent() != null) {
            ulDestino = GSON.fromJson(getIntent().getExtras().getString(EXTRA_ULD, null), ULRecepcion.class);
        }
        if (ulDestino == null) {
            finish();
        }

        FragmentManager fragmentManagerDestino = getSupportFragmentManager();
        FragmentTransaction transactionDestino = fragmentManagerDestino.beginTransaction();
        DetalleULFragment fragmentDestino = new DetalleULFragment();
        Bundle bundleDestino = new Bundle();
        bundleDestino.putString("ulRecepcion", GSON.toJson(ulDestino));
        bundleDestino.putInt("ulTipo", 2);
        fragmentDestino.setArguments(bundleDestino);
        transactionDestino.add(R.id.layoutulmoverdestino, fragmentDestino);
        transactionDestino.commit();

        // Nothing is sent here. The callback passed in only runs after the user presses Confirmar
        // and the server request finishes.
        enviarMovimiento(new Callback<String>() {
            @Override
            public void onSuccess(String idMovimiento) {
                // A reply after a rotation has no screen left to show on.
                if (isDestroyed()) return;
                // This closes the loading dialog that the confirm click showed. That click is the
                // only place loadingDialogFragment is assigned.
                loadingDialogFragment.dismissAllowingStateLoss();

                AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle(getString(R.string.orion_dialog_movimiento_ul_title));
                // idMovimiento is the id taken from the server response. It is put into the success
                // message string.
                alertDialog.setMessage(getString(R.string.orion_dialog_movimiento_ul_message, idMovimiento));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.orion_action_accept), (dialog, which) -> {

                    // Accepting returns to the existing MovimientosULMenu and clears this screen
                    // and the lookup screens above it.
                    Intent intent = new Intent(getApplicationContext(), MovimientosULMenu.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                });
                alertDialog.show();
            }

            @Override
            public void onFailure(int code, Throwable t) {
                if (isDestroyed()) return;
                loadingDialogFragment.dismissAllowingStateLoss();

                AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle(getString(R.string.orion_dialog_movimiento_ul_title));
                // The message comes from the Throwable: the server's result text, the error body
                // message, or the network failure.
                alertDialog.setMessage(t.getMessage());
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.orion_action_accept), (dialog, which) -> {
                    dialog.dismiss();
                });
                alertDialog.show();
            }
        });

        // Cancelling asks first. The neutral button only closes the dialog, while the positive
        // button leaves for MovimientosULMenu without sending anything.
        binding.btCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle(getString(R.string.orion_dialog_movimiento_ul_title));
                alertDialog.setMessage(getString(R.string.orion_dialog_movimiento_ul_cancelar));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.orion_action_cancel), (dialog, which) -> {
                    dialog.dismiss();
                });
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.orion_action_accept), (dialog, which) -> {
                    Intent intent = new Intent(getApplicationContext(), MovimientosULMenu.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                });
                alertDialog.show();
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onScanned(String code, boolean quickScan) {
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_contenido_ul, menu);

        // The icon is wrapped and tinted white the same way as the help icon in MovimientosULMenu.
        Drawable unwrappedDrawable = menu.findItem(R.id.consultar_contenido).getIcon();
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.white));
        menu.findItem(R.id.consultar_contenido).setIcon(wrappedDrawable);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.consultar_contenido:
                // The dialog's two buttons are labelled with the UL codes. The negative button
                // opens the destination and the positive button opens the source, each in
                // ConsultaULDetalle under the same "ulRecepcion" extra key.
                AlertDialog alertDialog = new AlertDialog.Builder(this).create();

                alertDialog.setTitle("Contenido UL");
                alertDialog.setMessage("Seleccione la UL a consultar:");

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, ulDestino.getUl(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                        Gson gson = new Gson();
                        intent.putExtra("ulRecepcion", gson.toJson(ulDestino));
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                        startActivity(intent, options.toBundle());
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, ulRecepcion.getUl(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        Intent intent = new Intent(mContext, ConsultaULDetalle.class);
                        Gson gson = new Gson();
                        intent.putExtra("ulRecepcion", gson.toJson(ulRecepcion));
                        ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                        startActivity(intent, options.toBundle());
                    }
                });

                alertDialog.show();

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The request is attached to the confirm button, not sent when this method is called. A press
     * sends one new request; a press while the loading dialog of an earlier one shows does
     * nothing, so the move is sent once.
     */
    public void enviarMovimiento(Callback<String> callback) {

        binding.btConfirmar.setOnClickListener(view -> {
            if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
            // A new loading dialog is created on every press that sends. The callback closes the
            // dialog this field holds, the one of the pending request.
            loadingDialogFragment = LoadingDialogFragment.create();
            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

            // The move counts as scanned if either UL was scanned. For example, a typed source (0)
            // and a scanned destination (1) give scan = 1. If reading the flags throws, the
            // exception is printed and scan stays 0.
            int scan = 0;

            try {
                if (ulRecepcion.getEscaneado() == 1 || ulDestino.getEscaneado() == 1) {
                    scan = 1;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The request sends the source UL code, then the destination UL code, then the scan
            // flag, with fixed values in the other positions. enqueue runs the call off the main
            // thread, and Retrofit on Android delivers the result back on the main thread, where
            // the dialogs are shown.
            RestApiProvider.restApi(this, true).ulMovimiento("0", ulRecepcion.getUl(), ulDestino.getUl(), "", "", "", "", scan).enqueue(new retrofit2.Callback<MovimientoULResponse>() {
                @Override
                public void onResponse(Call<MovimientoULResponse> call, Response<MovimientoULResponse> response) {
                    ApiResponse<MovimientoULResponse> apiResponse = ApiResponse.apiResponse(response);
                    if (apiResponse.isSuccessful()) {
                        // An HTTP success is not enough. The body's result must equal "success"
                        // exactly. Any other text, for example "error", is reported as a failure
                        // with REST_SUCCESS_ERROR and that text as the message.
                        if (apiResponse.body.getResult().equals("success")) {
                            if (callback != null) {
                                callback.onSuccess(apiResponse.body.getId());
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailure(OrionError.REST_SUCCESS_ERROR, new OrionException(apiResponse.body.getResult()));
                            }
                        }
                    } else {
                        if (callback != null) {
                            // An unsuccessful HTTP response passes on its own status code and
                            // error message.
                            callback.onFailure(apiResponse.code, new OrionException(apiResponse.errorMessage));
                        }
                    }
                }

                @Override
                public void onFailure(Call<MovimientoULResponse> call, Throwable t) {
                    if (callback != null) {
                        // A call that never got a response, such as a network error, is reported
                        // with REST_EXCEPTION and the original Throwable.
                        callback.onFailure(OrionError.REST_EXCEPTION, t);
                    }
                }
            });
        });
    }
}
