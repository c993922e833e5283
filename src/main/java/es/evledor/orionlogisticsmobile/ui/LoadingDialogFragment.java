/*
 * Non-cancelable progress dialog shown while a request is pending. Screens keep one instance and
 * call show and dismissAllowingStateLoss on it as often as their LiveData emits, so both are
 * idempotent: a second show while shown, or a dismiss while not shown, does nothing, and the
 * instance can be shown again after a dismiss.
 */
package es.evledor.orionlogisticsmobile.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.databinding.DialogLoadingBinding;

public class LoadingDialogFragment extends DialogFragment {

    /**
     * True from show until dismissAllowingStateLoss. The add and remove transactions run later,
     * so isAdded() cannot tell a pending show from a dismissed one.
     */
    private boolean showing;

    @NonNull
    public static LoadingDialogFragment create() {
        LoadingDialogFragment dialogFragment = new LoadingDialogFragment();
        dialogFragment.setCancelable(false);
        return dialogFragment;
    }

    /**
     * True while shown: from show until dismissAllowingStateLoss.
     */
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy restored after its screen was recreated has no request left to close it, so it
        // goes at once.
        if (savedInstanceState != null) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Gone with its screen: a dismiss from a reply that arrives later has nothing to close.
        showing = false;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        DialogLoadingBinding binding = DataBindingUtil.inflate(
                requireActivity().getLayoutInflater(),
                R.layout.dialog_loading, null, false);

        // Not cancelable (set in create), so neither back nor a touch outside closes it.
        return new AlertDialog.Builder(requireActivity())
                .setView(binding.getRoot())
                .create();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // After onSaveInstanceState a commit would throw; the dialog is simply not shown.
        if (showing || manager.isStateSaved()) {
            return;
        }
        showing = true;
        super.show(manager, tag);
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (!showing) {
            return;
        }
        showing = false;
        super.dismissAllowingStateLoss();
    }
}
