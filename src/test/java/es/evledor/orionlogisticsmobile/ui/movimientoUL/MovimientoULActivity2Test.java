package es.evledor.orionlogisticsmobile.ui.movimientoUL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17: the older UL move, MovimientoULActivity2 → MovimientoULDetalleActivity2 (whole move) →
 * MovimientoEquiposActivity2 (partial move).
 */
@RunWith(RobolectricTestRunner.class)
public class MovimientoULActivity2Test extends ServerTestBase {

    @Test
    public void wholeULMovesToALocationOfAnotherWarehouse() throws Exception {
        MovimientoULDetalleActivity2 detail = Robolectric.buildActivity(MovimientoULDetalleActivity2.class,
                shadowOf(search("UL0006", 0)).getNextStartedActivity()).setup().get();
        ((Spinner) detail.findViewById(R.id.spWarehouse)).setSelection(1);
        type(detail, R.id.tilCode, "N011");
        detail.findViewById(R.id.btAccept).performClick();

        assertEquals(detail.getString(R.string.orion_locate_ul_ok_msg), awaitMessage());
        JsonObject ul = server.store().ul("UL0006");
        assertEquals("ALM02", ul.get("Codigo_almacen").getAsString());
        assertEquals("N011", ul.get("Codigo_ubicacion").getAsString());
    }

    @Test
    public void partialMoveMovesOnlyTheListedEquipment() throws Exception {
        MovimientoULDetalleActivity2 detail = Robolectric.buildActivity(MovimientoULDetalleActivity2.class,
                shadowOf(search("UL0001", 0)).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.rbPartial).performClick();
        type(detail, R.id.tilCode, "SN1001");
        detail.findViewById(R.id.btAccept).performClick();
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);

        MovimientoEquiposActivity2 equipos = Robolectric.buildActivity(MovimientoEquiposActivity2.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = equipos.findViewById(R.id.rvEquipments);
        await(() -> list.getAdapter().getItemCount() == 1);
        equipos.findViewById(R.id.btAccept).performClick();

        assertEquals(equipos.getString(R.string.orion_locate_ul_ok_msg), awaitMessage());
        JsonObject listed = server.store().equipos("SN1001").get(0);
        assertEquals("", listed.get("Codigo_ul").getAsString());
        assertEquals("ALM01", listed.get("Almacen").getAsString());
        assertEquals("A012", listed.get("Cod_ubicacion").getAsString());
        JsonObject unlisted = server.store().equipos("SN1002").get(0);
        assertEquals("UL0001", unlisted.get("Codigo_ul").getAsString());
        assertEquals("A011", unlisted.get("Cod_ubicacion").getAsString());
        assertEquals("A011", server.store().ul("UL0001").get("Codigo_ubicacion").getAsString());
    }

    @Test
    public void searchRefusesAULOfAnotherWarehouseAndShowsServerErrors() throws Exception {
        MovimientoULActivity2 search = search("UL0004", 0);
        assertEquals(search.getString(R.string.orion_locate_ul_error_wrong_warehouse, "Almacén Central"), awaitMessage());
        assertNull(shadowOf(search).getNextStartedActivity());

        type(search, R.id.tilCode, "UL9999");
        search.findViewById(R.id.btAccept).performClick();
        await(() -> "La UL UL9999 no existe".equals(shownMessage()));
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    // Signs in, then looks the code up on MovimientoULActivity2 with the warehouse at the given
    // position of the spinner chosen.
    private MovimientoULActivity2 search(String code, int warehouse) throws Exception {
        signIn();
        MovimientoULActivity2 activity = Robolectric.buildActivity(MovimientoULActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((Spinner) activity.findViewById(R.id.spWarehouse)).setSelection(warehouse);
        type(activity, R.id.tilCode, code);
        activity.findViewById(R.id.btAccept).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null || shownMessage() != null);
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    private static String awaitMessage() throws Exception {
        await(() -> shownMessage() != null);
        return shownMessage();
    }
}
