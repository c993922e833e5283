/*
 * Drives ImprimirULActivity under Robolectric after signIn. One test types a UL code into the
 * tilCode field and presses accept. It then checks the confirmation text that the borrowed press
 * and message helpers read, and that the server's store recorded that print. The other test passes
 * the same accept click to pressTwice, which is shared with DetalleEquiposActivity2Test.
 */
package es.evledor.orionlogisticsmobile.ui.imprimirUL;

import static es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULTest.message;
import static es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULTest.press;
import static es.evledor.orionlogisticsmobile.ui.utilitiesViews.DetalleEquiposActivity2Test.pressTwice;
import static org.junit.Assert.assertEquals;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 15 from its own screen: print the label of a UL typed in ImprimirULActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ImprimirULActivityTest extends ServerTestBase {

    @Test
    public void printATypedUL() throws Exception {
        signIn();
        ImprimirULActivity activity = Robolectric.buildActivity(ImprimirULActivity.class).setup().get();

        ((TextInputLayout) activity.findViewById(R.id.tilCode)).getEditText().setText("UL0007");
        // The click only starts the request; press, given the activity's simple name, supplies
        // what message turns into the text compared with the send_print string.
        activity.findViewById(R.id.btAccept).performClick();
        assertEquals(activity.getString(R.string.orion_imprimir_u_l_send_print),
                message(press(activity, ImprimirULActivity.class.getSimpleName())));
        // The store's print list renders as "[UL0007]" only when that one code was recorded
        // exactly once, so a second print or a different code fails here.
        assertEquals("[UL0007]", server.store().impresiones().toString());
    }

    @Test
    public void aDoublePressLeavesNoLoadingDialog() throws Exception {
        signIn();
        ImprimirULActivity activity = Robolectric.buildActivity(ImprimirULActivity.class).setup().get();
        ((TextInputLayout) activity.findViewById(R.id.tilCode)).getEditText().setText("UL0007");
        // No assertion follows here. Whatever is checked lies inside pressTwice, which gets the
        // click as a runnable it can run again, and the same simple-name key that press uses
        // above.
        pressTwice(activity, () -> activity.findViewById(R.id.btAccept).performClick(), ImprimirULActivity.class.getSimpleName());
    }
}
