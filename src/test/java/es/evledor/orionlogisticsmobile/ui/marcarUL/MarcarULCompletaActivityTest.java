/*
 * Tests MarcarULCompletaActivity. A found UL must start MovimientoULaULDetalle with the UL as JSON
 * in the "ulRecepcion" extra. An unknown code must show the server's error text in a dialog and
 * start nothing. A 502 HTML page must show as its status text. With the device scanner enabled, a
 * failed read must set the input error, and a read after pause must leave the field empty.
 * Searches answer asynchronously, so every check first waits with await on a condition and only
 * then reads the result.
 */
package es.evledor.orionlogisticsmobile.ui.marcarUL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.honeywell.aidc.BarcodeReader;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.core.store.model.Settings;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUL.MovimientoULaULDetalle;
import es.evledor.orionlogisticsmobile.ui.scanner.ScanTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 18: MarcarULCompletaActivity looks a UL up and opens MovimientoULaULDetalle with it.
 */
@RunWith(RobolectricTestRunner.class)
public class MarcarULCompletaActivityTest extends ServerTestBase {

    @Test
    public void foundULOpensTheDetailAndAnUnknownCodeShowsTheServerError() throws Exception {
        signIn();
        MarcarULCompletaActivity activity = Robolectric.buildActivity(MarcarULCompletaActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        EditText code = activity.findViewById(R.id.etCodigoUL);

        code.setText("UL0001");
        activity.findViewById(R.id.btSearchUL).performClick();
        // Peeking leaves the intent queued, so getNextStartedActivity below can still take it and
        // the later null check sees only new starts.
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(MovimientoULaULDetalle.class.getName(), detail.getComponent().getClassName());
        // The extra holds a JSON string, not a parcel, so Gson parses it back into ULRecepcion
        // before the code is compared.
        assertEquals("UL0001", new Gson().fromJson(detail.getStringExtra("ulRecepcion"), ULRecepcion.class).getUl());

        code.setText("UL9999");
        activity.findViewById(R.id.btSearchUL).performClick();
        // The unknown code answers with a dialog rather than a new screen, so the wait is on the
        // latest dialog.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("La UL UL9999 no existe", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The first intent was taken above, so null here shows the failed lookup started no second
        // screen.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void aGatewayErrorPageShowsItsStatus() throws Exception {
        signIn();
        MarcarULCompletaActivity activity = Robolectric.buildActivity(MarcarULCompletaActivity.class).setup().get();
        // Arranged after sign-in and screen setup, just before the search that must receive it.
        answerWithPage(502, "<html>Bad Gateway</html>");

        ((EditText) activity.findViewById(R.id.etCodigoUL)).setText("UL0001");
        activity.findViewById(R.id.btSearchUL).performClick();
        await(() -> shownMessage() != null);
        // The expected text is "Bad Gateway" rather than the HTML body, so the screen must show
        // the status and not the page content.
        assertEquals("Bad Gateway", shownMessage());
    }

    @Test
    public void aFailedQuickReadShowsTheInputErrorAndPauseClosesTheReader() {
        // Enables the device scanner in settings before the activity is built, so that setup
        // creates the reader fetched below; this test never signs in.
        ScanTest.settings(Settings.SCANNER_DEVICE_SCANNER, true);
        ActivityController<MarcarULCompletaActivity> controller = Robolectric.buildActivity(MarcarULCompletaActivity.class).setup();
        EditText code = controller.get().findViewById(R.id.etCodigoUL);
        // The reader lives in a static field of the activity, so it is read by reflection;
        // ScanTest then fails or feeds reads through it.
        BarcodeReader reader = ReflectionHelpers.getStaticField(MarcarULCompletaActivity.class, "barcodeReader");

        ScanTest.fail(reader);
        // getError may be null; String.valueOf turns that into "null", so a missing error fails as
        // a plain mismatch and not as an exception.
        assertEquals(controller.get().getString(R.string.orion_search_equipment_error_input), String.valueOf(code.getError()));

        // After pause a read must no longer reach the field, so the empty text below shows the
        // reader was let go.
        controller.pause();
        ScanTest.read(reader, "UL0001");
        assertEquals("", code.getText().toString());
    }
}
