/*
 * Checks the equipment lookup screen end to end. A serial typed into tilCode and accepted ends in
 * one of four ways: a detail dialog for one record, a list dialog for several, a field error, or a
 * message dialog. Each test starts signed in with a fresh activity. The static helpers dialog,
 * pressTwice and rows wait for a dialog fragment by tag and read the label/value rows of its
 * RecyclerView.
 */
package es.evledor.orionlogisticsmobile.ui.utilitiesViews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 11, equipment detail: DetalleEquiposActivity2 against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DetalleEquiposActivity2Test extends ServerTestBase {

    /**
     * Rebuilt before every test, so no dialog or field state carries over.
     */
    private DetalleEquiposActivity2 activity;

    @Before
    public void signInAndOpen() throws Exception {
        signIn();
        activity = Robolectric.buildActivity(DetalleEquiposActivity2.class).setup().get();
    }

    @Test
    public void serialWithOneRecordShowsItsDetail() throws Exception {
        search("SN1001");
        // The detail dialog for a single record lists the serial, the product, the warehouse name
        // and UL0001 among its values.
        List<String> rows = rows(dialog(activity, "EquipmentDialogFragment"));
        assertTrue(rows.toString(), rows.contains("SN1001"));
        assertTrue(rows.contains("Router fibra"));
        assertTrue(rows.contains("Almacén Central"));
        assertTrue(rows.contains("UL0001"));
    }

    @Test
    public void serialInTwoWarehousesShowsTheListWhoseInfoOpensTheDetail() throws Exception {
        search("SN9001");
        // Two records for SN9001 yield the list fragment instead of the detail.
        RecyclerView list = dialog(activity, "EquipmentListDialogFragment").findViewById(R.id.rvDetails);
        assertEquals(2, list.getAdapter().getItemCount());
        // Info on the second row opens the detail for that record, here the one in Almacén Norte.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btInfo).performClick();
        List<String> rows = rows(dialog(activity, "EquipmentDialogFragment"));
        assertTrue(rows.toString(), rows.contains("Almacén Norte"));
        assertTrue(rows.contains("INV-9002"));
    }

    @Test
    public void unknownOrBlankSerialIsRefused() throws Exception {
        TextInputLayout code = activity.findViewById(R.id.tilCode);
        code.getEditText().setText("  ");
        activity.findViewById(R.id.btAccept).performClick();
        // Blank input fails on the field before any request, so no dialog exists yet.
        assertEquals(activity.getString(R.string.orion_search_equipment_error_input), code.getError());
        assertNull(ShadowDialog.getLatestDialog());

        search("NOEXISTE");
        String noResults = activity.getString(R.string.orion_search_equipment_error_no_equipments);
        // The message dialog appears only after the server replies, so the await retries until its
        // message view holds the no-equipment text.
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && noResults.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }

    @Test
    public void aDoublePressLeavesNoLoadingDialog() throws Exception {
        ((TextInputLayout) activity.findViewById(R.id.tilCode)).getEditText().setText("SN1001");
        // A quick double tap must still end on the detail dialog with the loading dialog removed.
        pressTwice(activity, () -> activity.findViewById(R.id.btAccept).performClick(), "EquipmentDialogFragment");
    }

    /**
     * Types the serial and presses accept without waiting; callers wait through dialog or await.
     */
    private void search(String serial) {
        ((TextInputLayout) activity.findViewById(R.id.tilCode)).getEditText().setText(serial);
        activity.findViewById(R.id.btAccept).performClick();
    }

    /**
     * The dialog of the fragment shown under the tag, once the server has answered.
     */
    public static Dialog dialog(FragmentActivity activity, String tag) throws Exception {
        // The fragment is added only after the server answers, so this waits for it.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Idling lets the fragment create and show its dialog, so getDialog is not read before it
        // exists.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * Presses twice without idling, as a quick double tap does; once the dialog under the tag
     * shows, no loading dialog is left on screen.
     */
    public static void pressTwice(FragmentActivity activity, Runnable press, String tag) throws Exception {
        // No idle between the presses, matching a second tap that arrives before the first one's
        // work runs.
        press.run();
        press.run();
        dialog(activity, tag);
        // The loading fragment must be gone once the result dialog under the tag is showing.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment"));
    }

    /**
     * The values of the label/value rows of a detail dialog, as each row shows when scrolled to.
     */
    @SuppressWarnings("unchecked")
    public static List<String> rows(Dialog dialog) {
        RecyclerView rv = dialog.findViewById(R.id.rvDetails);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Holders are created and bound for each position instead of looked up, because
            // RecyclerView only keeps holders for rows it has laid out, so every value is read
            // even when not all rows fit.
            RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // Each row keeps its value in tvValue; the label is not collected.
            values.add(((TextView) row.itemView.findViewById(R.id.tvValue)).getText().toString());
        }
        return values;
    }
}
