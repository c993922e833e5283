/*
 * Shows a list of Equipo items in an AlertDialog with a custom title bar. create stores the list
 * on a new fragment. onCreateDialog inflates a title view whose close button dismisses the dialog,
 * then sets up a vertical RecyclerView backed by a ListEquipmentAdapter and submits the stored
 * list to it. The adapter gets the activity's fragment manager, so tapping a row's info button
 * opens a further dialog on the activity rather than one nested in this fragment.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.DialogListEquipmentBinding;
import es.evledor.orionlogisticsmobile.databinding.DialogTitleBinding;
import es.evledor.orionlogisticsmobile.models.Equipo;

import java.util.List;

public class EquipmentListDialogFragment extends DialogFragment {

    private List<Equipo> equipments;

    public static DialogFragment create(List<Equipo> equipments) {

        EquipmentListDialogFragment dialogFragment = new EquipmentListDialogFragment();
        dialogFragment.equipments = equipments;

        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        DialogTitleBinding bindingTitle = DataBindingUtil.inflate(
                requireActivity().getLayoutInflater(),
                R.layout.dialog_title, null, false);
        bindingTitle.tvTitle.setText(R.string.orion_equipment_detail_dialog_title);
        bindingTitle.btClose.setOnClickListener(v -> dismiss());

        DialogListEquipmentBinding binding = DataBindingUtil.inflate(
                requireActivity().getLayoutInflater(),
                R.layout.dialog_list_equipment, null, false);

        // Recycler view
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(
                requireActivity(), RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                requireActivity(), DividerItemDecoration.VERTICAL);
        // The divider between rows is drawn with the dark_gray color instead of the divider the
        // theme provides.
        itemDecoration.setDrawable(
                new ColorDrawable(getResources().getColor(R.color.dark_gray)));
        binding.rvDetails.addItemDecoration(itemDecoration);

        // Adapter
        ListEquipmentAdapter adapter = new ListEquipmentAdapter(
                requireActivity().getSupportFragmentManager());
        binding.rvDetails.setAdapter(adapter);
        // The adapter starts empty, so ListAdapter diffs against nothing and inserts every item; a
        // null list leaves the dialog with no rows.
        adapter.submitList(equipments);

        // Dialog
        return new AlertDialog.Builder(requireActivity())
                .setCustomTitle(bindingTitle.getRoot())
                .setView(binding.getRoot())
                .create();
    }
}
