/*
 * Lists the items of a UL taken from the host activity's "ulRecepcion" intent extra, and shows an
 * empty state when the UL holds no items. Tapping a row looks up equipment by that item's serial
 * number through EquipmentViewModel. No result shows an alert, one result opens an equipment
 * dialog, and several open a list to choose from. When that lookup fails and the row has no serial
 * but does have a product UL code, getUL fetches that UL and opens ConsultaULDetalle on it.
 * getEquipments and getUL share a single loading dialog field.
 */
package es.evledor.orionlogisticsmobile.ui.consultaUL;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.EquipmentDialogFragment;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.EquipmentListDialogFragment;
import es.evledor.orionlogisticsmobile.ui.viewModel.EquipmentViewModel;
import es.evledor.orionlogisticsmobile.ui.viewModel.ULViewModel;
import es.evledor.orionlogisticsmobile.ui.viewsAdapters.ContenidoAdapter;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ContenidoULFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ContenidoULFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private LoadingDialogFragment loadingDialogFragment;
    private EquipmentViewModel viewModel;
    private ULViewModel viewModelUL;
    public ULRecepcion ulRecepcion;
    public Context mContext;
    public List<Equipo> equipoList;
    public Equipo equipoToAdd;

    private String mParam1;
    private String mParam2;

    public ContenidoULFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ContenidoULFragment.
     */
    public static ContenidoULFragment newInstance(String param1, String param2) {
        ContenidoULFragment fragment = new ContenidoULFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both host activities create this fragment with the plain constructor, so there are no
        // arguments and these fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.fragment_contenido_u_l, container, false);


        //Obtenemos los datos enviados por la actividad
        String jsonMyObject = "";
        // Reads the host activity's intent rather than the fragment's arguments. Any host that
        // puts a "ulRecepcion" extra therefore gets its list.
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            jsonMyObject = extras.getString("ulRecepcion");
        }

        ListView contenidoRV = view.findViewById(R.id.listContenidoRV);

        Button volverButton = view.findViewById(R.id.volverButton);
        volverButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // Both view models are scoped to this fragment. This one serves the serial-number lookup
        // in getEquipments.
        viewModel = new ViewModelProvider (this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(EquipmentViewModel.class);

        // Serves the UL lookup in getUL.
        viewModelUL = new ViewModelProvider (this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()))
                .get(ULViewModel.class);

        // The back button is always hidden, so its finish listener can only fire if the layout or
        // this line changes.
        volverButton.setVisibility(View.GONE);

        mContext = getActivity();

        ConstraintLayout emptyStateLayout = view.findViewById(R.id.emptyStateLayout);

        try {
            ulRecepcion = new Gson().fromJson(jsonMyObject, ULRecepcion.class);
            // A UL whose contenido has size 0 shows emptyStateLayout and hides the list; otherwise
            // the list is visible and the empty state hidden.
            if(ulRecepcion.getContenido().size() == 0) {
                emptyStateLayout.setVisibility(View.VISIBLE);
                contenidoRV.setVisibility(View.GONE);
            } else {
                emptyStateLayout.setVisibility(View.GONE);
                contenidoRV.setVisibility(View.VISIBLE);
            }
            // The adapter is set even when contenido is empty. If parsing throws, no adapter is
            // set, so rows exist only when ulRecepcion was parsed.
            ContenidoAdapter viewContenidoULAdapter = new ContenidoAdapter(mContext, this.ulRecepcion.getContenido());
            contenidoRV.setAdapter(viewContenidoULAdapter);

        } catch(Exception ignored) {

        }


        contenidoRV.setOnItemClickListener(
                (parent, itemView, position, id) -> {
                    String numeroSerie = this.ulRecepcion.getContenido().get(position).getNo_serie();
                    // Passes the whole UL and the tapped position, and getEquipments reads that
                    // row again.
                    getEquipments(this.ulRecepcion, position);
                }
        );



        return view;
    }

    private void getEquipments(ULRecepcion ulBuscar, int itemPositionClick) {
        // A second tap while a lookup is pending does nothing.
        if (loadingDialogFragment != null && loadingDialogFragment.isShowing()) return;

        // The serial number of the tapped item, trimmed before the query.
        String equipoBuscar = ulBuscar.getContenido().get(itemPositionClick).getNo_serie();
        loadingDialogFragment = LoadingDialogFragment.create();
        loadingDialogFragment.show(getActivity().getSupportFragmentManager(), "LoadingDialogFragment");
        LiveData<Resource<List<Equipo>>> equipmentsResource = viewModel.getEquipments(equipoBuscar.trim());

        equipmentsResource.observe(this, equipmentsListResource -> {
            if (equipmentsListResource.status == Resource.Status.SUCCESS) {
                loadingDialogFragment.dismissAllowingStateLoss();


                // Branches on the result count: null or empty shows an alert, exactly 1 opens
                // EquipmentDialogFragment, and 2 or more with the same serial open
                // EquipmentListDialogFragment.
                if (equipmentsListResource.data == null || equipmentsListResource.data.isEmpty()) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_equipment_error_no_equipments)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();

                } else if (equipmentsListResource.data.size() == 1) {
                    //Primer modal equipo
                    Equipo equipo = equipmentsListResource.data.get(0);
                    EquipmentDialogFragment.create(equipo)
                            .show(getActivity().getSupportFragmentManager(), "EquipmentDialogFragment");
                } else {
                    //Listado de equipos con el mismo n serie
                    //Se mustra un dialogo con el listado de equipos para escoger
                    EquipmentListDialogFragment.create(equipmentsListResource.data)
                            .show(getActivity().getSupportFragmentManager(), "EquipmentListDialogFragment");

                }
            } else if (equipmentsListResource.status == Resource.Status.ERROR) {
                // On ERROR the row may stand for a nested UL instead of a piece of equipment.
                loadingDialogFragment.dismissAllowingStateLoss();
                //Verifica si lo escaneado es un producto UL
                String productoUL = "";
                // If reading the product UL code throws, productoUL keeps its initial value and
                // the error alert is shown.
                try {
                    productoUL =  ulBuscar.getContenido().get(itemPositionClick).getNo_producto_UL();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Switches to the UL lookup only when the serial is empty and the product UL code
                // is neither empty nor absent. Any other combination shows the server's error
                // message.
                if(equipoBuscar.equals("") && productoUL != null && (!productoUL.equals(""))) {
                    this.getUL(productoUL);
                } else {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(equipmentsListResource.message)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                }
            }
        });
    }

    /**
     * Fetches a UL by code. With data it opens ConsultaULDetalle for that UL; without data it
     * shows a not-found alert, and on ERROR it shows the server message.
     */
    private void getUL(String ulBuscar) {
        // Reuses the dialog that getEquipments dismissed just before calling here, and creates one
        // only when none exists yet.
        if (loadingDialogFragment == null) {
            loadingDialogFragment = LoadingDialogFragment.create();
        }
        loadingDialogFragment.show(getActivity().getSupportFragmentManager(), "LoadingDialogFragment");
        LiveData<Resource<ULRecepcion>> ulResource = viewModelUL.getUL(ulBuscar.trim());

        ulResource.observe(this, ulRecepcionResource -> {
            if (ulRecepcionResource.status == Resource.Status.SUCCESS) {
                loadingDialogFragment.dismissAllowingStateLoss();


                if (ulRecepcionResource.data == null) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.orion_search_equipment_error)
                            .setMessage(R.string.orion_search_ul)
                            .setPositiveButton(R.string.orion_action_accept, null)
                            .show();
                } else {
                    // Sends the fetched UL as JSON under the key that ConsultaULDetalle reads, so
                    // its own ContenidoULFragment then lists this nested UL's items.
                    Intent intent = new Intent (mContext, ConsultaULDetalle.class);
                    intent.putExtra("ulRecepcion", new Gson().toJson(ulRecepcionResource.data));
                    intent.putExtra("scanned1", 0);
                    // Slide-in and slide-out animations for the transition to the detail screen.
                    ActivityOptions optionsCompat = ActivityOptions.makeCustomAnimation(mContext, R.anim.slide_in_right, R.anim.slide_out_left);
                    startActivity(intent, optionsCompat.toBundle());
                }
            } else if (ulRecepcionResource.status == Resource.Status.ERROR) {
                loadingDialogFragment.dismissAllowingStateLoss();
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.orion_search_equipment_error)
                        .setMessage(ulRecepcionResource.message)
                        .setPositiveButton(R.string.orion_action_accept, null)
                        .show();
            }
        });
    }


}
