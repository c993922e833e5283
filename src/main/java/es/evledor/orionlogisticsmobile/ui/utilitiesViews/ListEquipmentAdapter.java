/*
 * Feeds a list of Equipo items to a RecyclerView, one EquipmentHolder per row, and serves as each
 * holder's OnActionListener. ListAdapter diffs each submitted list with DIFF_CALLBACK, matching
 * items by serie and treating them as unchanged while serie and descripcion are both equal. When a
 * row's info button is tapped, the adapter opens an EquipmentDialogFragment for that item on the
 * fragment manager it was given.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.ArrayItemInfoEquipmentBinding;
import es.evledor.orionlogisticsmobile.models.Equipo;

public class ListEquipmentAdapter extends ListAdapter<Equipo, EquipmentHolder>
        implements EquipmentHolder.OnActionListener {

    /**
     * Both checks call equals on getSerie(), and the content check also on getDescripcion(), so
     * every item needs non-null values there or diffing throws a NullPointerException.
     */
    private static final DiffUtil.ItemCallback<Equipo> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<Equipo>() {

                @Override
                public boolean areItemsTheSame(@NonNull Equipo oldItem,
                                               @NonNull Equipo newItem) {

                    return oldItem.getSerie().equals(newItem.getSerie());
                }

                @Override
                public boolean areContentsTheSame(@NonNull Equipo oldItem,
                                                  @NonNull Equipo newItem) {

                    // No other fields are compared, so an item that differs only in some other
                    // field counts as unchanged and is not rebound.
                    return oldItem.getSerie().equals(newItem.getSerie()) &&
                            oldItem.getDescripcion().equals(newItem.getDescripcion());
                }
            };

    private FragmentManager fragmentManager;

    public ListEquipmentAdapter(FragmentManager fragmentManager) {
        super(DIFF_CALLBACK);

        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public EquipmentHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                              int viewType) {

        ArrayItemInfoEquipmentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.array_item_info_equipment, parent, false);

        return new EquipmentHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentHolder holder, int position) {
        holder.bind(position, getItem(position));
    }

    @Override
    public void onShowInfo(int position, Equipo item) {

        // With no fragment manager the tap is ignored; the position argument is not used.
        if (fragmentManager != null) {
            DialogFragment equipmentDialogFragment = EquipmentDialogFragment.create(item);
            equipmentDialogFragment.show(fragmentManager, "EquipmentDialogFragment");
        }
    }
}
