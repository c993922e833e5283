/*
 * Feeds main-menu items to a RecyclerView, and ListAdapter diffs each submitted list with
 * DIFF_CALLBACK so only changed rows are rebound. onCreateViewHolder inflates main_menu_item_2
 * through data binding, and onBindViewHolder hands the item and the shared click listener to
 * MainMenuItemHolder.bind.
 */
package es.evledor.orionlogisticsmobile.ui.viewsAdapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.MainMenuItem2Binding;
import es.evledor.orionlogisticsmobile.models.MainMenuItem2;

public class MainMenuItemListAdapter extends ListAdapter<MainMenuItem2, MainMenuItemHolder> {
    private final OnActionListener listener;
    private static final DiffUtil.ItemCallback<MainMenuItem2> DIFF_CALLBACK = new DiffUtil.ItemCallback<MainMenuItem2>() {

        @Override
        public boolean areItemsTheSame(MainMenuItem2 oldItem, MainMenuItem2 newItem) {
            // Items are matched across lists by id alone, so an entry keeping its id is treated as
            // moved or updated, not replaced.
            return oldItem.getId() == newItem.getId();
        }
        @Override
        public boolean areContentsTheSame(MainMenuItem2 oldItem, MainMenuItem2 newItem) {
            // Contents count as unchanged only if id, title, notification number and notification
            // text all compare equal with ==; any mismatch makes the adapter rebind that row.
            return oldItem.getId() == newItem.getId()
                    && oldItem.getTitle() == newItem.getTitle()
                    && oldItem.getNotificationNumber() == newItem.getNotificationNumber()
                    && oldItem.getNotificationText() == newItem.getNotificationText();
        }
    };
    public interface OnActionListener{
        void onItemClicked(MainMenuItem2 item);
    }

    public MainMenuItemListAdapter(OnActionListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @NonNull
    @Override
    public MainMenuItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainMenuItem2Binding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.main_menu_item_2,
                parent, false);
        return new MainMenuItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MainMenuItemHolder holder, int position) {
        holder.bind(getItem(position), listener);
    }
}
