/*
 * Drives the two UL move flows screen by screen. Each test starts from a menu tile, types a code
 * into the tilCode field of each screen, presses accept, and passes the Intent that screen starts
 * to the next activity it builds. The flow ends on a confirmation screen, and the result is read
 * back from the server's store. The helpers keep one order: accept waits until a screen is started
 * or a message dialog appears, refusal expects the dialog, and confirm presses twice and checks
 * that exactly one move reaches the store. ServerTestBase supplies signIn, await, context, server
 * and shownMessage.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosUL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUL.MovimientoULaUL;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUL.MovimientoULaULConfirmacion;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUL.MovimientoULaULDetalle;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUbicacion.MovimientoULaUbicacion;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUbicacion.MovimientoULaUbicacionConfirmacion;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.movimientoULaUbicacion.MovimientoULaUbicacionDetalle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 5 and 6: a UL moved into another UL and a UL moved to a location, through the screens
 * against the stand-in server, and the refusals of the detail screens.
 */
@RunWith(RobolectricTestRunner.class)
public class MovimientosULTest extends ServerTestBase {

    @Before
    public void signInFirst() throws Exception {
        // Runs before each test, so every screen built below sees a signed-in session.
        signIn();
    }

    @Test
    public void ulIntoUlEndsWithTheServerIdAndTheUlMoved() throws Exception {
        // Position 0 of the menu is expected to open the UL-into-UL search screen.
        Intent next = tile(0);
        assertEquals(MovimientoULaUL.class.getName(), next.getComponent().getClassName());

        MovimientoULaUL search = Robolectric.buildActivity(MovimientoULaUL.class, next).setup().get();
        // UL0001 is the origin, and the detail screen is built from the Intent this returns.
        next = accept(search, "UL0001");
        assertEquals(MovimientoULaULDetalle.class.getName(), next.getComponent().getClassName());

        MovimientoULaULDetalle detalle = Robolectric.buildActivity(MovimientoULaULDetalle.class, next).setup().get();
        // UL0006 is the destination UL, and passing the detail checks leads to the confirmation
        // screen.
        next = accept(detalle, "UL0006");
        assertEquals(MovimientoULaULConfirmacion.class.getName(), next.getComponent().getClassName());

        confirm(Robolectric.buildActivity(MovimientoULaULConfirmacion.class, next).setup().get());
        // The store is read only after confirm has seen the success dialog, so these values are
        // the ones the server recorded for the move.
        JsonObject ul = server.store().ul("UL0001");
        assertEquals("UL0006", ul.get("Ul_padre").getAsString());
        assertEquals("2", server.store().ul("UL0006").get("Elementos").getAsString());
    }

    @Test
    public void ulToLocationEndsWithTheServerIdAndTheUlMoved() throws Exception {
        Intent next = tile(1);
        assertEquals(MovimientoULaUbicacion.class.getName(), next.getComponent().getClassName());

        MovimientoULaUbicacion search = Robolectric.buildActivity(MovimientoULaUbicacion.class, next).setup().get();
        next = accept(search, "UL0009");
        assertEquals(MovimientoULaUbicacionDetalle.class.getName(), next.getComponent().getClassName());

        // Position 1 of the warehouse spinner is expected to be ALM02, which the store must show
        // after the move.
        MovimientoULaUbicacionDetalle detalle = Robolectric.buildActivity(MovimientoULaUbicacionDetalle.class, next).setup().get();
        ((Spinner) detalle.findViewById(R.id.almacenesSpinner)).setSelection(1);
        // Accept pressed twice before the answer opens one confirmation screen.
        code(detalle).getEditText().setText("N012");
        // First press of the double press; accept below sets the same text, presses again and then
        // waits for whatever the pair produced.
        detalle.findViewById(R.id.btAccept).performClick();
        next = accept(detalle, "N012");
        assertEquals(MovimientoULaUbicacionConfirmacion.class.getName(), next.getComponent().getClassName());

        confirm(Robolectric.buildActivity(MovimientoULaUbicacionConfirmacion.class, next).setup().get());
        // accept already consumed the one confirmation Intent, so anything left here would be a
        // second screen started by the double press.
        assertNull(shadowOf(detalle).getNextStartedActivity());
        JsonObject ul = server.store().ul("UL0009");
        // A move to a location clears the parent UL, which the store keeps as an empty string
        // rather than dropping the field.
        assertEquals("", ul.get("Ul_padre").getAsString());
        assertEquals("ALM02", ul.get("Codigo_almacen").getAsString());
        assertEquals("N012", ul.get("Codigo_ubicacion").getAsString());
        // The equipment record SN2002 is expected to carry the new location as well as the UL.
        assertEquals("N012", server.store().equipos("SN2002").get(0).get("Cod_ubicacion").getAsString());
    }

