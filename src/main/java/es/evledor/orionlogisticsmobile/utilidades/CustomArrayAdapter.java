package es.evledor.orionlogisticsmobile.utilidades;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ArrayAdapter for the autocomplete fields and the spinner of CrearULActivity. Typing filters the
 * rows whose text (toString) contains what was typed, ignoring case and accents, so "almacen"
 * finds "Almacén Central". getItem returns the row as shown in the filtered list, which is what
 * the click handlers cast; an empty text shows every row again.
 */
public class CustomArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * A copy of the list passed in, read by the filter on its worker thread; neither list is
     * changed.
     */
    private final List<T> allItems;
    private List<T> shownItems;
    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on a worker thread; it only reads allItems and builds a new list.
            List<T> result;
            String typed = constraint == null ? "" : normalizar(constraint.toString());
            if (typed.isEmpty()) {
                result = new ArrayList<>(allItems);
            } else {
                result = new ArrayList<>();
                for (T item : allItems) {
                    if (normalizar(String.valueOf(item)).contains(typed)) {
                        result.add(item);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = result;
            filterResults.count = result.size();
            return filterResults;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            shownItems = (List<T>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    };

    public CustomArrayAdapter(@NonNull Context context, int resource, @NonNull List<T> objects) {
        super(context, resource, objects);
        allItems = new ArrayList<>(objects);
        shownItems = allItems;
    }

    @Override
    public int getCount() {
        return shownItems.size();
    }

    @Override
    public T getItem(int position) {
        return shownItems.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Trimmed, lower case and without accents: "  Ubicación " gives "ubicacion".
     */
    private static String normalizar(String text) {
        String sinAcentos = Normalizer.normalize(text.trim(), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "");
        return sinAcentos.toLowerCase(Locale.ROOT);
    }
}
