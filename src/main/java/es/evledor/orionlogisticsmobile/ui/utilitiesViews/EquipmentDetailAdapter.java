/*
 * RecyclerView adapter that turns one Equipo into a list of label and value rows for the equipment
 * detail dialog. The constructor builds the rows once and submits them, and nothing else in the
 * class changes the list. Each row is a Pair whose first element is a string resource id used as
 * the label and whose second element is the field value; the holder displays both. Rows keep a
 * fixed order set by the sequence of checks, and blank fields produce no row, so the length of the
 * list depends on how complete the record is.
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
import es.evledor.orionlogisticsmobile.models.Equipo;

import java.util.ArrayList;
import java.util.List;

public class EquipmentDetailAdapter extends ListAdapter<Pair<Integer, String>, EquipmentDetailHolder> {
    /**
     * Rows are identified by their label resource id, and contents compare the value as well;
     * neither part is null, because submitEquipment adds only resource ids and non-blank strings.
     */
    private static final DiffUtil.ItemCallback<Pair<Integer, String>> DIFF_CALLBACK = new DiffUtil.ItemCallback<Pair<Integer, String>>() {
        @Override
        public boolean areItemsTheSame(@NonNull Pair<Integer, String> oldItem, @NonNull Pair<Integer, String> newItem) {
            return oldItem.first.equals(newItem.first);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Pair<Integer, String> oldItem, @NonNull Pair<Integer, String> newItem) {
            return oldItem.first.equals(newItem.first) && oldItem.second.equals(newItem.second);
        }
    };

    /**
     * The adapter serves a single equipment, and showing another one needs a new adapter because
     * submitEquipment is private.
     */
    public EquipmentDetailAdapter(Equipo equipment) {
        super(DIFF_CALLBACK);
        submitEquipment(equipment);
    }

    @NonNull
    @Override
    public EquipmentDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ArrayItemEquimentDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.array_item_equiment_detail, parent, false);
        return new EquipmentDetailHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentDetailHolder holder, int position) {
        // getItem reads from the list last passed to submitList.
        holder.bind(getItem(position));
    }

    // Builds one (label resource, value) row per non-blank field of the equipment
    private void submitEquipment(Equipo equipment) {
        // A null equipment gives an empty list, so the dialog opens with no rows instead of
        // failing.
        if (equipment == null) {
            submitList(new ArrayList<>());
        } else {
            List<Pair<Integer, String>> items = new ArrayList<>();
            // Example: serie "ABC123" and producto "  " give a serial row showing "ABC123" and no
            // product row, because isNotBlank trims before checking.
            if (isNotBlank(equipment.getSerie()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_serial, String.valueOf(equipment.getSerie())));
            if (isNotBlank(equipment.getProducto()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_product, String.valueOf(equipment.getProducto())));
            if (isNotBlank(equipment.getDescripcion()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_description, String.valueOf(equipment.getDescripcion())));
            if (isNotBlank(equipment.getVariante()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_variant, String.valueOf(equipment.getVariante())));
            if (isNotBlank(equipment.getEstado()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_state, String.valueOf(equipment.getEstado())));
            if (isNotBlank(equipment.getDescripcion_estado()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_state_description, String.valueOf(equipment.getDescripcion_estado())));
            if (isNotBlank(equipment.getCod_ubicacion()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_location_dode, String.valueOf(equipment.getCod_ubicacion())));
            if (isNotBlank(equipment.getNombre_ubicacion()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_location_name, String.valueOf(equipment.getNombre_ubicacion())));
            // nombre_almacen is checked again further down under a second label, so a filled-in
            // warehouse name appears in two rows.
            if (isNotBlank(equipment.getNombre_almacen()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_warehose, String.valueOf(equipment.getNombre_almacen())));
            if (isNotBlank(equipment.getN_serie_fabricante_nav()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_maker_serial, String.valueOf(equipment.getN_serie_fabricante_nav())));
            if (isNotBlank(equipment.getCliente()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_client, String.valueOf(equipment.getCliente())));
            if (isNotBlank(equipment.getUltimo_cambio_estado()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_last_state_change, String.valueOf(equipment.getUltimo_cambio_estado())));
            if (isNotBlank(equipment.getFh_garantia_nav()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_waranty_date, String.valueOf(equipment.getFh_garantia_nav())));
            if (isNotBlank(equipment.getDes_codigo_cierre()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_close_code, String.valueOf(equipment.getDes_codigo_cierre())));
            if (isNotBlank(equipment.getTipo_actuacion()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_action_tipe, String.valueOf(equipment.getTipo_actuacion())));
            if (isNotBlank(equipment.getCircuito()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_circuit, String.valueOf(equipment.getCircuito())));
            if (isNotBlank(equipment.getFecha_alta()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_creation_date, String.valueOf(equipment.getFecha_alta())));
            // This second nombre_almacen row uses a different label resource, so the two rows
            // still have distinct diff keys.
            if (isNotBlank(equipment.getNombre_almacen()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_warehouse_name, String.valueOf(equipment.getNombre_almacen())));
            if (isNotBlank(equipment.getRelleno()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_filler, String.valueOf(equipment.getRelleno())));
            if (isNotBlank(equipment.getFecha_reg_ult_mov_almacen())) items.add(new Pair<>(R.string.array_item_equiment_detail_last_movement_date, String.valueOf(equipment.getFecha_reg_ult_mov_almacen())));
            if (isNotBlank(equipment.getV_sw()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_sw_version, String.valueOf(equipment.getV_sw())));
            if (isNotBlank(equipment.getV_sw_producto()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_product_sw_version, String.valueOf(equipment.getV_sw_producto())));
            if (isNotBlank(equipment.getFh_vigencia_sw()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_sw_effective_date, String.valueOf(equipment.getFh_vigencia_sw())));
            if (isNotBlank(equipment.getUrl_version_sw()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_sw_url_version, String.valueOf(equipment.getUrl_version_sw())));
            if (isNotBlank(equipment.getSw_actualizado()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_sw_update, String.valueOf(equipment.getSw_actualizado())));
            if (isNotBlank(equipment.getNumero_inventario()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_inventory_number, String.valueOf(equipment.getNumero_inventario())));
            if (isNotBlank(equipment.getCircuito_ingenico_comercia()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_ingenico_comercia_circuit, String.valueOf(equipment.getCircuito_ingenico_comercia())));
            if (isNotBlank(equipment.getRef_cliente()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_client_reference, String.valueOf(equipment.getRef_cliente())));
            if (isNotBlank(equipment.getCodigo_ul()))
                items.add(new Pair<>(R.string.array_item_equiment_detail_ul_code, String.valueOf(equipment.getCodigo_ul())));
            // Submitted from the constructor, before the adapter is attached to a RecyclerView.
            submitList(items);
        }
    }

    private boolean isNotBlank(String s) {
        // null, empty and whitespace-only strings all count as blank; trim strips every character
        // up to the space code point, so tabs and newlines count as whitespace too.
        return s != null && !s.trim().isEmpty();
    }
}
