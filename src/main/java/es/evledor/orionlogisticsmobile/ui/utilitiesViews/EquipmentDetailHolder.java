/*
 * ViewHolder for one detail row: bind writes the label, given as a string resource id that
 * TextView resolves, and the value text into the row's two text views.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import es.evledor.orionlogisticsmobile.databinding.ArrayItemEquimentDetailBinding;

public class EquipmentDetailHolder extends RecyclerView.ViewHolder {
    private ArrayItemEquimentDetailBinding binding;

    public EquipmentDetailHolder(ArrayItemEquimentDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Pair<Integer, String> item) {
        binding.tvField.setText(item.first);
        binding.tvValue.setText(item.second);
    }
}
