/*
 * Shows a list of Equipo rows, each with an info button and a delete button. The adapter passes
 * itself to every holder as that holder's OnActionListener. An info click opens an
 * EquipmentDialogFragment through the hosting activity's fragment manager. A delete click rebuilds
 * the list without the matching serial. Items are identified by serial number. A row counts as
 * changed only when its serial or description differs.
 */
package es.evledor.orionlogisticsmobile.ui.movimientoUL;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.ArrayItemSelectionEquipmentBinding;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.EquipmentDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class SelectionEquipmentAdapter
        extends ListAdapter<Equipo, SelectionEquipmentHolder>
        implements SelectionEquipmentHolder.OnActionListener{

    /**
     * Identity uses the serial alone; contents also compare the description, so other field
     * changes do not trigger a rebind.
     */
    private static final DiffUtil.ItemCallback<Equipo> DIFF_CALLBACK = new DiffUtil.ItemCallback<Equipo>() {
        @Override
        public boolean areItemsTheSame(Equipo oldItem, Equipo newItem) {
            return oldItem.getSerie().equals(newItem.getSerie());
        }

        @Override
        public boolean areContentsTheSame(Equipo oldItem, Equipo newItem) {
            return oldItem.getSerie().equals(newItem.getSerie()) &&
                    oldItem.getDescripcion().equals(newItem.getDescripcion());
        }
    };

    /**
     * Source of the fragment manager for the info dialog; when it is null, info clicks do nothing.
     */
    private AppCompatActivity appCompatActivity;

    public SelectionEquipmentAdapter(AppCompatActivity appCompatActivity) {
        super(DIFF_CALLBACK);
        this.appCompatActivity = appCompatActivity;
    }

    @NonNull
    @Override
    public SelectionEquipmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ArrayItemSelectionEquipmentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.array_item_selection_equipment,
                parent,
                false
        );
        return new SelectionEquipmentHolder(binding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectionEquipmentHolder holder, int position) {
        // The holder records the position at bind time and reports it back with each click.
        holder.bind(position, getItem(position));
    }

    @Override
    public void onShowInfo(int position, Equipo item) {
        if (appCompatActivity != null) {
            EquipmentDialogFragment.create(item)
                    .show(appCompatActivity.getSupportFragmentManager(), "EquipmentDialogFragment");
        }
    }

    @Override
    public void onDelete(int position, Equipo item) {

        // Works on a copy because the list returned by getCurrentList cannot be modified.
        List<Equipo> items = new ArrayList<>(getCurrentList());
        int index = 0;
        int indexDelete = 0;
        // Matches by serial rather than by the reported position; if several rows share the
        // serial, the last one is removed.
        for(Equipo equipo : items){
            if(equipo.getSerie().equals(item.getSerie())){
                indexDelete = index;
            }
            index++;
        }
        items.remove(indexDelete);
        // Clearing first makes the new list diff against an empty one, so every row is rebound and
        // each holder's stored position is refreshed.
        submitList(null);
        submitList(items);
    }
}
