/*
 * Turns one ULRecepcion into label and value rows for a RecyclerView. The constructor calls
 * submitUl, which builds a list of pairs: the first part is a string resource id for the label and
 * the second is the text to show. Fields that are null or blank are skipped. ListAdapter then
 * diffs that list, and each row is bound by an EquipmentDetailHolder.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.ArrayItemEquimentDetailBinding;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;

import java.util.ArrayList;
import java.util.List;

public class UlDetailAdapter extends ListAdapter<Pair<Integer, String>, EquipmentDetailHolder> {

    /**
     * Rows are matched by their label resource id, which is distinct for each field added here,
     * and are unchanged while both id and text are equal.
     */
    private static final DiffUtil.ItemCallback<Pair<Integer, String>> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Pair<Integer, String>>() {

                @Override
                public boolean areItemsTheSame(@NonNull Pair<Integer, String> oldItem,
                                               @NonNull Pair<Integer, String> newItem) {

                    return oldItem.first.equals(newItem.first);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Pair<Integer, String> oldItem,
                                                  @NonNull Pair<Integer, String> newItem) {

                    return oldItem.first.equals(newItem.first) &&
                            oldItem.second.equals(newItem.second);
                }
            };

    public UlDetailAdapter(ULRecepcion ul) {

        super(DIFF_CALLBACK);

        // The rows are built once, from the values ul holds at construction; submitUl is private
        // and only called here, so later changes to ul are not shown.
        submitUl(ul);
    }

    @NonNull
    @Override
    public EquipmentDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ArrayItemEquimentDetailBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.array_item_equiment_detail,
                        parent, false);

        return new EquipmentDetailHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentDetailHolder holder, int position) {

        holder.bind(getItem(position));
    }

    private void submitUl(ULRecepcion ul) {

        // A null ul gives an empty list, so the view shows no rows.
        if (ul == null) {
            submitList(new ArrayList<>());
        } else {
            List<Pair<Integer, String>> items = new ArrayList<>();
            // Rows are added in a fixed order, getUl first and getBloqueada last; a skipped field
            // just shortens the list.
            if (isNotBlank(ul.getUl())) {
                items.add(new Pair<>(R.string.orion_detalles_u_l_tv_codigo,
                        String.valueOf(ul.getUl())));
            }

            if (isNotBlank(ul.getDescripcion())) {
                items.add(new Pair<>(R.string.orion_detalles_u_l_tv_descripcion,
                        String.valueOf(ul.getDescripcion())));
            }

            if (isNotBlank(ul.getNombre_almacen())) {
                items.add(new Pair<>(R.string.orion_detalles_u_l_tv_almacen, String.valueOf(ul.getNombre_almacen())));
            }

            if (isNotBlank(ul.getCodigo_ubicacion())) {
                items.add(new Pair<>(R.string.orion_detalles_u_l_tv_ubicacion,
                        String.valueOf(ul.getCodigo_ubicacion())));
            }
            // getBloqueada returns a boxed Boolean: null leaves the row out, true shows "Si" and
            // false shows "No".
            if (ul.getBloqueada() != null) {
                String bloqueada = "No";
                if (ul.getBloqueada()) {
                    bloqueada = "Si";
                }
                items.add(new Pair<>(R.string.orion_detalles_u_l_tv_bloqueada, bloqueada));
            }

            submitList(items);
        }
    }


    /**
     * Whitespace counts as blank, so a value of "  " leaves its row out just as null does.
     */
    private boolean isNotBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
