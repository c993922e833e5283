/*
 * Inflates a detail layout and fills its text views from a ULRecepcion record, which onCreateView
 * rebuilds with Gson from the JSON string under the "ulRecepcion" argument. An integer argument
 * "ulTipo" picks the header: 1 and 3 get a yellow header, 2 a blue header with white text, and 3
 * also fills an extra attribute section when the record is not multiproduct. After that choice,
 * the code, description, warehouse, location, blocked and complete fields are filled for every
 * tipo value. Each field is written inside its own try block, so a failing getter hides only that
 * view and the rest of the screen still renders.
 */
package es.evledor.orionlogisticsmobile.ui.consultaUL;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;

public class DetalleULFragment extends Fragment {

    /**
     * Keys for the two optional strings that newInstance stores and onCreate reads back into
     * mParam1 and mParam2; the shown code reads nothing else from them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    public TextView codigoULtitle, codigoUL, descripcionUL, nombreAlmacenUL, codigoUbicacionUL, bloqueadaUL, completaUL, elementosCapacidadUL;
    public LinearLayout codigoULtitleCapacityLayout;
    public TextView claseidUL, tipoUL, multiproductoUL, clienteUL, fabricanteUL, productoUL, severidadUL, varianteUL, garantiaUL, ulpadreUL, estadoUL;
    public Context mContext;
    public ConstraintLayout informacionAdicionalLy;
    /**
     * Rebuilt from the argument JSON on every onCreateView call, so a recreated view always starts
     * from the bundle, not from earlier state.
     */
    public ULRecepcion  ulRecepcion;
    private String mParam1;
    private String mParam2;

    public DetalleULFragment() {}

    /**
     * Puts only the two param strings in the bundle; onCreateView reads the keys "ulRecepcion" and
     * "ulTipo", which this method does not set, so those must reach the arguments another way.
     */
    public static DetalleULFragment newInstance(String param1, String param2) {
        DetalleULFragment fragment = new DetalleULFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_detalle_u_l, container, false);
        mContext = getActivity();

        // Calls getArguments() without a null check, so this fragment must always be created with
        // an arguments bundle.
        String ul = getArguments().getString("ulRecepcion");
        Gson gson = new Gson();
        // Gson returns null for a null string, and ulRecepcion then stays null; every later getter
        // call throws inside its try block, so each field is hidden or left as inflated and the
        // method still returns a view.
        ulRecepcion = gson.fromJson(ul, ULRecepcion.class);


        codigoULtitleCapacityLayout = view.findViewById(R.id.codigoULtitleCapacityLayout);
        codigoULtitle = view.findViewById(R.id.codigoULtitle);
        codigoUL = view.findViewById(R.id.codigoUL);
        descripcionUL = view.findViewById(R.id.descripcionUL);
        nombreAlmacenUL = view.findViewById(R.id.nombreAlmacenUL);
        codigoUbicacionUL = view.findViewById(R.id.codigoUbicacionUL);
        bloqueadaUL = view.findViewById(R.id.bloqueadaUL);
        completaUL = view.findViewById(R.id.completaUL);
        elementosCapacidadUL = view.findViewById(R.id.elementosCapacidadUL);
        //ul padre y estado en seccion 3
        informacionAdicionalLy = view.findViewById(R.id.layoutinfoadicional);
        claseidUL = view.findViewById(R.id.claseidUL);
        tipoUL = view.findViewById(R.id.tipoUL);
        multiproductoUL = view.findViewById(R.id.multiproductoUL);
        clienteUL = view.findViewById(R.id.clienteUL);
        productoUL = view.findViewById(R.id.productoUL);
        severidadUL = view.findViewById(R.id.severidadUL);
        varianteUL = view.findViewById(R.id.varianteUL);
        garantiaUL = view.findViewById(R.id.garantiaUL);
        ulpadreUL = view.findViewById(R.id.ulpadreUL);
        estadoUL = view.findViewById(R.id.estadoUL);
        fabricanteUL = view.findViewById(R.id.fabricanteUL);


        // getInt returns 0 when the key is absent; 0 or any value other than 1 to 3 matches no
        // case, so the title text, counter and colours stay as inflated.
        int tipo = getArguments().getInt("ulTipo");

