/*
 * Shows one equipment row and reports taps on its info button. bind stores the row position and
 * puts the Equipo into the data binding. A tap on btInfo reads that Equipo back from the binding
 * and passes it, with the stored position, to the OnActionListener if one was given.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import es.evledor.orionlogisticsmobile.databinding.ArrayItemInfoEquipmentBinding;
import es.evledor.orionlogisticsmobile.models.Equipo;

public class EquipmentHolder extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    public interface OnActionListener {

        void onShowInfo(int position, Equipo item);
    }

    private final ArrayItemInfoEquipmentBinding binding;

    private int position;

    private final OnActionListener listener;

    public EquipmentHolder(ArrayItemInfoEquipmentBinding binding,
                           OnActionListener listener) {

        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;

        // The holder itself is the click target for btInfo, so onClick filters by view id before
        // acting.
        binding.btInfo.setOnClickListener(this);
    }

    public void bind(int position, Equipo item) {

        this.position = position;
        binding.setEquipment(item);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == binding.btInfo.getId()) {
            showInfo(binding.getEquipment());
        }
    }

    private void showInfo(Equipo item) {

        if (listener != null) {
            listener.onShowInfo(position, item);
        }
    }
}
