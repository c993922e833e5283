/*
 * Screen that lists the contents of a UL and shows its code in a header. onCreate adds a
 * ContenidoULFragment, which builds the list from the activity intent's "ulRecepcion" extra. The
 * activity parses that same extra only to fill or hide the header.
 */
package es.evledor.orionlogisticsmobile.ui.consultaUL;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;

import java.util.List;

public class ConsultarContenidoActivity extends AppCompatActivity {

    public Context mContext;
    public TextView ulTV;
    private LoadingDialogFragment loadingDialogFragment;
    private ULViewModel viewModel;
    public List<Equipo> equipoList;
    public Equipo equipoToAdd;
    public static TextView bloqueadaUL;
    public ULRecepcion ulRecepcion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_consultar_contenido);

        setTitle("CONTENIDO UL");

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Header view for the UL code. It is hidden when the code is empty or absent.
        ulTV = findViewById(R.id.codigoULConsulta);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ContenidoULFragment contenidoULFragment = new ContenidoULFragment ();
        // The fragment gets no arguments and reads the UL from this activity's intent instead. It
        // takes the place of the one restored after a recreation.
        transaction.replace(R.id.fragment_container, contenidoULFragment);
        transaction.commit();


        //Obtenemos los datos enviados por la actividad
        String jsonMyObject = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Same key that ContenidoULFragment reads, so the header and the list always describe
            // the same UL.
            jsonMyObject = extras.getString("ulRecepcion");
        }
        try {
            ulRecepcion = new Gson().fromJson(jsonMyObject, ULRecepcion.class);
            try {
                // The +"" turns whatever getUl returns into text before it is shown.
                String ul = ulRecepcion.getUl() + "";
                ulTV.setText(" " + ul);
                // An empty or absent code hides the header row instead of showing a blank label or
                // "null".
                if(TextUtils.isEmpty(ulRecepcion.getUl())) {
                    ulTV.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Errors while filling the header only print a trace. Failures in the outer parse
                // are ignored, and the header then keeps its layout text.
                e.printStackTrace();
            }

        } catch(Exception ignored) {

        }

    }



    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation finishes the activity.
        finish();
        return true;
    }

}