        switch (tipo) {
            case 1:
                codigoULtitle.setText(" " + getString(R.string.ul_origen));

                try {
                    // Hides the counter only when both values are empty or absent; one absent
                    // value still shows, for example as "null/10".
                    if (TextUtils.isEmpty(ulRecepcion.getElementos()) && TextUtils.isEmpty(ulRecepcion.getCapacidad())) {
                        elementosCapacidadUL.setVisibility(View.GONE);
                    } else {
                        elementosCapacidadUL.setText(ulRecepcion.getElementos() + "/" + ulRecepcion.getCapacidad());
                    }

                }catch (Exception e){ }
                // Sets only the header strip's background; the code view and the text colours keep
                // the layout defaults, unlike case 2.
                codigoULtitleCapacityLayout.setBackground(getResources().getDrawable(R.color.amarillo_configuracion));

                break;
            case 2:
                codigoULtitle.setText(" " + getString(R.string.ul_destino));
                // Same counter rule as case 1: the elements/capacity text is hidden only when both
                // values are empty.
                try {
                    if (TextUtils.isEmpty(ulRecepcion.getElementos()) && TextUtils.isEmpty(ulRecepcion.getCapacidad())) {
                        elementosCapacidadUL.setVisibility(View.GONE);
                    } else {
                        elementosCapacidadUL.setText(ulRecepcion.getElementos() + "/" + ulRecepcion.getCapacidad());
                    }
                }catch (Exception e){ }

                codigoULtitleCapacityLayout.setBackground(getResources().getDrawable(R.color.azul));
                codigoUL.setBackground(getResources().getDrawable(R.color.azul));

                // The white text keeps the title, code and counter readable on the blue background
                // set just above; cases 1 and 3 keep the default colours.
                codigoULtitle.setTextColor(getResources().getColor(R.color.white));
                codigoUL.setTextColor(getResources().getColor(R.color.white));
                elementosCapacidadUL.setTextColor(getResources().getColor(R.color.white));

                break;
            case 3:  //apartado 3
                codigoULtitle.setText(" " + getString(R.string.ul_consulta));
                try {
                    if (TextUtils.isEmpty(ulRecepcion.getElementos()) && TextUtils.isEmpty(ulRecepcion.getCapacidad())) {
                        elementosCapacidadUL.setVisibility(View.GONE);
                    } else {
                        elementosCapacidadUL.setText(ulRecepcion.getElementos() + "/" + ulRecepcion.getCapacidad());
                    }
                }catch (Exception e){ }

                codigoULtitleCapacityLayout.setBackground(getResources().getDrawable(R.color.amarillo_configuracion));

                //ul padre y estado
                try {
                    // If this call throws, for example because the record is null, the outer catch
                    // leaves the extra section at its layout visibility.
                    if (!ulRecepcion.getMultiproducto()) { //mostrar esta seccion si no es multiproducto
                        informacionAdicionalLy.setVisibility(View.VISIBLE);
                        try {
                            // The id and name are joined as "Clase: id) name ", so a record with
                            // id 4 and name "Frio" shows "Clase: 4) Frio "; only the name decides
                            // visibility, so a missing id still shows as "null".
                            claseidUL.setText("Clase: "+ulRecepcion.getClase_id()+") "+ulRecepcion.getClase_nombre()+" ");
                            // The class line is hidden when the name is empty or absent.
                            if (TextUtils.isEmpty(ulRecepcion.getClase_nombre()))
                                claseidUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            claseidUL.setVisibility(View.GONE);
                        }
                        try {
                            tipoUL.setText("Tipo: "+ulRecepcion.getTipo()+" ");
                            if (TextUtils.isEmpty(ulRecepcion.getTipo()))
                                tipoUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            tipoUL.setVisibility(View.GONE);
                        }
                        try {
                            if(ulRecepcion.getMultiproducto()){
                                multiproductoUL.setText("Multiproducto: Si");
                            }else{
                                multiproductoUL.setText("Multiproducto: No");
                            }

                            if ((ulRecepcion.getMultiproducto() + "").equals(""))
                                multiproductoUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            multiproductoUL.setVisibility(View.GONE);
                        }
                        try {
                            // The text is set before the empty check, so a null client produces
                            // "Cliente: null " but the view is hidden right after and that text is
                            // never seen; the product, manufacturer, severity, variant, parent and
                            // state fields below follow the same pattern.
                            clienteUL.setText("Cliente: " + ulRecepcion.getCliente() + " ");
                            if (TextUtils.isEmpty(ulRecepcion.getCliente()))
                                clienteUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            clienteUL.setVisibility(View.GONE);
                        }
                        try {
                            productoUL.setText("Producto: " + ulRecepcion.getProducto() + " ");
                            if (TextUtils.isEmpty(ulRecepcion.getProducto()))
                                productoUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            productoUL.setVisibility(View.GONE);
                        }
                        try {
                            fabricanteUL.setText("Fabricante: " + ulRecepcion.getFabricante() + " ");
                            if (TextUtils.isEmpty(ulRecepcion.getFabricante()))
                                fabricanteUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            fabricanteUL.setVisibility(View.GONE);
                        }
                        try {
                            severidadUL.setText("Severidad: " + ulRecepcion.getSeveridad() + " ");
                            if (TextUtils.isEmpty(ulRecepcion.getSeveridad()))
                                severidadUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            severidadUL.setVisibility(View.GONE);
                        }
                        try {
                            varianteUL.setText("Variante: " + ulRecepcion.getVariante() + " ");
                            if (TextUtils.isEmpty(ulRecepcion.getVariante()))
                                varianteUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            varianteUL.setVisibility(View.GONE);
                        }
                        try {
                            ulpadreUL.setText("Ul Padre: " + ulRecepcion.getUl_padre() + " ");
                            if (TextUtils.isEmpty(ulRecepcion.getUl_padre()))
                                ulpadreUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ulpadreUL.setVisibility(View.GONE);
                        }
                        try {
                            estadoUL.setText("Estado: " + ulRecepcion.getEstado() + " ");
                            if (TextUtils.isEmpty(ulRecepcion.getEstado()))
                                estadoUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            estadoUL.setVisibility(View.GONE);
                        }
                        try {
                            // Picks "Si" or "No" from the guarantee flag; if the getter throws,
                            // the catch hides the view instead.
                            if(ulRecepcion.getGarantia()){
                                garantiaUL.setText("Garantía: Si");
                            }else{
                                garantiaUL.setText("Garantía: No");
                            }

                            if ((ulRecepcion.getGarantia() + "").equals(""))
                                garantiaUL.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            garantiaUL.setVisibility(View.GONE);
                        }
                    }else{
                        informacionAdicionalLy.setVisibility(View.GONE);
                    }

                }catch (Exception e){ }


                break;
        }

