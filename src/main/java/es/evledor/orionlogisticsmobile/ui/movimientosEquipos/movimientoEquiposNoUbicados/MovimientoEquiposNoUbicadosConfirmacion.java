/*
 * Shows a confirmation screen for moving a set of equipment items to a destination and sends that
 * move to the server when the user confirms. The destination is either another UL or a warehouse
 * plus location. The static getIntent packs every input as a Gson JSON string, and onCreate
 * decodes them back into fields. onCreate then fills the help title and adds the content fragment
 * and one destination fragment. It also calls enviarMovimiento, which arms the confirm button. The
 * confirm button builds the request from listEquipos and the destination fields, and the outcome
 * is shown in a dialog that can return to MovimientosEquiposMenu.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposNoUbicados;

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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.OrionError;
import es.evledor.orionlogisticsmobile.core.OrionException;
import es.evledor.orionlogisticsmobile.core.rest.RestApiProvider;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposNoUbicadosConfirmacionBinding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Contenido;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.AlmacenUbicacionFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultarContenidoActivity;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ContenidoULFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.movimientosEquipos.MovimientosEquiposMenu;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MovimientoEquiposNoUbicadosConfirmacion extends BaseScanActivity implements View.OnClickListener {

    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";
    private static final String EXTRA_UBICACION = "ubicacion";
    private static final String EXTRA_ALMACEN = "almacen";
    private static final String EXTRA_CONTENIDO = "listaContenido";
    private static final String EXTRA_EQUIPOS = "listaEquipos";

    /**
     * One shared Gson instance encodes the extras in getIntent and decodes them in onCreate, so
     * both sides use the same field mapping.
     */
    private static final Gson GSON = new Gson();

    /**
     * Builds the launch intent with every argument stored as a JSON string under the EXTRA_ keys
     * that onCreate reads. A null argument is written as the JSON text "null", which decodes back
     * to null. The ulRecepcion argument is not read in this class: ContenidoULFragment reads it
     * from this activity's intent.
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion, ULRecepcion ulDestino, Almacen almacen, Ubicacion ubicacion, List<Equipo> listadoEquipos, List<Contenido> listadoContenidos) {
        Intent intent = new Intent(context, MovimientoEquiposNoUbicadosConfirmacion.class);
        intent.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        intent.putExtra(EXTRA_ULD, GSON.toJson(ulDestino));
        intent.putExtra(EXTRA_ALMACEN, GSON.toJson(almacen));
        intent.putExtra(EXTRA_UBICACION, GSON.toJson(ubicacion));
        intent.putExtra(EXTRA_EQUIPOS, GSON.toJson(listadoEquipos));
        intent.putExtra(EXTRA_CONTENIDO, GSON.toJson(listadoContenidos));
        return intent;
    }

    private ActivityMovimientoEquiposNoUbicadosConfirmacionBinding binding;

    /**
     * Holds this activity so dialogs and intents can be built from inside the anonymous listeners
     * and callbacks.
     */
    public Context mContext;
    private LoadingDialogFragment loadingDialogFragment;

    private ULViewModel viewModel;

    public int level;
    private ULRecepcion ulDestino;
    private Ubicacion ubicacionObj;
    private Almacen almacen;

    public List<Contenido> listContenido;
    public List<Equipo> listEquipos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_no_ubicados_confirmacion);
        mContext = this;
        setTitle(R.string.orion_search_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);

        if (getIntent() != null) {
            try {
                // Each extra is decoded in its own try block, so a bad or missing value leaves
                // only that field null. Gson returns null for a null string, so an absent extra
                // gives a null field and no exception.
                ulDestino = GSON.fromJson(getIntent().getExtras().getString(EXTRA_ULD, null), ULRecepcion.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (getIntent() != null) {
            try {
                ubicacionObj = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UBICACION, null), Ubicacion.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (getIntent() != null) {
            try {
                almacen = GSON.fromJson(getIntent().getExtras().getString(EXTRA_ALMACEN, null), Almacen.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (getIntent() != null) {
            try {
                // The TypeToken keeps the Equipo element type at runtime. If the extra is absent,
                // fromJson yields null and the ArrayList constructor throws; the catch then leaves
                // listEquipos null.
                listEquipos = new ArrayList<>(GSON.fromJson(getIntent().getExtras().getString(EXTRA_EQUIPOS, null), new TypeToken<ArrayList<Equipo>>() {
                }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (getIntent() != null) {
            try {
                listContenido = new ArrayList<>(GSON.fromJson(getIntent().getExtras().getString(EXTRA_CONTENIDO, null), new TypeToken<ArrayList<Contenido>>() {
                }.getType()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The count and a suffix are passed to the format string: exactly one item gets ":", any
        // other count, including 0 or 3, gets "s:".
        if (listContenido.size()==1){
            binding.tvHelpTitle.setText(getString(R.string.orion_search_ul_help_ul_confirmacion_mover_equipos, listContenido.size()+"", ":"));
        }else {
            binding.tvHelpTitle.setText(getString(R.string.orion_search_ul_help_ul_confirmacion_mover_equipos, listContenido.size()+"", "s:"));
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        ContenidoULFragment fragment = new ContenidoULFragment();
        // The content fragment is added with no arguments; it reads this activity's intent.
        fragmentTransaction.add(R.id.layoutulmover, fragment);
        fragmentTransaction.commit();

        // The choice of destination fragment uses the same null check on almacen that
        // enviarMovimiento uses to pick the movement type, so what is shown matches what is sent.
        // With no warehouse, the destination UL is shown with ulTipo 2; otherwise the warehouse
        // and location are shown.
        if(almacen==null){
            FragmentManager fragmentManagerDestino = getSupportFragmentManager();
            FragmentTransaction transactionDestino = fragmentManagerDestino.beginTransaction();
            DetalleULFragment fragmentDestino = new DetalleULFragment();
            Bundle bundleDestino = new Bundle();
            bundleDestino.putString("ulRecepcion", GSON.toJson(ulDestino));
            bundleDestino.putInt("ulTipo", 2);
            fragmentDestino.setArguments(bundleDestino);
            transactionDestino.add(R.id.layoutulmoverdestino, fragmentDestino);
            transactionDestino.commit();
        }else{
            FragmentManager fragmentManagerDestino = getSupportFragmentManager();
            FragmentTransaction transactionDestino = fragmentManagerDestino.beginTransaction();
            AlmacenUbicacionFragment fragmentDestino = new AlmacenUbicacionFragment();
            Bundle bundleDestino = new Bundle();
            bundleDestino.putString("almacen", GSON.toJson(almacen));
            bundleDestino.putString("ubicacion", GSON.toJson(ubicacionObj));

            fragmentDestino.setArguments(bundleDestino);
            transactionDestino.add(R.id.layoutulmoverdestino, fragmentDestino);
            transactionDestino.commit();
        }

        // Nothing is sent here; this only registers the confirm button handler, and the callback
        // below runs once per sent move that gets a response.
        enviarMovimiento(new Callback<String>() {
            @Override
            public void onSuccess(String codigoUL) {
                // A reply after a rotation has no screen left to show on.
                if (isDestroyed()) return;
                // The loading dialog is the one created by the confirm press that sent the move,
                // and it is closed before the result dialog appears. dismissAllowingStateLoss
                // avoids an exception if the response arrives after the activity state has been
                // saved.
                loadingDialogFragment.dismissAllowingStateLoss();
                AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle(getString(R.string.orion_dialog_movimiento_equipos_title));
                alertDialog.setMessage(getString(R.string.orion_dialog_movimiento_ul_message, codigoUL));
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.orion_action_accept), (dialog, which) -> {
                    Intent intent = new Intent(getApplicationContext(), MovimientosEquiposMenu.class);
                    // CLEAR_TOP finishes every activity above an existing menu instance in the
                    // task, this screen included, so Back does not lead here again.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                });
                alertDialog.show();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                if (isDestroyed()) return;
                loadingDialogFragment.dismissAllowingStateLoss();
                AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle(getString(R.string.orion_dialog_movimiento_equipos_title));
                // The message comes from the throwable. For server-reported errors it is the
                // "result" text wrapped in an OrionException; for network failures it is the
                // transport error's own message.
                alertDialog.setMessage(e.getMessage());
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.orion_action_accept), (dialog, which) -> {
                    dialog.dismiss();
                });
                alertDialog.show();
            }
        });

        // Cancelling asks for confirmation first. The neutral button only closes the dialog, and
        // the positive button returns to the menu the same way a successful move does.
        binding.btCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle(getString(R.string.orion_dialog_movimiento_equipos_title));
                alertDialog.setMessage(getString(R.string.orion_dialog_movimiento_ul_cancelar));
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.orion_action_cancel), (dialog, which) -> {
                    dialog.dismiss();
                });

                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.orion_action_accept), (dialog, which) -> {
                    Intent intent = new Intent(getApplicationContext(), MovimientosEquiposMenu.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                });
                alertDialog.show();
            }
        });
    }

    @Override
    public void onScanned(String code, boolean quickScan) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contenido_ul, menu);
        // The menu icon is wrapped before tinting so the white tint applies to this menu's copy of
        // the drawable.
        Drawable drawable = menu.findItem(R.id.consultar_contenido).getIcon();
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
        menu.findItem(R.id.consultar_contenido).setIcon(drawable);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as Back. The content action opens ConsultarContenidoActivity with a
        // ULRecepcion built from listContenido, serialized under the key that activity reads, and
        // uses a slide-in animation.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.consultar_contenido:
                Intent intent = new Intent(mContext, ConsultarContenidoActivity.class);
                ULRecepcion ulContenido = new ULRecepcion(listContenido);
                intent.putExtra("ulRecepcion", new Gson().toJson(ulContenido));
                ActivityOptions activityOptions =
                        ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                startActivity(intent, activityOptions.toBundle());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * Arms btConfirmar. A press while the loading dialog of an earlier press still shows does
     * nothing; otherwise it creates a new loading dialog and stores it in loadingDialogFragment
     * for the callback to close, then builds and enqueues the request.
     */
    public void enviarMovimiento(Callback<String> callback) {
        binding.btConfirmar.setOnClickListener(view -> {
            if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;

            loadingDialogFragment = LoadingDialogFragment.create();
            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");

            try {
                ulDestino.getEscaneado();
            } catch (Exception e) {
                e.printStackTrace();
            }


            JsonArray data = new JsonArray();

            JsonObject listaEquipos = new JsonObject();
            // Each Equipo becomes one JSON object with its serial, product code, scanned serial
            // and previous warehouse and location. For example, two items give an array of two
            // objects, which is sent as the datos string.
            for (int i = 0; i < listEquipos.size(); i++) {

                JsonObject numserie = new JsonObject();
                numserie.addProperty("SERIE", listEquipos.get(i).getSerie());
                numserie.addProperty("CODIGO_PRODUCTO", listEquipos.get(i).getProducto());
                numserie.addProperty("SERIE_ESCANEADO", listEquipos.get(i).getSerie_escaneado());
                numserie.addProperty("ALMACEN_ANTERIOR", listEquipos.get(i).getAlmacen());
                numserie.addProperty("UBICACION_ANTERIOR", listEquipos.get(i).getCod_ubicacion());
                data.add(numserie);

            }


                // All request parameters start as empty strings, so any parameter a branch does
                // not set is sent as "" rather than null.
                String tipo_mov = "";
                String codigo_ul = "";
                String almacen_anterior = "";
                String ubicacion_anterior = "";
                String almacen_new = "";
                String ubicacion_new = "";
                String codigo_ul_new = "";
                String datos = "";

            // With no warehouse, type "4" is sent with the destination UL's own warehouse,
            // location and UL code. With a warehouse, type "5" is sent with the chosen warehouse
            // and location ids and an empty UL code. The previous-location parameters are always
            // empty at this level, since that data travels per item inside datos.
            if (almacen == null){
                tipo_mov = "4";
                codigo_ul = "";
                almacen_anterior = "";
                ubicacion_anterior = "";
                almacen_new = ulDestino.getCodigo_almacen();
                ubicacion_new = ulDestino.getCodigo_ubicacion();
                codigo_ul_new = ulDestino.getUl();
                datos = data.toString();

            }else{
                tipo_mov = "5";
                codigo_ul = "";
                almacen_anterior = "";
                ubicacion_anterior = "";
                almacen_new = almacen.getId();
                ubicacion_new = ubicacionObj.getId();
                codigo_ul_new = "";
                datos = data.toString();

            }


            // enqueue runs the call asynchronously. On Android, Retrofit delivers these callbacks
            // on the main thread, so the dialogs in the callback can be shown directly.
            RestApiProvider.restApi(this, true).movimientoEquipos(tipo_mov, codigo_ul, almacen_anterior, ubicacion_anterior, almacen_new, ubicacion_new, codigo_ul_new, datos).enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    String api = response.body();
                    String msg = response.isSuccessful() ? null : response.message();
                    try {
                        // On a successful response errorBody() is null, so this line throws, the
                        // exception is caught and msg stays null. On an error response, the body
                        // is parsed as JSON and its "result" field becomes the message; a body
                        // that is not JSON or has no "result" leaves the HTTP status message.
                        String resultNoOk = response.errorBody().string();
                        JSONObject result = new JSONObject(resultNoOk);
                        msg = result.get("result").toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A non-null msg means the server answered with an error status and is passed
                    // on with REST_SUCCESS_ERROR. Otherwise the response body, for example the UL
                    // code, goes to onSuccess.
                    if (msg != null) {
                        if (callback != null) callback.onFailure(OrionError.REST_SUCCESS_ERROR, new OrionException(msg));
                    } else {
                        if (callback != null) callback.onSuccess(api);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Network or conversion failures that produce no HTTP response are reported
                    // with REST_EXCEPTION and the original throwable.
                    if (callback != null) callback.onFailure(OrionError.REST_EXCEPTION, t);
                }
            });

        });
    }


}
