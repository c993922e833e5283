/*
 * Exercises barcode input on the equipment lookup screen and on the camera scanner screen. read
 * and fail imitate the device by calling each listener the reader holds, and settings writes the
 * scanner device and quick-scan choices through PreferencesController. The tests then press btScan
 * and check three things: the reader kept in the activity's barcodeReader field, the tilCode text,
 * and any activity started for a result. The camera path ends in ScannerActivity, whose result
 * carries the text under READED_CODE back to the lookup screen. Only the first test signs in.
 */
package es.evledor.orionlogisticsmobile.ui.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.BarcodeFormat;
import com.honeywell.aidc.BarcodeFailureEvent;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.core.store.model.Settings;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.DetalleEquiposActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 4, scanning: BaseScanActivity on the equipment lookup screen, and ScannerActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest extends ServerTestBase {

    /**
     * What a device does on a read: the reader hands the event to the listeners added to it.
     */
    public static void read(BarcodeReader reader, String code) {
        // The listener list is private to the reader, so it is read by reflection.
        List<BarcodeReader.BarcodeListener> listeners = ReflectionHelpers.getField(reader, "barcodeListeners");
        // Iterates over a copy, so a listener that removes itself while handling the event cannot
        // disturb the loop.
        for (BarcodeReader.BarcodeListener listener : new ArrayList<>(listeners)) {
            listener.onBarcodeEvent(new BarcodeReadEvent(code));
        }
        // Runs whatever the listeners posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * What a device does on a failed read: the reader hands a failure event to its listeners.
     */
    public static void fail(BarcodeReader reader) {
        List<BarcodeReader.BarcodeListener> listeners = ReflectionHelpers.getField(reader, "barcodeListeners");
        for (BarcodeReader.BarcodeListener listener : new ArrayList<>(listeners)) {
            listener.onFailureEvent(new BarcodeFailureEvent());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Saves both choices as the settings screen does; PreferencesController outlives each test.
     */
    public static void settings(int device, boolean quickScan) {
        // Writing both values on every call keeps one test's choice from leaking into the next.
        PreferencesController.getInstance().setScannerDevice(RuntimeEnvironment.getApplication(), device);
        PreferencesController.getInstance().setScannerMode(RuntimeEnvironment.getApplication(), quickScan);
    }

    @Test
    public void hardwareReadFillsTheCodeAndQuickScanAccepts() throws Exception {
        signIn();
        settings(Settings.SCANNER_DEVICE_SCANNER, true);
        DetalleEquiposActivity2 activity = Robolectric.buildActivity(DetalleEquiposActivity2.class).setup().get();

        // Pressing scan must swap in a new reader object rather than reuse the one made at setup.
        BarcodeReader before = ReflectionHelpers.getField(activity, "barcodeReader");
        activity.findViewById(R.id.btScan).performClick();
        BarcodeReader armed = ReflectionHelpers.getField(activity, "barcodeReader");
        assertNotSame(before, armed);
        // With the hardware device chosen, scanning starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Quick scan is on, so the read both fills the field and submits it; the equipment dialog
        // appearing shows the lookup ran.
        read(armed, "SN1001");
        assertEquals("SN1001", ((TextInputLayout) activity.findViewById(R.id.tilCode)).getEditText().getText().toString());
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("EquipmentDialogFragment") != null);
    }

    @Test
    public void theReaderAPressReplacesAndTheLastAtDestroyAreClosed() {
        settings(Settings.SCANNER_DEVICE_SCANNER, false);
        ActivityController<DetalleEquiposActivity2> controller = Robolectric.buildActivity(DetalleEquiposActivity2.class).setup();
        DetalleEquiposActivity2 activity = controller.get();
        EditText code = ((TextInputLayout) activity.findViewById(R.id.tilCode)).getEditText();

        // first is the reader made at setup, and after the press it is replaced by armed.
        BarcodeReader first = ReflectionHelpers.getField(activity, "barcodeReader");
        activity.findViewById(R.id.btScan).performClick();
        BarcodeReader armed = ReflectionHelpers.getField(activity, "barcodeReader");
        // A read on the replaced reader must not reach the field.
        read(first, "SN1001");
        assertEquals("", code.getText().toString());

        controller.pause().stop().destroy();
        // After destroy, even the current reader no longer fills the field.
        read(armed, "SN1002");
        assertEquals("", code.getText().toString());
    }

    @Test
    public void failingReaderSavesTheCameraWhichFillsTheCodeUpperCased() {
        settings(Settings.SCANNER_DEVICE_SCANNER, false);
        DetalleEquiposActivity2 activity = Robolectric.buildActivity(DetalleEquiposActivity2.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Clearing manager sends the scan press down the failure path that the assertions below
        // check.
        ReflectionHelpers.setField(activity, "manager", null);

        activity.findViewById(R.id.btScan).performClick();
        // The failure switches the saved device to the camera before any dialog is answered.
        assertEquals(Settings.SCANNER_DEVICE_CAMERA, PreferencesController.getInstance().getSettings(activity).getScannerDevice());
        assertNull(shadow.getNextStartedActivity());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's handler start the camera.
        shadowOf(Looper.getMainLooper()).idle();
        assertCameraStarted(shadow);

        // The saved camera choice is followed on the next press, straight to the camera.
        activity.findViewById(R.id.btScan).performClick();
        // No dialog this time: the saved camera choice leads straight to a new camera request.
        Intent camera = assertCameraStarted(shadow);
        // The returned text is lower case, and the lookup screen must upper-case it to SN1002.
        shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("READED_CODE", "sn1002"));
        EditText code = ((TextInputLayout) activity.findViewById(R.id.tilCode)).getEditText();
        assertEquals("SN1002", code.getText().toString());
    }

    public static Intent assertCameraStarted(ShadowActivity shadow) {
        // Reads the request the lookup screen made and checks that it targets ScannerActivity with
        // request code 3, returning its Intent for receiveResult.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(ScannerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.requestCode);
        return started.intent;
    }

    @Test
    public void cameraHandsTheDecodedTextBack() {
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // A decoded Result with text "abc"; no raw bytes or result points are needed.
        scanner.handleResult(new com.google.zxing.Result("abc", null, null, BarcodeFormat.QR_CODE));

        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("abc", shadowOf(scanner).getResultIntent().getStringExtra("READED_CODE"));
        // The scanner hands the text back unchanged in case and finishes itself.
        assertTrue(scanner.isFinishing());
    }
}
