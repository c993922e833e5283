/*
 * Binds one Equipo to a row layout and turns clicks on its info and delete buttons into
 * OnActionListener calls. Each call carries the position recorded at the last bind and the
 * equipment held by the binding. The adapter supplies the listener and decides what each action
 * does.
 */
package es.evledor.orionlogisticsmobile.ui.movimientoUL;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import es.evledor.orionlogisticsmobile.databinding.ArrayItemSelectionEquipmentBinding;
import es.evledor.orionlogisticsmobile.models.Equipo;

public class SelectionEquipmentHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    private final ArrayItemSelectionEquipmentBinding binding;
    private final OnActionListener listener;
    /**
     * Updated only in bind, so it is accurate only as long as the adapter rebinds rows after the
     * list changes.
     */
    private int position;

    public SelectionEquipmentHolder(ArrayItemSelectionEquipmentBinding binding, OnActionListener listener) {
        super(binding.getRoot());

        this.binding = binding;
        this.listener = listener;

        // One handler serves both buttons; onClick tells them apart by view id.
        binding.btInfo.setOnClickListener(this);
        binding.btDelete.setOnClickListener(this);
    }

    public void bind(int position, Equipo item) {
        this.position = position;
        // The data-binding variable holds the item that the click handlers later read back.
        binding.setEquipment(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.btInfo.getId()) {
            // Passes the equipment stored in the binding, which is the item from the last bind.
            showInfo(binding.getEquipment());
        } else if (v.getId() == binding.btDelete.getId()) {
            delete(binding.getEquipment());
        }
    }

    private void showInfo(Equipo item){
        if(listener != null){
            listener.onShowInfo(position, item);
        }
    }

    private void delete(Equipo item){
        if(listener != null){
            listener.onDelete(position, item);
        }
    }

    /**
     * Implemented by SelectionEquipmentAdapter; both callbacks receive the bound position and the
     * item.
     */
    public interface OnActionListener{
        void onShowInfo(int position, Equipo item);
        void onDelete(int position, Equipo item);
    }
}
