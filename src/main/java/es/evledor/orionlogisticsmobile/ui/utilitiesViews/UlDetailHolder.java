/*
 * Shows one label and value pair in a row: the label is set from the pair's string resource id,
 * and the value is set as plain text.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import es.evledor.orionlogisticsmobile.databinding.ArrayItemUlDetailBinding;

public class UlDetailHolder extends RecyclerView.ViewHolder {

    private ArrayItemUlDetailBinding binding;

    public UlDetailHolder(ArrayItemUlDetailBinding binding) {

        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Pair<Integer, String> item) {

        binding.tvField.setText(item.first);
        binding.tvValue.setText(item.second);
    }
}
