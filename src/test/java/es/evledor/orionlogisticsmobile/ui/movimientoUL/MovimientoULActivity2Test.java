/*
 * Drives the older UL move one screen at a time. search signs in, picks a warehouse on
 * MovimientoULActivity2 and submits a code. Each following screen is built by hand from the intent
 * the previous one started, because Robolectric does not follow intents. Outcomes are read back
 * from the server store: the number of recorded moves and the warehouse, location and UL fields of
 * the UL and equipment records. The tests cover whole and partial moves, warehouse refusals on
 * search, repeated presses and serials, the scanned flag in the sent payload, and replies that
 * arrive after a screen is recreated.
 */
package es.evledor.orionlogisticsmobile.ui.movimientoUL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.core.store.Cache;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Job 17: the older UL move, MovimientoULActivity2 → MovimientoULDetalleActivity2 (whole move) →
 * MovimientoEquiposActivity2 (partial move).
 */
@RunWith(RobolectricTestRunner.class)
public class MovimientoULActivity2Test extends ServerTestBase {

    @Test
    public void wholeULMovesToALocationOfAnotherWarehouse() throws Exception {
        // The search screen returned by search has already started the detail screen, and that
        // intent carries the found UL into it.
        MovimientoULDetalleActivity2 detail = Robolectric.buildActivity(MovimientoULDetalleActivity2.class,
                shadowOf(search("UL0006", 0)).getNextStartedActivity()).setup().get();
        ((Spinner) detail.findViewById(R.id.spWarehouse)).setSelection(1);
        // With spinner position 1 chosen above, the record below must end in ALM02 at the typed
        // location N011.
        type(detail, R.id.tilCode, "N011");
        // Pressed twice before the answer, the move is sent once.
        detail.findViewById(R.id.btAccept).performClick();
        detail.findViewById(R.id.btAccept).performClick();

        assertEquals(detail.getString(R.string.orion_locate_ul_ok_msg), awaitMessage());
        assertEquals(1, server.store().movimientos().size());
        // The UL record is read back to show the destination was applied: the warehouse from the
        // spinner and the location from tilCode.
        JsonObject ul = server.store().ul("UL0006");
        assertEquals("ALM02", ul.get("Codigo_almacen").getAsString());
        assertEquals("N011", ul.get("Codigo_ubicacion").getAsString());
    }

