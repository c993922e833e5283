/*
 * Checks the screen that blocks and unblocks a UL. The code is typed in tilCode, and btAccept
 * opens a dialog tagged CerrarULActivity whose action button sends the request. The result
 * dialog's message is compared along with the Bloqueada flag that the server store keeps for that
 * UL. Sending the same code twice toggles the flag, so the first pass blocks and the second
 * unblocks, and the assertions rely on that order. Dialog handling reuses press and message from
 * ConsultaULTest and pressTwice from DetalleEquiposActivity2Test.
 */
package es.evledor.orionlogisticsmobile.ui.cerrarUL;

import static es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULTest.message;
import static es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULTest.press;
import static es.evledor.orionlogisticsmobile.ui.utilitiesViews.DetalleEquiposActivity2Test.pressTwice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 14 from its own screen: block and unblock a UL typed in CerrarULActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class CerrarULActivityTest extends ServerTestBase {

    @Test
    public void blockAndUnblockATypedUL() throws Exception {
        // Signing in comes before the screen is built, so its requests reach the server signed in.
        signIn();
        CerrarULActivity activity = Robolectric.buildActivity(CerrarULActivity.class).setup().get();

        AlertDialog result = blockOrUnblock(activity, "UL0006");
        assertEquals("La UL UL0006 se ha bloqueado", message(result));
        // The server store's record confirms the change, not just the message.
        assertTrue(server.store().ul("UL0006").get("Bloqueada").getAsBoolean());
        // Closing the result and idling the looper leaves no result dialog showing before the
        // second pass starts.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(result.isShowing());

        // Same code again: the UL is now blocked, so this pass must unblock it.
        result = blockOrUnblock(activity, "UL0006");
        assertEquals("La UL UL0006 se ha desbloqueado", message(result));
        assertFalse(server.store().ul("UL0006").get("Bloqueada").getAsBoolean());
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aDoublePressLeavesNoLoadingDialog() throws Exception {
        signIn();
        CerrarULActivity activity = Robolectric.buildActivity(CerrarULActivity.class).setup().get();
        ((TextInputLayout) activity.findViewById(R.id.tilCode)).getEditText().setText("UL0006");
        // pressTwice gets the action to repeat and the tag of the dialog that the button opens.
        pressTwice(activity, () -> activity.findViewById(R.id.btAccept).performClick(), "CerrarULActivity");
    }

    /**
     * Types the code, clicks accept to open the dialog tagged CerrarULActivity, then lets press
     * confirm it and return the result dialog.
     */
    private static AlertDialog blockOrUnblock(CerrarULActivity activity, String code) throws Exception {
        ((TextInputLayout) activity.findViewById(R.id.tilCode)).getEditText().setText(code);
        activity.findViewById(R.id.btAccept).performClick();
        return press(activity, "CerrarULActivity");
    }
}
