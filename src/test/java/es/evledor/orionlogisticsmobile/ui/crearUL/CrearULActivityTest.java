/*
 * Drives the UL creation form, whose AutoCompleteTextView lists get adapters from the server after
 * the screen opens, so helpers wait for adapters before typing. pick types a filter, waits until
 * the wanted row heads the filtered list, and clicks it in the drop-down popup. fillMandatory
 * chains picks in form order and waits for the location list that the chosen warehouse loads. save
 * presses btSaveUL and returns the last AlertDialog still showing. Tests compare that dialog's
 * message with the server store's record, which is UL0010 after a successful save. The @Before
 * method rebuilds controller and activity for each test.
 */
package es.evledor.orionlogisticsmobile.ui.crearUL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

/**
 * Job 12, create a UL: the form against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CrearULActivityTest extends ServerTestBase {

    /**
     * The controller is kept so a test can recreate the screen; activity stays the instance from
     * setup.
     */
    private ActivityController<CrearULActivity> controller;
    private CrearULActivity activity;

    @Before
    public void signInAndOpen() throws Exception {
        signIn();
        controller = Robolectric.buildActivity(CrearULActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Looks the view up on each call, so it always reads the current widget and its current
     * adapter.
     */
    private AutoCompleteTextView field(int id) {
        return activity.findViewById(id);
    }

    /**
     * Waits until the adapter exists and holds exactly this many rows, the sign that the list has
     * finished loading.
     */
    private void awaitRows(int id, int rows) throws InterruptedException {
        await(() -> field(id).getAdapter() != null && field(id).getAdapter().getCount() == rows);
    }

    // Types into the field as a user does and clicks the first row of the filtered drop-down.
    private void pick(int id, String typed, String row) throws InterruptedException {
        AutoCompleteTextView field = field(id);
        // The adapter is still null until the list has loaded, so typing earlier would filter
        // nothing.
        await(() -> field.getAdapter() != null);
        field.setText(typed);
        // After filtering, item 0 is the first matching row, and String.valueOf gives its text to
        // compare.
        await(() -> row.equals(String.valueOf(field.getAdapter().getItem(0))));
        // showDropDown then idle makes the popup exist before performItemClick(0) clicks its first
        // row.
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0));
        // Clicking the row writes its full text into the field, replacing the typed filter.
        assertEquals(row, field.getText().toString());
    }

    private void fillMandatory() throws InterruptedException {
        pick(R.id.auTipo, "caja", "Caja");
        pick(R.id.auClase, "exped", "Expedición");
        pick(R.id.auAlmacen, "norte", "Almacén Norte");
        // The location list depends on the warehouse just picked, so its rows must arrive before
        // the pick.
        awaitRows(R.id.auUbicacion, 3);
        pick(R.id.auUbicacion, "nivel 2", "Pasillo N01 nivel 2");
        ((TextView) activity.findViewById(R.id.etDescripcion)).setText("Caja nueva");
        ((TextView) activity.findViewById(R.id.etCapacidad)).setText("8");
    }

    private AlertDialog save() throws InterruptedException {
        activity.findViewById(R.id.btSaveUL).performClick();
        // The result dialog appears only after the server answers.
        await(() -> latest() != null);
        return latest();
    }

    /**
     * Goes through every dialog shown in the test and keeps the last one still showing, so
     * dismissed ones are skipped; returns null if none is showing.
     */
    private static AlertDialog latest() {
        AlertDialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) found = (AlertDialog) dialog;
        }
        return found;
    }

    /**
     * The cast assumes the dialog has a message view; a dialog without one would throw here.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void mandatoryFieldsCreateTheULAndItsCodeIsCopied() throws Exception {
        fillMandatory();
        // Pressed twice before the answer: one UL is created.
        activity.findViewById(R.id.btSaveUL).performClick();
        // save's click is the second press.
        AlertDialog dialog = save();

        assertEquals("Se ha creado la UL con código UL0010.", message(dialog));
        // Accepting the result copies the new code to the clipboard.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("UL0010", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        JsonObject ul = server.store().ul("UL0010");
        // The record stores codes, not the labels picked, for example Caja becomes CAJ and Almacén
        // Norte becomes ALM02.
        assertEquals("CAJ", ul.get("Tipo").getAsString());
        assertEquals("2", ul.get("Clase_id").getAsString());
        assertEquals("ALM02", ul.get("Codigo_almacen").getAsString());
        assertEquals("N012", ul.get("Codigo_ubicacion").getAsString());
        assertEquals("Caja nueva", ul.get("Descripcion").getAsString());
        assertEquals("8", ul.get("Capacidad").getAsString());
        // The spinner was left at its first entry, so the UL is multiproduct and Cliente is sent
        // empty.
        assertTrue(ul.get("Multiproducto").getAsBoolean());
        assertEquals("", ul.get("Cliente").getAsString());
        // No UL0011 proves the double press created only one UL.
        assertNull(server.store().ul("UL0011"));
    }

    @Test
    public void singleProductSendsClientProductVariantAndTheExtraFields() throws Exception {
        fillMandatory();
        ((Spinner) activity.findViewById(R.id.spMultiproducto)).setSelection(1);
        // Selection 1 is single product, and its extra fields show after the change, hence the
        // wait.
        await(() -> activity.findViewById(R.id.clMultiproducto).getVisibility() == View.VISIBLE);

        pick(R.id.auClientes, "telecom", "Telecom Iberia");
        // Once the client is chosen, its product and variant lists load with 3 rows each, and
        // picking a product narrows the variants to 2.
        awaitRows(R.id.auProducto, 3);
        awaitRows(R.id.auVariante, 3);
        pick(R.id.auProducto, "decodif", "Decodificador TV");
        awaitRows(R.id.auVariante, 2);
        pick(R.id.auVariante, "estandar", "Estándar");
        pick(R.id.auEstados, "reacond", "Reacondicionado");
        pick(R.id.auFabricante, "sagem", "Sagemcom");
        ((SwitchCompat) activity.findViewById(R.id.swcGarantia)).setChecked(true);
        assertEquals("Se ha creado la UL con código UL0010.", message(save()));

        JsonObject ul = server.store().ul("UL0010");
        // Each picked label is sent as its code, and the checked switch sends Garantia as true.
        assertEquals(false, ul.get("Multiproducto").getAsBoolean());
        assertEquals("C01", ul.get("Cliente").getAsString());
        assertEquals("P300", ul.get("Producto").getAsString());
        assertEquals("V3", ul.get("Variante").getAsString());
        assertEquals("E2", ul.get("Estado").getAsString());
        assertEquals("3", ul.get("Fabricante").getAsString());
        assertTrue(ul.get("Garantia").getAsBoolean());
    }

    @Test
    public void emptyOrPlaceholderMandatoryFieldsAreRefusedAndNothingIsSent() throws Exception {
        // The first four labels belong to the list fields, the last two to the typed fields; the
        // loop below depends on this order.
        int[] labels = {R.id.tvTipoError, R.id.tvClaseError, R.id.tvAlmacenError, R.id.tvUbicacionError,
                R.id.tvDescripcionError, R.id.tvCapacidadError};
        String refused = activity.getString(R.string.orion_form_error_mandatory_fields);

        // Nothing filled in.
        AlertDialog dialog = save();
        // With nothing filled in, the refusal shows and every error label is visible.
        assertEquals(refused, message(dialog));
        for (int label : labels) assertEquals(View.VISIBLE, activity.findViewById(label).getVisibility());

        // The select row of each list, and the empty-message row of the locations of no warehouse.
        dialog.dismiss();
        // An empty filter shows the whole list, whose first row is the select row.
        pick(R.id.auTipo, "", "Seleccione una opción");
        pick(R.id.auClase, "", "Seleccione una opción");
        pick(R.id.auAlmacen, "", "Seleccione una opción");
        // With the select row as warehouse, the location list holds 2 rows.
        awaitRows(R.id.auUbicacion, 2);
        pick(R.id.auUbicacion, "no hay", "No hay ubicaciones disponibles");
        ((TextView) activity.findViewById(R.id.etDescripcion)).setText("Caja nueva");
        ((TextView) activity.findViewById(R.id.etCapacidad)).setText("8");
        assertEquals(refused, message(save()));
        for (int i = 0; i < labels.length; i++) {
            // Only the four list fields are still refused; description and capacity now have
            // values, so their labels are GONE.
            assertEquals(i < 4 ? View.VISIBLE : View.GONE, activity.findViewById(labels[i]).getVisibility());
        }
        // No UL0010 in the store means nothing was sent.
        assertNull(server.store().ul("UL0010"));
    }

    @Test
    public void aClearedTypeOrTheLocationOfTheWarehouseBeforeIsRefused() throws Exception {
        fillMandatory();
        // A tap on the chosen type clears it; the user leaves it empty.
        field(R.id.auTipo).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The touch has cleared the type field.
        assertEquals("", field(R.id.auTipo).getText().toString());
        // Another warehouse: the location chosen in the first one no longer counts.
        pick(R.id.auAlmacen, "central", "Almacén Central");
        // Another warehouse loads 4 location rows, so the location picked for Almacén Norte no
        // longer counts.
        awaitRows(R.id.auUbicacion, 4);

        assertEquals(activity.getString(R.string.orion_form_error_mandatory_fields), message(save()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTipoError).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvUbicacionError).getVisibility());
        // The warehouse itself is valid, so only the type and location labels show.
        assertEquals(View.GONE, activity.findViewById(R.id.tvAlmacenError).getVisibility());
        assertNull(server.store().ul("UL0010"));
    }

    @Test
    public void anotherClientDropsTheProductAndVariantOfTheClientBefore() throws Exception {
        fillMandatory();
        ((Spinner) activity.findViewById(R.id.spMultiproducto)).setSelection(1);
        pick(R.id.auClientes, "telecom", "Telecom Iberia");
        awaitRows(R.id.auProducto, 3);
        pick(R.id.auProducto, "decodif", "Decodificador TV");
        awaitRows(R.id.auVariante, 2);
        pick(R.id.auVariante, "estandar", "Estándar");

        // Changing the client must drop the product and variant picked for the one before.
        pick(R.id.auClientes, "banco", "Banco Levante");
        // The variants of the new client, not filtered by the product of the one before.
        await(() -> "Negro".equals(String.valueOf(field(R.id.auVariante).getAdapter().getItem(1))));
        assertEquals("Se ha creado la UL con código UL0010.", message(save()));
        JsonObject ul = server.store().ul("UL0010");
        // The new client is sent, with product and variant empty.
        assertEquals("C02", ul.get("Cliente").getAsString());
        assertEquals("", ul.get("Producto").getAsString());
        assertEquals("", ul.get("Variante").getAsString());
    }

    @Test
    public void aReplyAfterARotationDoesNotCrashAndLeavesNoLoadingDialog() throws Exception {
        fillMandatory();
        // The save is pressed and the screen recreated before the reply, so the reply lands after
        // the rotation.
        activity.findViewById(R.id.btSaveUL).performClick();
        controller.recreate();
        // The server storing the UL shows the request went through, and idling then delivers the
        // reply.
        await(() -> server.store().ul("UL0010") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The controller now holds a new instance, and no dialog anywhere is left showing.
        assertTrue(controller.get() != activity);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog.isShowing());
    }
}