    @Test
    public void detailScreensRefuseBadDestinations() throws Exception {
        // Builds the origin straight from the store's JSON with Gson, so the detail screens open
        // without going through search.
        ULRecepcion origen = new Gson().fromJson(server.store().ul("UL0001"), ULRecepcion.class);
        MovimientoULaULDetalle detalle = Robolectric.buildActivity(MovimientoULaULDetalle.class,
                MovimientoULaULDetalle.getIntent(context, origen)).setup().get();

        // Whitespace-only input fails on the field itself; accept returns null at once with
        // nothing to wait for.
        accept(detalle, "  ");
        assertEquals(context.getString(R.string.orion_search_equipment_error_input), code(detalle).getError().toString());
        // Each refusal reads the dialog left by one bad destination: an unknown code, the origin
        // itself, then codes refused as blocked, full, without room and with another product.
        assertEquals("La UL UL9999 no existe", refusal(detalle, "UL9999"));
        assertEquals(context.getString(R.string.orion_search_same_ul), refusal(detalle, "UL0001"));
        assertEquals(context.getString(R.string.orion_search_bloqueada), refusal(detalle, "UL0003"));
        assertEquals(context.getString(R.string.orion_search_completa), refusal(detalle, "UL0004"));
        assertEquals(context.getString(R.string.orion_search_espacio), refusal(detalle, "UL0005"));
        assertEquals("El producto P100 no coincide con el de la UL destino (P200)", refusal(detalle, "UL0007"));

        MovimientoULaUbicacionDetalle ubicacion = Robolectric.buildActivity(MovimientoULaUbicacionDetalle.class,
                MovimientoULaUbicacionDetalle.getIntent(context, origen)).setup().get();
        // The UL-to-location detail screen, opened with the same origin, refuses an unknown
        // location code.
        assertEquals(context.getString(R.string.orion_search_ubicacion_error), refusal(ubicacion, "Z999"));
        // None of the refusals above may have written a move.
        assertTrue(server.store().movimientos().isEmpty());
    }

    @Test
    public void confirmationRepliesAfterARotationDoNotCrash() throws Exception {
        // Confirms on each confirmation screen, recreates it before the reply and checks that the
        // reply is handled without throwing.
        Gson gson = new Gson();
        ULRecepcion ul = gson.fromJson(server.store().ul("UL0001"), ULRecepcion.class);
        rotateWhileConfirming(Robolectric.buildActivity(MovimientoULaULConfirmacion.class,
                MovimientoULaULConfirmacion.getIntent(context, ul, gson.fromJson(server.store().ul("UL0006"), ULRecepcion.class))), 1);
        rotateWhileConfirming(Robolectric.buildActivity(MovimientoULaUbicacionConfirmacion.class,
                MovimientoULaUbicacionConfirmacion.getIntent(context, gson.fromJson(server.store().ul("UL0009"), ULRecepcion.class),
                        new Ubicacion("N012", "Pasillo N01 nivel 2"), new Almacen("ALM02", "Almacén Norte", "NOR"))), 2);
    }

    // Presses confirm, recreates the screen before the answer and waits for the move to be made.
    private void rotateWhileConfirming(ActivityController<? extends Activity> controller, int moves) throws Exception {
        // setup brings the screen up to resume, so the click sends the move before recreate
        // replaces the activity instance.
        controller.setup().get().findViewById(R.id.btConfirmar).performClick();
        controller.recreate();
        // moves is the running total in the store, not a count for this call: the UL-to-UL pass
        // waits for 1 and the location pass for 2.
        await(() -> server.store().movimientos().size() == moves);
        // Runs the reply callback posted to the main looper inside the test, so an exception it
        // throws fails the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The menu's tile at the position, tapped, gives the screen it starts.
    private Intent tile(int position) {
        // A fresh menu on each call, so each tap is read from its own shadow.
        MovimientosULMenu menu = Robolectric.buildActivity(MovimientosULMenu.class).setup().get();
        // Idling lets the RecyclerView lay out its rows, so a view holder exists at the position
        // before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = menu.findViewById(R.id.rvMenu);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity consumes the Intent, so each tile's result is read only once.
        return shadowOf(menu).getNextStartedActivity();
    }

    private static TextInputLayout code(Activity activity) {
        return activity.findViewById(R.id.tilCode);
    }

    // Types the code, presses accept and waits for the next screen or a message dialog.
    private Intent accept(Activity activity, String text) throws Exception {
        code(activity).getEditText().setText(text);
        activity.findViewById(R.id.btAccept).performClick();
        // Blank text is refused on the field with no request, so null is returned without waiting.
        if (text.trim().isEmpty()) return null;
        // peek leaves the Intent in place; if a dialog appeared instead, the get below returns
        // null, which is how refusal recognises a refused code.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null || shownMessage() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    // The message of the dialog a refused code leaves, with no screen started.
    private String refusal(Activity activity, String text) throws Exception {
        // A refused code must start no screen.
        assertNull(accept(activity, text));
        String message = shownMessage();
        // Dismissing leaves no dialog open before the next refusal's press.
        ShadowDialog.getLatestDialog().dismiss();
        return message;
    }

    // Presses confirm twice before the answer and checks that one move is sent and that the success
    // dialog carries the id the server gave it.
    private void confirm(Activity activity) throws Exception {
        // Two presses before the reply arrives; the screen must still send only one move.
        activity.findViewById(R.id.btConfirmar).performClick();
        activity.findViewById(R.id.btConfirmar).performClick();
        await(() -> shownMessage() != null);
        assertEquals(1, server.store().movimientos().size());
        // The only stored move carries the id the server assigned, and the success text must embed
        // it through the string's format argument.
        String id = server.store().movimientos().get(0).get("id").getAsString();
        assertEquals(context.getString(R.string.orion_dialog_movimiento_ul_message, id), shownMessage());
    }
}
