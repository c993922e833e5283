/*
 * Binds one main-menu entry into a data-bound row: it sets the item on the binding, loads the icon
 * by drawable resource id and forwards row clicks to the listener.
 */
package es.evledor.orionlogisticsmobile.ui.viewsAdapters;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import es.evledor.orionlogisticsmobile.databinding.MainMenuItem2Binding;
import es.evledor.orionlogisticsmobile.models.MainMenuItem2;

public class MainMenuItemHolder extends RecyclerView.ViewHolder{
    private MainMenuItem2Binding binding;

    public MainMenuItemHolder(MainMenuItem2Binding binding){
        super(binding.getRoot());
        this.binding=binding;

    }
    public void bind(MainMenuItem2 item, MainMenuItemListAdapter.OnActionListener listener){
        this.binding.setItem(item);
        this.binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), item.getDrawable()));
        // The item is read from the binding at click time, so a rebound holder reports its current
        // item; with a null listener, clicks do nothing.
        this.binding.getRoot().setOnClickListener(v -> {
           if(listener != null) listener.onItemClicked(this.binding.getItem());
        });
    }
}
