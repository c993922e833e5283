package es.evledor.orionlogisticsmobile.ui.consultaUL;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Ubicacion;

/**
 * Shows the destination warehouse and location of a move. Both arrive as JSON in the arguments,
 * under "almacen" and "ubicacion"; the screens create it with new and setArguments.
 */
public class AlmacenUbicacionFragment extends Fragment {

    public TextView tvAlmacenDestino, tvUbicacionDestino;

    public AlmacenUbicacionFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_almacen_ubicacion, container, false);
        tvAlmacenDestino = view.findViewById(R.id.tvAlmacenDestino);
        tvUbicacionDestino = view.findViewById(R.id.tvUbicacionDestino);

        // A missing argument, or the "null" JSON of a null object, gives a null model and an
        // empty line.
        Bundle args = getArguments();
        if (args != null) {
            Gson gson = new Gson();
            Almacen almacen = gson.fromJson(args.getString("almacen"), Almacen.class);
            Ubicacion ubicacion = gson.fromJson(args.getString("ubicacion"), Ubicacion.class);
            if (almacen != null) {
                tvAlmacenDestino.setText(texto(almacen.getId(), almacen.getText()));
            }
            if (ubicacion != null) {
                tvUbicacionDestino.setText(texto(ubicacion.getId(), ubicacion.getText()));
            }
        }

        return view;
    }

    /**
     * The text that the pickers show, or the id when the text is empty.
     */
    private static String texto(String id, String text) {
        return text == null || text.trim().isEmpty() ? id : text;
    }
}
