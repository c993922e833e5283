/*
 * Shows a planned equipment move for confirmation and, when the user confirms, sends it to the
 * server. getIntent serialises the source UL, the destination (either another UL or a warehouse
 * and location), the equipment to move and the UL content as Gson JSON extras, and onCreate parses
 * them back into fields. Fragments then show the source and the destination. enviarMovimiento
 * binds the confirm button so that a tap, unless a move is still pending, builds the request from
 * those fields and reports the outcome through a Callback, which shows a result dialog. Success
 * and cancel both return to MovimientosEquiposMenu.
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.OrionError;
import es.evledor.orionlogisticsmobile.core.OrionException;
import es.evledor.orionlogisticsmobile.core.rest.RestApiProvider;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosConfirmacionBinding;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Contenido;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.AlmacenUbicacionFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultarContenidoActivity;
import es.evledor.orionlogisticsmobile.ui.consultaUL.DetalleULFragment;
import es.evledor.orionlogisticsmobile.ui.movimientosEquipos.MovimientosEquiposMenu;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MovimientoEquiposUbicadosConfirmacion extends BaseScanActivity implements View.OnClickListener{


    /**
     * Keys for intent extras; every value stored under them is a Gson JSON string, not a
     * Parcelable.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    private static final String EXTRA_ULD = "ulDestino";
    private static final String EXTRA_ALMACEN = "almacen";
    private static final String EXTRA_UBICACION = "ubicacion";
    private static final String EXTRA_CONTENIDO = "listaContenido";
    private static final String EXTRA_EQUIPOS = "listaEquipos";
    private ULRecepcion ulRecepcion;
    private ULRecepcion ulDestino;
    /**
     * When almacen is non-null the destination is a warehouse and location, and ulDestino is not
     * used to build the request.
     */
    private Almacen almacen;
    private Ubicacion ubicacionObj;
    /**
     * listEquipos is what gets sent as Multiequipo, and listContenido is only counted and shown
     * through the content menu item.
     */
    public List<Equipo> listEquipos;
    public List<Contenido> listContenido;

    private ActivityMovimientoEquiposUbicadosConfirmacionBinding binding;
    private static final Gson GSON = new Gson();
    private ULViewModel viewModel;
    public int level;
    private LoadingDialogFragment loadingDialogFragment;
    /**
     * Holds this activity so anonymous listeners and callbacks can build dialogs without an
     * outer-class reference.
     */
    public Context mContext;

    /**
     * The lists must be lists of Equipo and Contenido because onCreate reads them back with
     * matching TypeTokens. A null argument is written as the JSON text "null".
     */
    public static Intent getIntent(Context context, ULRecepcion ulRecepcion, ULRecepcion ulDestino, Almacen almacen, Ubicacion ubicacionObj, List<Equipo> listEquipos, List<Contenido> contenido) {
        Intent intent = new Intent(context, MovimientoEquiposUbicadosConfirmacion.class);
        intent.putExtra(EXTRA_UL, GSON.toJson(ulRecepcion));
        intent.putExtra(EXTRA_ULD, GSON.toJson(ulDestino));
        intent.putExtra(EXTRA_ALMACEN, GSON.toJson(almacen));
        intent.putExtra(EXTRA_UBICACION, GSON.toJson(ubicacionObj));
        intent.putExtra(EXTRA_EQUIPOS, GSON.toJson(listEquipos));
        intent.putExtra(EXTRA_CONTENIDO, GSON.toJson(contenido));
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimiento_equipos_ubicados_confirmacion);
        mContext =this;
        setTitle(R.string.orion_search_ul_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(ULViewModel.class);
        // Each extra is parsed in its own try, so a missing or malformed one leaves only that
        // field null while the others are still read.
        if (getIntent() != null) {
            try {
                ulRecepcion = GSON.fromJson(getIntent().getExtras().getString(EXTRA_UL, null), ULRecepcion.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (getIntent() != null) {
            try {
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
                // The TypeToken keeps the generic element type that erasure would lose. If the
                // extra is null or "null", Gson returns null, the ArrayList constructor throws,
                // and the field stays null.
                Type type =  new TypeToken<ArrayList<Equipo>>(){}.getType();
                listEquipos = new ArrayList<>(GSON.fromJson(getIntent().getExtras().getString(EXTRA_EQUIPOS, null), type));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (getIntent() != null) {
            try {
                Type type =  new TypeToken<ArrayList<Contenido>>(){}.getType();
                listContenido = new ArrayList<>(GSON.fromJson(getIntent().getExtras().getString(EXTRA_CONTENIDO, null), type));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Fills the help text with the count and a suffix: 1 item gives "1" and ":", while 3 items
        // give "3" and "s:".
        if (listContenido.size() == 1){
            binding.tvHelpTitle.setText(getString(R.string.orion_search_ul_help_ul_confirmacion_mover_equipos, ""+listContenido.size(), ":"));
        }else{
            binding.tvHelpTitle.setText(getString(R.string.orion_search_ul_help_ul_confirmacion_mover_equipos, ""+listContenido.size(), "s:"));
        }

        // The source UL is always shown in layoutulmover, with ulTipo 1 telling DetalleULFragment
        // which role it is in.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DetalleULFragment fragment = new DetalleULFragment();
        Bundle args = new Bundle();
        args.putString("ulRecepcion", GSON.toJson(ulRecepcion));
        args.putInt("ulTipo", 1);
        fragment.setArguments(args);
        fragmentTransaction.add(R.id.layoutulmover, fragment);
        fragmentTransaction.commit();

        // A null almacen means the destination is another UL, shown with ulTipo 2; otherwise the
        // warehouse and location are shown in the same container.
        if (almacen==null){
            FragmentManager fragmentManag = getSupportFragmentManager();
            FragmentTransaction fragmentTrans = fragmentManag.beginTransaction();
            DetalleULFragment frag = new DetalleULFragment();
            Bundle argu = new Bundle();
            argu.putString("ulRecepcion", GSON.toJson(ulDestino));
            argu.putInt("ulTipo", 2);
            frag.setArguments(argu);
            fragmentTrans.add(R.id.layoutulmoverdestino, frag);
            fragmentTrans.commit();
        }else{
            FragmentManager fragmentManag = getSupportFragmentManager();
            FragmentTransaction fragmentTrans = fragmentManag.beginTransaction();
            AlmacenUbicacionFragment frag = new AlmacenUbicacionFragment();
            Bundle argu = new Bundle();
            argu.putString("almacen", GSON.toJson(almacen));
            argu.putString("ubicacion", GSON.toJson(ubicacionObj));
            frag.setArguments(argu);
            fragmentTrans.add(R.id.layoutulmoverdestino, frag);
            fragmentTrans.commit();
        }

        // enviarMovimiento only binds the confirm button; these callbacks run later, after a
        // confirm tap and a server reply. Both dismiss the loading dialog that the tap created.
        enviarMovimiento(new Callback<String>() {
            @Override
            public void onSuccess(String codigoUL) {
                // A reply after a rotation has no screen left to show on.
                if (isDestroyed()) return;
                loadingDialogFragment.dismissAllowingStateLoss();
                AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle(getString(R.string.orion_dialog_movimiento_equipos_title));
                // codigoUL is the raw response body passed to onSuccess by enviarMovimiento.
                alertDialog.setMessage(getString(R.string.orion_dialog_movimiento_ul_message, codigoUL));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.orion_action_accept),
                        (dialog, which) -> {
                            Intent intent = new Intent(getApplicationContext(), MovimientosEquiposMenu.class);
                            // CLEAR_TOP reuses an existing menu instance in the task and finishes
                            // the activities above it, including this one.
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
                alertDialog.setTitle(getString(R.string.orion_dialog_movimiento_equipos_title));
                // The message is either the server's result text wrapped in OrionException or the
                // transport error's message.
                alertDialog.setMessage(t.getMessage());
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.orion_action_accept),
                        (dialog, which) -> {
                            dialog.dismiss();
                        });
                alertDialog.show();
            }
        });
        // Cancel asks first: the neutral button only closes the dialog, and the positive one
        // leaves to the menu just as a successful move does.
        binding.btCancelar.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
                alertDialog.setTitle(getString(R.string.orion_dialog_movimiento_equipos_title));
                alertDialog.setMessage(getString(R.string.orion_dialog_movimiento_ul_cancelar));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.orion_action_cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                        });
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.orion_action_accept),
                        (dialog, which) -> {
                            Intent intent = new Intent(getApplicationContext(), MovimientosEquiposMenu.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        });
                alertDialog.show();
            }
        });

    }
    /**
     * Scanning has no effect on this screen; the inherited scan hook is left empty.
     */
    @Override
    public void onScanned(String code, boolean quickScan) {

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contenido_ul, menu);
        // Wraps the icon before tinting so the tint is applied to the wrapper returned by
        // DrawableCompat, then sets that wrapper back on the item.
        Drawable wrapDrawable = menu.findItem(R.id.consultar_contenido).getIcon();
        wrapDrawable = DrawableCompat.wrap(wrapDrawable);
        DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this, R.color.white));
        MenuItem item = menu.findItem(R.id.consultar_contenido);
        item.setIcon(wrapDrawable);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                //up button
                onBackPressed();
                return true;
            case R.id.consultar_contenido:
                Intent intent = new Intent(mContext, ConsultarContenidoActivity.class);
                // Wraps the content list in a ULRecepcion because ConsultarContenidoActivity reads
                // a ULRecepcion JSON under the "ulRecepcion" key.
                ULRecepcion ulContenido = new ULRecepcion(listContenido);
                intent.putExtra("ulRecepcion", new Gson().toJson(ulContenido));
                ActivityOptions options = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                startActivity(intent, options.toBundle());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onClick(View v) {

    }
    /**
     * Binds the confirm button rather than sending at once. A tap while the loading dialog of an
     * earlier tap still shows does nothing; otherwise it creates and shows a new loading dialog
     * and sends one request.
     */
    public void enviarMovimiento (Callback<String> callback) {
        binding.btConfirmar.setOnClickListener((View v) -> {
            if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
            loadingDialogFragment = LoadingDialogFragment.create();
            loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
            try {
                if (ulRecepcion.getEscaneado() != 1) {
                    ulDestino.getEscaneado();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String tipo_mov;
            String Codigo_ul;
            String Almacen_anterior;
            String Ubicacion_anterior;
            String Almacen_actual;
            String Ubicacion_actual;
            String Codigo_ul2;
            String Multiequipo;
            // The movement type and fields depend on the destination. UL to UL sends "2" with the
            // destination UL's warehouse, location and code. UL to a warehouse location sends "3"
            // with the almacen and ubicacion ids and an empty second UL code.
            if(almacen==null){
                tipo_mov= "2";
                Codigo_ul= ulRecepcion.getUl();
                Almacen_anterior=ulRecepcion.getCodigo_almacen();
                Ubicacion_anterior=ulRecepcion.getCodigo_ubicacion();
                Almacen_actual=ulDestino.getCodigo_almacen();
                Ubicacion_actual=ulDestino.getCodigo_ubicacion();
                Codigo_ul2=ulDestino.getUl();
                JsonArray jsonArray = new JsonArray();
                JsonObject 	jsonObject = new JsonObject();
                // Each equipment becomes an object with SERIE, CODIGO_PRODUCTO and
                // SERIE_ESCANEADO; an empty list serialises as "[]".
                for (int i=0;i<listEquipos.size();i++) {
                    jsonObject = new JsonObject();
                    jsonObject.addProperty("SERIE", listEquipos.get(i).getSerie());
                    jsonObject.addProperty("CODIGO_PRODUCTO", listEquipos.get(i).getProducto());
                    jsonObject.addProperty("SERIE_ESCANEADO", listEquipos.get(i).getSerie_escaneado());
                    jsonArray.add(jsonObject);
                }
                Multiequipo=jsonArray.toString();
            }
            else{
                tipo_mov= "3";
                Codigo_ul= ulRecepcion.getUl();
                Almacen_anterior=ulRecepcion.getCodigo_almacen();
                Ubicacion_anterior=ulRecepcion.getCodigo_ubicacion();
                Almacen_actual=almacen.getId();
                Ubicacion_actual=ubicacionObj.getId();
                Codigo_ul2="";
                JsonArray jsonArray = new JsonArray();
                JsonObject 	jsonObject = new JsonObject();
                for (int i=0;i<listEquipos.size();i++) {
                    jsonObject = new JsonObject();
                    jsonObject.addProperty("SERIE", listEquipos.get(i).getSerie());
                    jsonObject.addProperty("CODIGO_PRODUCTO", listEquipos.get(i).getProducto());
                    jsonObject.addProperty("SERIE_ESCANEADO", listEquipos.get(i).getSerie_escaneado());
                    jsonArray.add(jsonObject);
                }
                Multiequipo=jsonArray.toString();
            }
            // The call is enqueued, so the request runs in the background and Retrofit delivers
            // onResponse or onFailure on the main thread on Android.
            RestApiProvider.restApi(this, true)
                    .movimientoEquipos(tipo_mov,Codigo_ul,Almacen_anterior,Ubicacion_anterior,Almacen_actual,Ubicacion_actual,Codigo_ul2,Multiequipo).enqueue(new retrofit2.Callback<String>() {

                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Read before the error check because, with no error result, this body is what
                    // onSuccess receives.
                    String object = response.body();

                    String result = response.isSuccessful() ? null : response.message();
                    try {
                        // For a successful HTTP response errorBody() is null, so this throws, the
                        // exception is caught and result stays null. For an error response, result
                        // takes the "result" field of its JSON body, or keeps the HTTP status
                        // message when the body is not JSON or has no "result".
                        String strObj = response.errorBody().string(); //stringify your errorBody
                        result = new JSONObject(strObj).get("result").toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // An error status is reported with REST_SUCCESS_ERROR; otherwise the response
                    // counts as success.
                    if (result != null) {
                        if (callback != null){
                            callback.onFailure(OrionError.REST_SUCCESS_ERROR, new OrionException(result));
                        }
                    } else {
                        if (callback != null){
                            callback.onSuccess(object);
                        }
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    // Network or conversion failures, where no response was received, are reported
                    // with REST_EXCEPTION and the original throwable.
                    if (callback != null){
                        callback.onFailure(OrionError.REST_EXCEPTION, t);
                    }
                }
            });
        });
    }
}
