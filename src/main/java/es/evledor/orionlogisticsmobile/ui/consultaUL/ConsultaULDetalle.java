/*
 * Shows the details of one UL that arrives as JSON in the intent extra "ulRecepcion". onCreate
 * adds a ContenidoULFragment, which reads the same extra itself, and a DetalleULFragment that gets
 * the re-serialized object and ulTipo 3. The two menu actions fetch the UL again by its code
 * through ULViewModel and open a UlDialogFragment in "CERRAR_UL" or "IMPRIMIR_UL" mode. The parsed
 * UL and the fragment manager are kept in fields of this instance so that updateBloqueada can flip
 * the blocked flag and put a fresh detail fragment in place of the shown one. That works only after
 * onCreate has filled those fields. Without a UL to show, the screen closes.
 */
package es.evledor.orionlogisticsmobile.ui.consultaUL;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.cerrarUL.CerrarULActivity;
import es.evledor.orionlogisticsmobile.ui.imprimirUL.ImprimirULActivity;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.UlDialogFragment;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

import java.util.List;

public class ConsultaULDetalle extends AppCompatActivity {

    /**
     * Set to this activity in onCreate.
     */
    public Context mContext;
    /**
     * Key of the intent extra that holds the UL JSON. ContenidoULFragment.getUL puts its extra
     * under the same literal key when it starts this activity.
     */
    private static final String EXTRA_UL = "ulRecepcion";
    /**
     * Used by updateBloqueada. It is assigned in onCreate and is null before that.
     */
    public FragmentManager fragmentManagerDetalle;
    public static TextView bloqueadaUL;
    /**
     * The UL this screen shows, used by the menu handlers and updateBloqueada.
     */
    public ULRecepcion ulRecepcion;
    private LoadingDialogFragment loadingDialogFragment;
    private ULViewModel viewModel;
    /**
     * Shared serializer that turns the UL back into JSON for the detail fragment's arguments.
     */
    private static final Gson GSON = new Gson();
    public List<Equipo> equipoList;
    public Equipo equipoToAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contenido_uldetalle);
        // Scoped to this activity with the application factory. Used by bloquearUL and imprimirUL
        // to fetch the UL again.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(ULViewModel.class);

        mContext = this;

        setTitle("CONSULTA UL");

        ActionBar actionBar = getSupportActionBar();
        // The up arrow shown here is handled by onSupportNavigateUp, which finishes the activity.
        actionBar.setDisplayHomeAsUpEnabled(true);


        // Begin the transaction
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The content fragment gets no arguments, because it reads the "ulRecepcion" extra
        // straight from this activity's intent.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Initiate the fragment
        ContenidoULFragment contenidoULFragment = new ContenidoULFragment ();
        // Put the fragment in the container, in place of the one restored after a recreation
        transaction.replace(R.id.fragment_container, contenidoULFragment);
        // Complete the changes added above
        transaction.commit();


        TextView contenidoTitle = findViewById(R.id.contenidoTitle);

        //Obtenemos los datos enviados por la actividad
        String jsonMyObject = "";
        // Without extras, jsonMyObject keeps its initial value. Any exception from parsing onward
        // is caught below, so the steps after the throwing one do not run.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            jsonMyObject = extras.getString(EXTRA_UL);
        }
        try {
            // Parsed into the field, so the menu handlers and updateBloqueada work on this same
            // object.
            ulRecepcion = new Gson().fromJson(jsonMyObject, ULRecepcion.class);
            FragmentTransaction transactionDetalle;
            // Stores the fragment manager in the field while it starts the transaction.
            // updateBloqueada later uses it to replace the detail fragment.
            transactionDetalle = (fragmentManagerDetalle = getSupportFragmentManager())
                    .beginTransaction();
            DetalleULFragment detalleULFragment = new DetalleULFragment ();
            Bundle argsDestino = new Bundle();
            // Passes the parsed object re-serialized, not the raw extra. The keys and the ulTipo
            // value match the ones updateBloqueada sends.
            argsDestino.putString("ulRecepcion", GSON.toJson(ulRecepcion));
            argsDestino.putInt("ulTipo", 3);
            detalleULFragment.setArguments(argsDestino);

            transactionDetalle.replace(R.id.layoutulmover, detalleULFragment);
            transactionDetalle.commit();

            // The header shows the number of entries in contenido, so a UL holding 3 items reads
            // "Contenido: 3".
            contenidoTitle.setText("Contenido: " + ulRecepcion.getContenido().size());


        } catch(Exception ignored) {
            // Without a parsed UL the menu actions have nothing to act on, so the screen closes.
            if (ulRecepcion == null) finish();
        }

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Infla el menu, agrega las acciones
        getMenuInflater().inflate(R.menu.menu_ul, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both actions pass the UL code as text, built with +"", and the handlers trim it before
        // the lookup.
        switch (item.getItemId()) {
            case R.id.action_cerrar_ul:
                bloquearUL(ulRecepcion.getUl()+"");
                return true;

            case R.id.action_imprimir_ul:
                imprimirUL(ulRecepcion.getUl()+"");
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }




    /**
     * Inverts the blocked flag on this screen's UL and puts a new DetalleULFragment built from the
     * updated JSON in place of the shown one. The flag changes only in memory; this method makes
     * no network call. If onCreate has not run, the resulting exception is caught and nothing
     * changes.
     */
    public void updateBloqueada() {
        try {
            if(ulRecepcion.getBloqueada() == true) {
                ulRecepcion.setBloqueada(false);
            } else {
                ulRecepcion.setBloqueada(true);
            }

            FragmentTransaction transactionDetalle;
            transactionDetalle = fragmentManagerDetalle
                    .beginTransaction();
            DetalleULFragment detalleULFragment = new DetalleULFragment ();
            Bundle argsDestino = new Bundle();
            argsDestino.putString("ulRecepcion", GSON.toJson(ulRecepcion));
            argsDestino.putInt("ulTipo", 3);
            detalleULFragment.setArguments(argsDestino);

            transactionDetalle.replace(R.id.layoutulmover, detalleULFragment);
            transactionDetalle.commit();

        } catch (Exception ignored) {
        }
    }

    /**
     * Shows a loading dialog and fetches the UL by its trimmed code. On SUCCESS with data it opens
     * UlDialogFragment in "CERRAR_UL" mode. On SUCCESS without data it shows a not-found alert,
     * and on ERROR it shows the server message. Any other status leaves the loading dialog on
     * screen.
     */
    public void bloquearUL(String ulBloquear) {
        // A second press while a lookup is pending does nothing.
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
        loadingDialogFragment = LoadingDialogFragment.create();
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
        // Each call creates a new LiveData with its own observer, bound to this activity's
        // lifecycle.
        LiveData<Resource<ULRecepcion>> ulResource = viewModel.getUL(ulBloquear.trim());

        ulResource.observe(this, ulRecepcionResource -> {
            if (ulRecepcionResource.status == Resource.Status.SUCCESS) {
                loadingDialogFragment.dismissAllowingStateLoss();

                if (ulRecepcionResource.data == null) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_ul)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();

                } else {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    UlDialogFragment.create(ulRecepcionResource.data, CerrarULActivity.ACTION_CERRAR_UL)
                            .show(getSupportFragmentManager(), "CerrarULActivity");
                }
            } else if (ulRecepcionResource.status == Resource.Status.ERROR) {
                loadingDialogFragment.dismissAllowingStateLoss();
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(ulRecepcionResource.message)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }
        });
    }

    /**
     * Same flow as bloquearUL, but it opens the dialog in "IMPRIMIR_UL" mode and uses the
     * no-equipments message when no data comes back.
     */
    public void imprimirUL(String ulImprimir) {
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;
        loadingDialogFragment = LoadingDialogFragment.create();
        loadingDialogFragment.show(getSupportFragmentManager(), "LoadingDialogFragment");
        LiveData<Resource<ULRecepcion>> ulResource = viewModel.getUL(ulImprimir.trim());

        ulResource.observe(this, ulRecepcionResource -> {
            if (ulRecepcionResource.status == Resource.Status.SUCCESS) {
                loadingDialogFragment.dismissAllowingStateLoss();

                if (ulRecepcionResource.data == null) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_equipment_error_no_equipments)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();

                } else {
                    loadingDialogFragment.dismissAllowingStateLoss();
                    UlDialogFragment.create(ulRecepcionResource.data, ImprimirULActivity.ACTION_IMPRIMIR_UL)
                            .show(getSupportFragmentManager(), "ImprimirULActivity");
                }
            } else if (ulRecepcionResource.status == Resource.Status.ERROR) {
                loadingDialogFragment.dismissAllowingStateLoss();
                new AlertDialog.Builder(this)
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(ulRecepcionResource.message)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }
        });
    }


    /**
     * Up navigation just finishes this activity and returns to the previous screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

}
