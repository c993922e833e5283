/*
 * Tests the scanning paths of ConsultaULActivity. These are the Honeywell BarcodeReader kept in
 * its static field barcodeReader, and the camera screen used when no reader can be had.
 * ScanTest.settings picks the device and quick scan before the activity is built, and
 * ScanTest.read feeds a code to a given reader. ReflectionHelpers reads the static field, so tests
 * can compare which reader instance is current. The tests check that a tap on ivScanUL replaces
 * the reader and that readers replaced or paused stop filling the field. They also check that a
 * failed reader falls back to the camera, whose code ends up upper-cased.
 */
package es.evledor.orionlogisticsmobile.ui.consultaUL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.honeywell.aidc.BarcodeReader;

import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.core.store.model.Settings;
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
 * Job 4 on ConsultaULActivity, which drives the reader and the camera with its own code.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultaULScanTest extends ServerTestBase {

    @Test
    public void hardwareReadFillsTheCodeAndQuickScanSearches() throws Exception {
        // Sign-in is needed here because quick scan goes on to search the server.
        signIn();
        ScanTest.settings(Settings.SCANNER_DEVICE_SCANNER, true);
        ConsultaULActivity activity = Robolectric.buildActivity(ConsultaULActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // The reader made at resume is captured first. A tap on ivScanUL must swap in a new
        // instance, which assertNotSame compares by reference.
        BarcodeReader before = ReflectionHelpers.getStaticField(ConsultaULActivity.class, "barcodeReader");
        activity.ivScanUL.performClick();
        BarcodeReader armed = ReflectionHelpers.getStaticField(ConsultaULActivity.class, "barcodeReader");
        assertNotSame(before, armed);
        // With the scanner chosen, the tap opens no camera screen.
        assertNull(shadow.getNextStartedActivity());

        // Quick scan searches the code that landed in the field and opens its detail.
        ScanTest.read(armed, "UL0001");
        await(() -> shadow.peekNextStartedActivity() != null);
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(ConsultaULDetalle.class.getName(), detail.getComponent().getClassName());
        // The extra carries the UL as JSON, so the quoted code shows that the searched UL is the
        // one passed on.
        assertTrue(detail.getStringExtra("ulRecepcion").contains("\"UL0001\""));
    }

    @Test
    public void aReplacedReaderAndThePausedOneAreClosedAndResumeMakesANewOne() {
        // Quick scan is off, so a read only fills the field and starts no search.
        ScanTest.settings(Settings.SCANNER_DEVICE_SCANNER, false);
        ActivityController<ConsultaULActivity> controller = Robolectric.buildActivity(ConsultaULActivity.class).setup();
        ConsultaULActivity activity = controller.get();

        BarcodeReader resumed = ReflectionHelpers.getStaticField(ConsultaULActivity.class, "barcodeReader");
        activity.ivScanUL.performClick();
        BarcodeReader armed = ReflectionHelpers.getStaticField(ConsultaULActivity.class, "barcodeReader");
        // The reader from resume was replaced by the tap, so a read on it must leave the field
        // empty.
        ScanTest.read(resumed, "UL0001");
        assertEquals("", activity.etCodigoUL.getText().toString());

        // After pause, the reader armed by the tap must also ignore reads.
        controller.pause();
        ScanTest.read(armed, "UL0002");
        assertEquals("", activity.etCodigoUL.getText().toString());

        // resume stores a new reader in the static field, and only a read on that one fills the
        // field.
        controller.resume();
        ScanTest.read(ReflectionHelpers.getStaticField(ConsultaULActivity.class, "barcodeReader"), "UL0003");
        assertEquals("UL0003", activity.etCodigoUL.getText().toString());
    }

    @Test
    public void failingReaderSavesTheCameraWhichFillsTheCodeUpperCased() {
        ScanTest.settings(Settings.SCANNER_DEVICE_SCANNER, false);
        ConsultaULActivity activity = Robolectric.buildActivity(ConsultaULActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Clearing the private manager field makes getting a reader fail, which is the path under
        // test.
        ReflectionHelpers.setField(activity, "manager", null);

        activity.ivScanUL.performClick();
        // The fallback saves the camera as the device at once, before the user answers the dialog.
        assertEquals(Settings.SCANNER_DEVICE_CAMERA, PreferencesController.getInstance().getSettings(activity).getScannerDevice());
        // No camera starts yet; it waits for the dialog's neutral button, pressed next.
        assertNull(shadow.getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScanTest.assertCameraStarted(shadow);

        // The saved camera choice is followed on the next press, straight to the camera.
        activity.ivScanUL.performClick();
        // The camera choice is now saved, so this tap opens the camera directly, with no dialog
        // first.
        Intent camera = ScanTest.assertCameraStarted(shadow);
        // The camera hands back the lower-case code in READED_CODE, and the field must show it as
        // UL0002.
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("READED_CODE", "ul0002"));
        assertEquals("UL0002", activity.etCodigoUL.getText().toString());
    }
}
