/*
 * Shows the details of one ULRecepcion in a dialog and, depending on the action string passed to
 * create, lets the user print it or toggle its blocked state with the positive button.
 * onCreateDialog builds a custom title bar, a RecyclerView filled by UlDetailAdapter, a neutral
 * cancel button, and a positive button whose title and behavior follow the action. Either request
 * shows a LoadingDialogFragment and calls ULController with the UL code. Its callback then
 * dismisses the loading dialog and shows the server reply, or an error, in a new AlertDialog. The
 * fields set by create are read again when the button is tapped and when the reply arrives.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evledor.diusframework.Callback;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.controller.ULController;
import es.evledor.orionlogisticsmobile.databinding.DialogTitleBinding;
import es.evledor.orionlogisticsmobile.databinding.DialogUlBinding;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.cerrarUL.CerrarULActivity;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULDetalle;
import es.evledor.orionlogisticsmobile.ui.imprimirUL.ImprimirULActivity;

public class UlDialogFragment extends DialogFragment {

    /**
     * Read when the dialog is built, again through getUl and getBloqueada when the button is
     * tapped, and again when the reply arrives.
     */
    private ULRecepcion ul;
    /**
     * Compared with ImprimirULActivity.ACTION_IMPRIMIR_UL and CerrarULActivity.ACTION_CERRAR_UL,
     * both to pick the button title and in the click switch.
     */
    private String action;
    /**
     * Created when a request starts and dismissed from that request's callback; a second request
     * replaces the reference.
     */
    private LoadingDialogFragment loadingDialogFragment;

    public static DialogFragment create(ULRecepcion ul, String action) {

        UlDialogFragment dialogFragment = new UlDialogFragment();
        dialogFragment.ul = ul;
        dialogFragment.action = action;

        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        DialogTitleBinding bindingTitle = DataBindingUtil.inflate(
                requireActivity().getLayoutInflater(),
                R.layout.dialog_title, null, false);
        bindingTitle.tvTitle.setText(R.string.orion_detalles_u_l_tittle);
        // The close button in the title dismisses the dialog without sending any request, like the
        // neutral button, whose null listener only closes it.
        bindingTitle.btClose.setOnClickListener(v -> dismiss());

        DialogUlBinding binding = DataBindingUtil.inflate(
                requireActivity().getLayoutInflater(),
                R.layout.dialog_ul, null, false);

        // Recycler view
        binding.rvDetails.setLayoutManager(new LinearLayoutManager(
                requireActivity(), RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                requireActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(
                new ColorDrawable(getResources().getColor(R.color.dark_gray)));

        binding.rvDetails.addItemDecoration(itemDecoration);

        // Adapter
        binding.rvDetails.setAdapter(new UlDetailAdapter(ul));

        // Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity())
                .setCustomTitle(bindingTitle.getRoot())
                .setView(binding.getRoot())
                .setNeutralButton(R.string.orion_detalles_u_l_btn_cancelar, null);
        // Any other action, including null or blank, keeps the accept title; the switch below then
        // has no matching case, so the button only closes the dialog.
        int titleRes = R.string.orion_action_accept;
        if (action != null && !action.trim().equals("") && action.equals(ImprimirULActivity.ACTION_IMPRIMIR_UL))
            titleRes = R.string.orion_imprimir_u_l_mayus_title;
        else if (action != null && !action.trim().equals("") && action.equals(CerrarULActivity.ACTION_CERRAR_UL)) {
            // For the close action the title follows the current state: true from getBloqueada()
            // picks orion_desbloquear_u_l_mayus_title and false picks
            // orion_bloquear_u_l_mayus_title. getBloqueada() must be non-null here, or unboxing
            // throws.
            titleRes = ul.getBloqueada() ? R.string.orion_desbloquear_u_l_mayus_title :
                    R.string.orion_bloquear_u_l_mayus_title;
        }
        // AlertDialog closes itself after a button's onClick returns, so the loading and result
        // dialogs appear over the activity, not over this one.
        return builder.setPositiveButton(titleRes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The activity is captured now because the callbacks may run after this
                        // fragment has been dismissed; they cast it to Activity to check
                        // isDestroyed.
                        Context context = requireActivity();
                        // A null action switches as an empty one, so the button then does nothing.
                        switch (action != null ? action : "") {
                            case ImprimirULActivity.ACTION_IMPRIMIR_UL:
                                // The loading dialog is placed on the activity's fragment manager,
                                // so it stays up after this fragment is dismissed.
                                loadingDialogFragment = LoadingDialogFragment.create();
                                loadingDialogFragment.show(getActivity().getSupportFragmentManager(),
                                        "LoadingDialogFragment");
                                // Sends the UL code. A non-null reply is shown as the message, a
                                // null reply as a generic error, and a failure as the throwable's
                                // message.
                                ULController.printUL(context, ul.getUl(), new Callback<String>() {
                                    @Override
                                    public void onSuccess(String response) {
                                        // A reply after its screen was rotated or closed has
                                        // nowhere to show.
                                        if (((Activity) context).isDestroyed()) return;
                                        if (response != null) {
                                            // Each path that shows a result first dismisses the
                                            // loading dialog; dismissAllowingStateLoss avoids an
                                            // exception if the activity state has already been
                                            // saved.
                                            loadingDialogFragment.dismissAllowingStateLoss();
                                            new AlertDialog.Builder(context)
                                                    .setTitle(R.string.orion_imprimir_u_l_mayus_title)
                                                    .setMessage(response)
                                                    .setPositiveButton(R.string.orion_action_accept, null)
                                                    .show();
                                        } else {
                                            loadingDialogFragment.dismissAllowingStateLoss();
                                            new AlertDialog.Builder(context)
                                                    .setTitle(R.string.orion_search_equipment_error)
                                                    .setMessage(R.string.ERROR)
                                                    .setPositiveButton(R.string.orion_action_accept, null)
                                                    .show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int i, Throwable throwable) {
                                        if (((Activity) context).isDestroyed()) return;
                                        loadingDialogFragment.dismissAllowingStateLoss();
                                        new AlertDialog.Builder(context)
                                                .setTitle(R.string.orion_search_equipment_error)
                                                .setMessage(throwable.getMessage())
                                                .setPositiveButton(R.string.orion_action_accept, null)
                                                .show();
                                    }
                                });
                                break;
                            case CerrarULActivity.ACTION_CERRAR_UL:
                                loadingDialogFragment = LoadingDialogFragment.create();
                                loadingDialogFragment.show(getActivity().getSupportFragmentManager(),
                                        "LoadingDialogFragment");
                                // The flag sent is "0" when getBloqueada() is true and "1"
                                // otherwise, the same test that picked the button title.
                                ULController.closeUL(context, ul.getUl(), ul.getBloqueada() ? "0" : "1", new Callback<String>() {
                                    @Override
                                    public void onSuccess(String response) {
                                        if (((Activity) context).isDestroyed()) return;
                                        if (response != null) {
                                            loadingDialogFragment.dismissAllowingStateLoss();
                                            // The title is read before updateBloqueada can run,
                                            // since that happens only when this result dialog's
                                            // accept button is tapped, so it matches the state the
                                            // request was sent for.
                                            new AlertDialog.Builder(context)
                                                    .setTitle(ul.getBloqueada() ?
                                                            R.string.orion_desbloquear_u_l_mayus_title :
                                                            R.string.orion_bloquear_u_l_mayus_title)
                                                    .setMessage(response)
                                                    .setPositiveButton(R.string.orion_action_accept,
                                                            new DialogInterface.OnClickListener() {
                                                                // Only a ConsultaULDetalle host shows the UL and refreshes it.
                                                                @Override
                                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                                    if (context instanceof ConsultaULDetalle) ((ConsultaULDetalle) context).updateBloqueada();
                                                                }
                                                            })
                                                    .show();
                                        } else {
                                            loadingDialogFragment.dismissAllowingStateLoss();
                                            new AlertDialog.Builder(context)
                                                    .setTitle(R.string.orion_search_equipment_error)
                                                    .setMessage(R.string.ERROR)
                                                    .setPositiveButton(R.string.orion_action_accept, null)
                                                    .show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int i, Throwable throwable) {
                                        if (((Activity) context).isDestroyed()) return;
                                        loadingDialogFragment.dismissAllowingStateLoss();
                                        new AlertDialog.Builder(context)
                                                .setTitle(R.string.orion_search_equipment_error)
                                                .setMessage(throwable.getMessage())
                                                .setPositiveButton(R.string.orion_action_accept, null)
                                                .show();
                                    }
                                });
                                break;
                        }
                    }
                }).create();
    }
}
