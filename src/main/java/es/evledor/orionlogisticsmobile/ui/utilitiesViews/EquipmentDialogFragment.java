/*
 * Dialog that shows every filled-in field of one equipment as a vertical list with dividers, under
 * a custom title bar whose close button dismisses it. create stores the equipment in a field, and
 * onCreateDialog hands it to EquipmentDetailAdapter, which builds the rows.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.DialogEquipmentBinding;
import es.evledor.orionlogisticsmobile.databinding.DialogTitleEquipmentBinding;
import es.evledor.orionlogisticsmobile.models.Equipo;

public class EquipmentDialogFragment extends DialogFragment {
    private Equipo equipment;

    @NonNull
    public static DialogFragment create(Equipo equipment) {
        EquipmentDialogFragment dialogFragment = new EquipmentDialogFragment();
        // The equipment is held only in this field, not in the fragment arguments, so a fragment
        // recreated by the system has it null and the adapter shows no rows.
        dialogFragment.equipment = equipment;
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated with a null parent because the views are handed to the AlertDialog builder,
        // which adds them itself.
        DialogTitleEquipmentBinding bindingTitle = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.dialog_title_equipment, null, false);
        bindingTitle.buttonClose.setOnClickListener(v -> dismiss());

        DialogEquipmentBinding binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.dialog_equipment, null, false);
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        // Dividers between rows are drawn as a plain dark_gray color.
        itemDecoration.setDrawable(new ColorDrawable(getResources().getColor(R.color.dark_gray)));
        binding.rvDetails.addItemDecoration(itemDecoration);
        binding.rvDetails.setAdapter(new EquipmentDetailAdapter(equipment));

        return new AlertDialog.Builder(requireActivity())
                .setCustomTitle(bindingTitle.getRoot())
                .setView(binding.getRoot())
                .create();
    }
}