    @Test
    public void partialMoveMovesOnlyTheListedEquipment() throws Exception {
        MovimientoULDetalleActivity2 detail = Robolectric.buildActivity(MovimientoULDetalleActivity2.class,
                shadowOf(search("UL0001", 0)).getNextStartedActivity()).setup().get();
        // In partial mode, accept opens the equipment list seeded with the typed serial instead of
        // sending a move.
        detail.findViewById(R.id.rbPartial).performClick();
        type(detail, R.id.tilCode, "SN1001");
        detail.findViewById(R.id.btAccept).performClick();
        // Only peeked, because the detail screen looks the serial up first; the intent is taken
        // when MovimientoEquiposActivity2 is built below.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);

        MovimientoEquiposActivity2 equipos = Robolectric.buildActivity(MovimientoEquiposActivity2.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = equipos.findViewById(R.id.rvEquipments);
        // The list fills asynchronously with the serial from the detail screen, so a count of 1 is
        // awaited before accepting.
        await(() -> list.getAdapter().getItemCount() == 1);
        equipos.findViewById(R.id.btAccept).performClick();
        // A second press before the answer, as in the whole move; the single recorded move below
        // checks it was dropped.
        equipos.findViewById(R.id.btAccept).performClick();

        assertEquals(equipos.getString(R.string.orion_locate_ul_ok_msg), awaitMessage());
        assertEquals(1, server.store().movimientos().size());
        // SN1001 was listed, so it leaves the UL (empty Codigo_ul) and lands in ALM01 at A012.
        JsonObject listed = server.store().equipos("SN1001").get(0);
        assertEquals("", listed.get("Codigo_ul").getAsString());
        assertEquals("ALM01", listed.get("Almacen").getAsString());
        assertEquals("A012", listed.get("Cod_ubicacion").getAsString());
        // SN1002 was not listed and the UL record keeps A011, so the partial move left both the
        // unlisted equipment and the UL where they were.
        JsonObject unlisted = server.store().equipos("SN1002").get(0);
        assertEquals("UL0001", unlisted.get("Codigo_ul").getAsString());
        assertEquals("A011", unlisted.get("Cod_ubicacion").getAsString());
        assertEquals("A011", server.store().ul("UL0001").get("Codigo_ubicacion").getAsString());
    }

    @Test
    public void searchRefusesAULOfAnotherWarehouseAndShowsServerErrors() throws Exception {
        // UL0004 with the first warehouse is refused. search returns on a message as well as on a
        // started screen, so the message can be read at once.
        MovimientoULActivity2 search = search("UL0004", 0);
        assertEquals(search.getString(R.string.orion_locate_ul_error_wrong_warehouse, "Almacén Central"), awaitMessage());
        assertNull(shadowOf(search).getNextStartedActivity());

        type(search, R.id.tilCode, "UL9999");
        search.findViewById(R.id.btAccept).performClick();
        // Waits for this exact text, since the earlier refusal may still be the message found on
        // screen.
        await(() -> "La UL UL9999 no existe".equals(shownMessage()));
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void destinationStartsOnTheWarehouseOfTheUL() throws Exception {
        MovimientoULDetalleActivity2 detail = Robolectric.buildActivity(MovimientoULDetalleActivity2.class,
                shadowOf(search("UL0005", 1)).getNextStartedActivity()).setup().get();
        // UL0005 was searched with warehouse position 1, and the detail spinner must start on that
        // same position.
        assertEquals(1, ((Spinner) detail.findViewById(R.id.spWarehouse)).getSelectedItemPosition());
    }

    @Test
    public void searchWithNoWarehouseListedRefusesTheUL() throws Exception {
        signIn();
        // The empty list replaces the cached warehouses before the screen is built; the refusal
        // then names "Sin almacenes" and no screen starts.
        Cache.warehouses.setValue(new ArrayList<>());
        MovimientoULActivity2 search = Robolectric.buildActivity(MovimientoULActivity2.class).setup().get();
        type(search, R.id.tilCode, "UL0001");
        search.findViewById(R.id.btAccept).performClick();
        assertEquals(search.getString(R.string.orion_locate_ul_error_wrong_warehouse, "Sin almacenes"), awaitMessage());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void scannedSerialsAreSentAsScanned() throws Exception {
        MovimientoULDetalleActivity2 detail = Robolectric.buildActivity(MovimientoULDetalleActivity2.class,
                shadowOf(search("UL0001", 0)).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.rbPartial).performClick();
        // The serial is fed through onScanned instead of being typed; the payload check at the end
        // expects each serial entered this way to be flagged.
        detail.onScanned("SN1001", true);
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);

        MovimientoEquiposActivity2 equipos = Robolectric.buildActivity(MovimientoEquiposActivity2.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = equipos.findViewById(R.id.rvEquipments);
        // A second scan on the list screen; the count of 2 awaited next counts the serial carried
        // in from the detail screen plus this one.
        equipos.onScanned("SN1002", true);
        await(() -> list.getAdapter().getItemCount() == 2);
        equipos.findViewById(R.id.btAccept).performClick();

        assertEquals(equipos.getString(R.string.orion_locate_ul_ok_msg), awaitMessage());
        // The move record's MULTIPLE field holds a JSON array encoded as a string, so it is parsed
        // a second time; it must hold both serials, each with SERIE_ESCANEADO set to 1.
        JsonArray sent = JsonParser.parseString(server.store().movimientos().get(0).get("MULTIPLE").getAsString()).getAsJsonArray();
        assertEquals(2, sent.size());
        for (JsonElement e : sent) assertEquals(1, e.getAsJsonObject().get("SERIE_ESCANEADO").getAsInt());
    }

    @Test
    public void aListedSerialWithSpacesOrASecondPressAddsNothing() throws Exception {
        MovimientoEquiposActivity2 equipos = Robolectric.buildActivity(MovimientoEquiposActivity2.class, equipos()).setup().get();
        RecyclerView list = equipos.findViewById(R.id.rvEquipments);
        await(() -> list.getAdapter().getItemCount() == 1);

        // " SN1001 " with spaces still matches the listed SN1001, and the refusal repeats the code
        // exactly as typed, spaces included.
        type(equipos, R.id.tilCode, " SN1001 ");
        equipos.findViewById(R.id.btSearch).performClick();
        assertEquals(equipos.getString(R.string.orion_move_ul_error_equipment_added, " SN1001 "), awaitMessage());
        // Dismissed so that the next step starts with no dialog showing.
        ShadowDialog.getLatestDialog().dismiss();

        type(equipos, R.id.tilCode, "SN1002");
        equipos.findViewById(R.id.btSearch).performClick();
        // The second press comes before the lookup answers. The wait needs the count at 2, not 3,
        // and the fragment tagged LoadingDialogFragment to be gone.
        equipos.findViewById(R.id.btSearch).performClick();
        await(() -> list.getAdapter().getItemCount() == 2
                && equipos.getSupportFragmentManager().findFragmentByTag("LoadingDialogFragment") == null);
    }

    @Test
    public void moveRepliesAfterARotationDoNotCrash() throws Exception {
        ActivityController<MovimientoULDetalleActivity2> detail = Robolectric.buildActivity(MovimientoULDetalleActivity2.class,
                shadowOf(search("UL0006", 0)).getNextStartedActivity()).setup();
        type(detail.get(), R.id.tilCode, "A012");
        detail.get().findViewById(R.id.btAccept).performClick();
        // recreate destroys the activity while the move is in flight, so its reply arrives after
        // the instance that sent it is gone; the test passes if that does not crash.
        detail.recreate();
        await(() -> server.store().movimientos().size() == 1);

        ActivityController<MovimientoEquiposActivity2> equipos = Robolectric.buildActivity(MovimientoEquiposActivity2.class, equipos()).setup();
        equipos.get().findViewById(R.id.btAccept).performClick();
        equipos.recreate();
        await(() -> server.store().movimientos().size() == 2);
        // Idling the main looper runs callbacks that the late replies posted, which is where a
        // crash would show.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Signs in and opens the equipment list of UL0001 in Almacén Central with SN1001 listed.
    private Intent equipos() throws Exception {
        signIn();
        Gson gson = new Gson();
        // The intent is built from the store's own records parsed with Gson and from the first
        // entry of the cached warehouse list.
        return MovimientoEquiposActivity2.getIntent(context, gson.fromJson(server.store().ul("UL0001"), ULRecepcion.class),
                Cache.warehouses.getValue().get(0), gson.fromJson(server.store().equipos("SN1001").get(0), Equipo.class));
    }

    // Signs in, then looks the code up on MovimientoULActivity2 with the warehouse at the given
    // position of the spinner chosen.
    private MovimientoULActivity2 search(String code, int warehouse) throws Exception {
        signIn();
        MovimientoULActivity2 activity = Robolectric.buildActivity(MovimientoULActivity2.class).setup().get();
        // Runs work posted during setup before a spinner position is selected.
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.findViewById(R.id.spWarehouse)).setSelection(warehouse);
        type(activity, R.id.tilCode, code);
        activity.findViewById(R.id.btAccept).performClick();
        // Either outcome ends the wait: a started screen for an accepted UL or a message for a
        // refusal. Callers then check which one happened.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null || shownMessage() != null);
        return activity;
    }

    /**
     * Sets the EditText inside the TextInputLayout without clicking anything, so callers press the
     * button themselves.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    private static String awaitMessage() throws Exception {
        await(() -> shownMessage() != null);
        return shownMessage();
    }
}