        // Runs after the switch for every tipo, including values that matched no case.
        try{
            // The leading space matches the spacing used for the title text in each case.
            codigoUL.setText(" " + ulRecepcion.getUl());

            if (TextUtils.isEmpty(ulRecepcion.getUl()))
                codigoUL.setVisibility(View.GONE);

        }catch (Exception e){
            try{
                e.printStackTrace();
                codigoUL.setVisibility(View.GONE);
            }catch (Exception error){
                // Reached only if hiding the code view itself throws; the early return then skips
                // the description, warehouse, location, blocked and complete fields, which keep
                // their layout values.
                return view;
            }
        }

        // Each inner block catches its own exceptions, so one failing field does not stop the
        // fields after it.
        try {
            try{
                descripcionUL.setText("Descripción: " + ulRecepcion.getDescripcion());
                if (TextUtils.isEmpty(ulRecepcion.getDescripcion()))
                    descripcionUL.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                descripcionUL.setVisibility(View.GONE);
            }
            try {
                // Shows the warehouse code and name together, but only an empty name hides the
                // line; a record with code "A1" and no name is hidden even though its code is
                // known.
                nombreAlmacenUL.setText("Almacén: " + ulRecepcion.getCodigo_almacen() + " - " + ulRecepcion.getNombre_almacen());
                if (TextUtils.isEmpty(ulRecepcion.getNombre_almacen()))
                    nombreAlmacenUL.setVisibility(View.GONE);
            }catch(Exception e){
                e.printStackTrace();
                nombreAlmacenUL.setVisibility(View.GONE);
            }
            try {
                // Hidden when the location code is empty or absent, for the same reason as the
                // other text fields.
                codigoUbicacionUL.setText("Ubicación: " + ulRecepcion.getCodigo_ubicacion());
                if (TextUtils.isEmpty(ulRecepcion.getCodigo_ubicacion()))
                    codigoUbicacionUL.setVisibility(View.GONE);
            }catch(Exception e){
                e.printStackTrace();
                codigoUbicacionUL.setVisibility(View.GONE);
            }

            try {
                // Maps the blocked flag to "Bloqueada: Si" or "Bloqueada: No"; a failing getter
                // sends control to the catch, which hides the view.
                if(ulRecepcion.getBloqueada()){
                    bloqueadaUL.setText("Bloqueada: Si");
                }else{
                    bloqueadaUL.setText("Bloqueada: No");
                }
                if ((ulRecepcion.getBloqueada() + "").equals(""))
                    bloqueadaUL.setVisibility(View.GONE);
            }catch(Exception e){
                e.printStackTrace();
                bloqueadaUL.setVisibility(View.GONE);
            }

            try {
                // Unlike the other flags, the text carries no label, only "Completa" or
                // "Incompleta".
                if(ulRecepcion.getCompleta()){

                    completaUL.setText("Completa");
                }else{
                    completaUL.setText("Incompleta");
                }

                if ((ulRecepcion.getCompleta() + "").equals(""))
                    completaUL.setVisibility(View.GONE);
            }catch(Exception e){
                e.printStackTrace();
                completaUL.setVisibility(View.GONE);
            }

        }catch(Exception e){ }

        // Returned in every path except the early return in the code-field handler; by then each
        // view is either filled, hidden, or left as the layout inflated it.
        return view;

        //FIN OnCreateView
    }
}
