/*
 * Covers the UL query flow. open types a code into ConsultaULActivity, searches, and builds the
 * ConsultaULDetalle it starts. The detail screen's menu then opens tagged dialog fragments whose
 * positive button sends block or print requests. press and message are public and static so other
 * test classes can confirm a dialog and read the result. dialog, rows and pressTwice come from
 * DetalleEquiposActivity2Test. Assertions check the text on screen, reading the fragment in
 * layoutulmover through shown, and also the records in the server store. The @Before method signs
 * in, so every test starts signed in.
 */
package es.evledor.orionlogisticsmobile.ui.consultaUL;

import static es.evledor.orionlogisticsmobile.ui.utilitiesViews.DetalleEquiposActivity2Test.dialog;
import static es.evledor.orionlogisticsmobile.ui.utilitiesViews.DetalleEquiposActivity2Test.pressTwice;
import static es.evledor.orionlogisticsmobile.ui.utilitiesViews.DetalleEquiposActivity2Test.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.UlDialogFragment;

import orionstub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;

/**
 * Jobs 13 to 15: query a UL, then block, unblock and print it from the detail screen's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultaULTest extends ServerTestBase {

    @Before
    public void signInFirst() throws Exception {
        signIn();
    }

    @Test
    public void codeOpensTheDetailAndARowOpensThatEquipmentOrUL() throws Exception {
        ConsultaULDetalle detalle = open("UL0002");
        // The leading space in the expected code is part of the text the screen sets.
        assertEquals(" UL0002", text(detalle, R.id.codigoUL));
        assertEquals("Almacén: ALM01 - Almacén Central", text(detalle, R.id.nombreAlmacenUL));
        assertEquals("Contenido: 2", text(detalle, R.id.contenidoTitle));

        ListView list = detalle.findViewById(R.id.listContenidoRV);
        // Row 0 is equipment, which opens a dialog fragment tagged EquipmentDialogFragment rather
        // than a new screen.
        list.performItemClick(null, 0, 0);
        assertTrue(rows(dialog(detalle, "EquipmentDialogFragment")).contains("SN2001"));

        // The second row is the UL inside it, which opens in its own detail screen.
        list.performItemClick(null, 1, 0);
        await(() -> shadowOf(detalle).peekNextStartedActivity() != null);
        Intent next = shadowOf(detalle).getNextStartedActivity();
        assertEquals(ConsultaULDetalle.class.getName(), next.getComponent().getClassName());
        // The started detail carries the inner UL as JSON in ulRecepcion, decoded here with Gson
        // to read its code.
        assertEquals("UL0009", new Gson().fromJson(next.getStringExtra("ulRecepcion"), ULRecepcion.class).getUl());
    }

    @Test
    public void blockAndUnblockFromTheMenu() throws Exception {
        ConsultaULDetalle detalle = open("UL0001");
        // shown reads the fragment on top of layoutulmover, the one the user sees.
        assertEquals("Bloqueada: No", shown(detalle, R.id.bloqueadaUL));

        AlertDialog result = confirm(detalle, R.id.action_cerrar_ul, "CerrarULActivity");
        assertEquals("La UL UL0001 se ha bloqueado", message(result));
        assertTrue(server.store().ul("UL0001").get("Bloqueada").getAsBoolean());
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Once the result is dismissed, the fragment on top shows the new state, and the container
        // still holds exactly one fragment, so the refresh replaced it rather than stacking
        // another.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bloqueada: Si", shown(detalle, R.id.bloqueadaUL));
        assertEquals(1, inside(detalle, R.id.layoutulmover));

        // Confirming again on the same UL must now unblock it.
        result = confirm(detalle, R.id.action_cerrar_ul, "CerrarULActivity");
        assertEquals("La UL UL0001 se ha desbloqueado", message(result));
        assertFalse(server.store().ul("UL0001").get("Bloqueada").getAsBoolean());
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bloqueada: No", shown(detalle, R.id.bloqueadaUL));
    }

    @Test
    public void printFromTheMenuAndTheServersRefusal() throws Exception {
        ConsultaULDetalle detalle = open("UL0001");
        AlertDialog result = confirm(detalle, R.id.action_imprimir_ul, "ImprimirULActivity");
        assertEquals(detalle.getString(R.string.orion_imprimir_u_l_send_print), message(result));
        // The store's list of printed codes holds exactly UL0001 after one print.
        assertEquals("[UL0001]", server.store().impresiones().toString());

        // The UL leaves the server while its print dialog is open: the printer refuses it.
        shadowOf(detalle).clickMenuItem(R.id.action_imprimir_ul);
        // With the print dialog open, the first entry of the store's private uls array is renamed
        // by reflection. The test relies on that entry being UL0001, so the server no longer finds
        // it when the print is sent.
        dialog(detalle, "ImprimirULActivity");
        Field db = StubServer.Store.class.getDeclaredField("db");
        db.setAccessible(true);
        ((JsonObject) db.get(server.store())).getAsJsonArray("uls").get(0).getAsJsonObject().addProperty("Ul", "UL0001-BAJA");
        // The refusal comes back as the result message, and the printed list stays at its single
        // entry.
        assertEquals("La UL UL0001 no existe", message(press(detalle, "ImprimirULActivity")));
        assertEquals("[UL0001]", server.store().impresiones().toString());
    }

    @Test
    public void aDoubleTapOnTheMenuOrARowLeavesNoLoadingDialog() throws Exception {
        ConsultaULDetalle detalle = open("UL0002");
        // Each pressTwice gets the action to repeat and the tag of the dialog it opens.
        pressTwice(detalle, () -> shadowOf(detalle).clickMenuItem(R.id.action_cerrar_ul), "CerrarULActivity");
        ListView list = detalle.findViewById(R.id.listContenidoRV);
        pressTwice(detalle, () -> list.performItemClick(null, 0, 0), "EquipmentDialogFragment");
    }

    @Test
    public void eachDetailScreenBlocksItsOwnUL() throws Exception {
        ConsultaULDetalle outer = open("UL0002");
        ((ListView) outer.findViewById(R.id.listContenidoRV)).performItemClick(null, 1, 0);
        await(() -> shadowOf(outer).peekNextStartedActivity() != null);
        // The inner UL0009 detail is built on top before the outer menu is used.
        Robolectric.buildActivity(ConsultaULDetalle.class, shadowOf(outer).getNextStartedActivity()).setup();

        // Blocking from the outer screen must change UL0002 only, so each screen acts on the UL it
        // was started with.
        confirm(outer, R.id.action_cerrar_ul, "CerrarULActivity");
        assertTrue(server.store().ul("UL0002").get("Bloqueada").getAsBoolean());
        assertFalse(server.store().ul("UL0009").get("Bloqueada").getAsBoolean());
    }

    @Test
    public void aRecreatedScreenKeepsOneCopyOfEachFragment() throws Exception {
        // The screen is built from a JSON extra and then recreated. A count of exactly one in each
        // container means recreation added no second copy.
        ActivityController<ConsultaULDetalle> detalle = Robolectric.buildActivity(ConsultaULDetalle.class, detail("{\"Ul\":\"UL0100\",\"Contenido\":[]}")).setup().recreate();
        assertEquals(1, inside(detalle.get(), R.id.fragment_container));
        assertEquals(1, inside(detalle.get(), R.id.layoutulmover));
        ActivityController<ConsultarContenidoActivity> contenido = Robolectric.buildActivity(ConsultarContenidoActivity.class, detail("{\"Contenido\":[]}")).setup().recreate();
        assertEquals(1, inside(contenido.get(), R.id.fragment_container));
    }

    @Test
    public void absentFieldsHideTheirLinesAndNoULClosesTheDetail() {
        // The JSON has no client or product, so those lines are GONE while the code line stays
        // VISIBLE.
        ConsultaULDetalle detalle = Robolectric.buildActivity(ConsultaULDetalle.class, detail("{\"Ul\":\"UL0100\",\"Multiproducto\":false,\"Contenido\":[]}")).setup().get();
        assertEquals(View.VISIBLE, detalle.findViewById(R.id.codigoUL).getVisibility());
        assertEquals(View.GONE, detalle.findViewById(R.id.clienteUL).getVisibility());
        assertEquals(View.GONE, detalle.findViewById(R.id.productoUL).getVisibility());
        ConsultarContenidoActivity contenido = Robolectric.buildActivity(ConsultarContenidoActivity.class,
                detail("{\"Contenido\":[{\"Item_description\":\"Palé\"}]}")).setup().get();
        assertEquals(View.GONE, contenido.findViewById(R.id.codigoULConsulta).getVisibility());
        // Idling lets the ListView lay out row 0. That row has no No_serie, so its serial view
        // must be GONE.
        shadowOf(Looper.getMainLooper()).idle();
        View row = ((ListView) contenido.findViewById(R.id.listContenidoRV)).getChildAt(0);
        assertEquals(View.GONE, row.findViewById(R.id.serieTV).getVisibility());

        // A detail built with no ulRecepcion extra finishes itself at once.
        assertTrue(Robolectric.buildActivity(ConsultaULDetalle.class).setup().get().isFinishing());
    }

    @Test
    public void aRowWithNoSerialAndNoULCodeShowsTheLookupError() throws Exception {
        // The single row is of type UL, with an empty No_serie and no UL code, so a tap on it has
        // nothing to look up.
        ConsultaULDetalle detalle = Robolectric.buildActivity(ConsultaULDetalle.class,
                detail("{\"Ul\":\"UL0100\",\"Contenido\":[{\"No_serie\":\"\",\"Tipo\":\"UL\",\"Cantidad\":\"1\","
                        + "\"NombreCliente\":\"\",\"DescripcionEstado\":\"\",\"Item_description\":\"Palé\"}]}")).setup().get();
        ((ListView) detalle.findViewById(R.id.listContenidoRV)).performItemClick(null, 0, 0);
        // Waits until some message is shown, then checks it reports the empty serial number.
        await(() -> shownMessage() != null);
        assertEquals("Número de serie vacío", shownMessage());
    }

    @Test
    public void theULDialogWithNoActionDoesNothingOnAccept() throws Exception {
        ConsultaULDetalle detalle = open("UL0001");
        // The dialog is created with a null action, so accepting it must neither print nor block,
        // which the store checks below confirm.
        UlDialogFragment.create(detalle.ulRecepcion, null).show(detalle.getSupportFragmentManager(), "UlDialogFragment");
        ((AlertDialog) dialog(detalle, "UlDialogFragment")).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", server.store().impresiones().toString());
        assertFalse(server.store().ul("UL0001").get("Bloqueada").getAsBoolean());
    }

    private Intent detail(String json) {
        // The UL travels as a JSON string in ulRecepcion, the same form the search passes on.
        return new Intent(context, ConsultaULDetalle.class).putExtra("ulRecepcion", json);
    }

    /**
     * How many fragments the container holds.
     */
    private static int inside(FragmentActivity activity, int container) {
        // Counts only fragments whose id equals the container id; fragments in any other container
        // are skipped.
        int count = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == container) count++;
        }
        return count;
    }

    /**
     * Types the code in ConsultaULActivity, searches, and opens the screen it starts.
     */
    private ConsultaULDetalle open(String code) throws Exception {
        ConsultaULActivity consulta = Robolectric.buildActivity(ConsultaULActivity.class).setup().get();
        ((TextView) consulta.findViewById(R.id.etCodigoUL)).setText(code);
        consulta.findViewById(R.id.btSearchUL).performClick();
        // The search reply arrives later, so the wait holds until an intent has been queued.
        await(() -> shadowOf(consulta).peekNextStartedActivity() != null);
        Intent next = shadowOf(consulta).getNextStartedActivity();
        assertEquals(ConsultaULDetalle.class.getName(), next.getComponent().getClassName());
        // Builds the next screen from the real intent, so the detail gets exactly the extra the
        // search produced.
        return Robolectric.buildActivity(ConsultaULDetalle.class, next).setup().get();
    }

    /**
     * Picks the menu action, then presses the action button of the UL dialog it opens.
     */
    private AlertDialog confirm(ConsultaULDetalle detalle, int action, String tag) throws Exception {
        // The menu item opens a dialog under the tag, which press then confirms.
        shadowOf(detalle).clickMenuItem(action);
        return press(detalle, tag);
    }

    /**
     * Presses the action button of the UL dialog shown under the tag and waits for the result dialog.
     */
    public static AlertDialog press(FragmentActivity activity, String tag) throws Exception {
        Dialog ulDialog = dialog(activity, tag);
        ((AlertDialog) ulDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The loading dialog shows first; the result is the next dialog with a message.
        await(() -> !message(ShadowAlertDialog.getLatestAlertDialog()).isEmpty());
        // After the wait, the latest AlertDialog is the result carrying a message, not the loading
        // dialog.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Returns an empty string when the dialog has no message view, so press's wait skips dialogs
     * without text instead of failing.
     */
    public static String message(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    /**
     * The text of a view of the detail fragment on top, the one the user sees.
     */
    private static String shown(ConsultaULDetalle detalle, int id) {
        // findFragmentById gives the fragment on top of layoutulmover, and requireView throws if
        // that fragment has no view.
        return ((TextView) detalle.getSupportFragmentManager().findFragmentById(R.id.layoutulmover)
                .requireView().findViewById(id)).getText().toString();
    }

    /**
     * Reads from the activity's whole view tree, unlike shown, which reads only the top fragment.
     */
    private static String text(ConsultaULDetalle detalle, int id) {
        return ((TextView) detalle.findViewById(id)).getText().toString();
    }
}
