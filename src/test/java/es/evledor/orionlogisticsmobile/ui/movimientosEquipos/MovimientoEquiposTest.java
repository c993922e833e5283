/*
 * Walks the equipment-move screens starting from MovimientosEquiposMenu. menu opens a tile and, if
 * asked, a button. origen passes through the placed-UL search and its ULUbicacion screen. next
 * builds whichever activity the previous screen started. press types, clicks, then waits for a new
 * dialog message, a started screen or a change in the equipment list's size; it returns the
 * message or null, and most steps assert on that result. Outcomes are read from the server store:
 * move counts, UL element counts and contents, and each equipment's UL, warehouse and location
 * fields. Every test runs signed in through the @Before method.
 */
package es.evledor.orionlogisticsmobile.ui.movimientosEquipos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.ui.LoadingDialogFragment;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultarContenidoActivity;
import es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposNoUbicados.MovimientoEquiposNoUbicadosConfirmacion;
import es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposUbicados.MovimientoEquiposUbicadosConfirmacion;
import es.evledor.orionlogisticsmobile.ui.movimientosEquipos.movimientoEquiposUbicados.MovimientoEquiposUbicadosDestino;
import es.evledor.orionlogisticsmobile.ui.scanner.BaseScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Jobs 7 to 10 and 16: equipment of a placed UL or unplaced equipment moved into a UL or a
 * location, through the screens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MovimientoEquiposTest extends ServerTestBase {

    @Before
    public void signInFirst() throws Exception {
        // Every flow here talks to the server with a session, so sign-in runs before each test.
        signIn();
    }

    //region helpers

    private static Activity next(Activity from) throws Exception {
        // Waits for a start and then takes it, so each intent is used once and a later peek only
        // sees newer starts.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class named in the intent is loaded by reflection and set up with that same intent,
        // so its extras reach the new screen.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    private static Activity menu(int tile, int button) throws Exception {
        MovimientosEquiposMenu menu = Robolectric.buildActivity(MovimientosEquiposMenu.class).setup().get();
        // Runs work posted during setup so the menu's tiles are bound;
        // findViewHolderForAdapterPosition would otherwise find no holder to click.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) menu.findViewById(R.id.rvMenu)).findViewHolderForAdapterPosition(tile).itemView.performClick();
        Activity screen = next(menu);
        // A button of 0 means no button, and the tile's own screen is returned.
        if (button == 0) return screen;
        screen.findViewById(button).performClick();
        return next(screen);
    }

    // From a placed UL: the screen that its ULUbicacion button opens.
    private static Activity origen(String ul, int button) throws Exception {
        // Tile 0 leads to the placed-UL search. The UL is accepted there, and on the ULUbicacion
        // screen the given button chooses a UL or a location as destination.
        Activity ubicados = menu(0, 0);
        // Null means the search moved on instead of showing an error.
        assertNull(press(ubicados, ul, R.id.btAccept));
        Activity ulUbicacion = next(ubicados);
        ulUbicacion.findViewById(button).performClick();
        return next(ulUbicacion);
    }

    // Types the code, presses the button and gives the message of the dialog that answers, or
    // null when the screen moved on or the list grew instead.
    private static String press(Activity a, String code, int button) throws Exception {
        ((TextInputLayout) a.findViewById(R.id.tilCode)).getEditText().setText(code);
        // The code is already in the field, so this is the plain press on the chosen button.
        return press(a, button);
    }

    private static String press(Activity a, int button) throws Exception {
        RecyclerView list = a.findViewById(R.id.rvEquipments);
        // Screens without rvEquipments count as 0 items, and then only a new dialog or a started
        // screen ends the wait.
        int items = list == null ? 0 : list.getAdapter().getItemCount();
        // The dialog showing before the click is kept, so an old dialog is never read as the
        // answer to this press.
        Dialog before = ShadowDialog.getLatestDialog();
        a.findViewById(button).performClick();
        await(() -> (ShadowDialog.getLatestDialog() != before && shownMessage() != null)
                || shadowOf(a).peekNextStartedActivity() != null
                || (list != null && list.getAdapter().getItemCount() != items));
        // A message is returned only when a new dialog appeared; a started screen or a changed
        // list gives null.
        return ShadowDialog.getLatestDialog() != before ? shownMessage() : null;
    }

    private static Activity location(Activity a, int warehouse, String code) throws Exception {
        ((Spinner) a.findViewById(R.id.almacenesSpinner)).setSelection(warehouse);
        // Picks the warehouse by spinner position, types the location code and expects the screen
        // to move on rather than refuse.
        assertNull(press(a, code, R.id.btAccept));
        return next(a);
    }

    private void confirmed(Activity confirmacion) throws Exception {
        // The first move of a test gets reference 1001; pressedTwiceActsOnce shows the second
        // getting 1002.
        assertEquals("Movimiento realizado correctamente.\nReferencia: 1001", press(confirmacion, R.id.btConfirmar));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // After the neutral button the menu must be started again. That start is read from the
        // application's shadow, not from the confirmation screen's.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MovimientosEquiposMenu.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Exactly one move is expected, so this check only suits the first confirmation in a test.
        assertEquals(1, server.store().movimientos().size());
    }

    private static boolean shown(Activity a, String tag) {
        // A tag lookup tells whether a dialog fragment such as EquipmentDialogFragment was added,
        // whether or not it is visible yet.
        return ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    private JsonObject equipo(String serie) {
        // Takes the first equipment record stored under that serial.
        return server.store().equipos(serie).get(0);
    }

    private String s(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    private ULRecepcion ul(String code) {
        // Turns the store's UL record into the model that the screens' getIntent methods take.
        return new Gson().fromJson(server.store().ul(code), ULRecepcion.class);
    }

    // From a placed UL into another UL: the screen that offers all or some of its equipment.
    private static Activity destino(String origen, String destino) throws Exception {
        // Goes from the placed source UL through its UL button, then accepts the destination UL on
        // the screen that opens.
        Activity ul = origen(origen, R.id.btUL);
        assertNull(press(ul, destino, R.id.btAccept));
        return next(ul);
    }

    // The placed list's menu choice that adds every equipment of the source UL.
    private static void selectAll(Activity lista) {
        // clickMenuItem fires the options item directly, and the positive button of the dialog it
        // opens confirms the choice.
        shadowOf(lista).clickMenuItem(R.id.consultar_contenido);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    // Presses the button twice before anything answers and gives what press gives; no loading
    // dialog may be left showing.
    private static String twice(Activity a, String code, int button) throws Exception {
        // A null code leaves the field as it already is, for buttons that read no code.
        if (code != null) ((TextInputLayout) a.findViewById(R.id.tilCode)).getEditText().setText(code);
        a.findViewById(button).performClick();
        // The first click is not waited on and press makes the second, so both happen before any
        // answer arrives.
        String shown = press(a, button);
        // After the answer, no LoadingDialogFragment may still be showing.
        assertFalse(loading(a));
        return shown;
    }

    private static boolean loading(Activity a) {
        for (Fragment f : ((AppCompatActivity) a).getSupportFragmentManager().getFragments()) {
            // A LoadingDialogFragment that is attached but not showing does not count as loading.
            if (f instanceof LoadingDialogFragment && ((LoadingDialogFragment) f).isShowing()) return true;
        }
        return false;
    }

    private static int count(Activity lista) {
        return ((RecyclerView) lista.findViewById(R.id.rvEquipments)).getAdapter().getItemCount();
    }

    private static List<String> messages() {
        List<String> shown = new ArrayList<>();
        // Collects the message text of every dialog shown so far, skipping dialogs without
        // android.R.id.message, so that errors spread over several dialogs can be checked
        // together.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.findViewById(android.R.id.message);
            if (message != null) shown.add(message.getText().toString());
        }
        return shown;
    }

    //endregion

    @Test
    public void allEquipmentOfAUlIntoAnotherUl() throws Exception {
        // All equipment of UL0001 goes into UL0006 through the btTodosEquipos choice.
        Activity ul = origen("UL0001", R.id.btUL);
        assertNull(press(ul, "UL0006", R.id.btAccept));
        Activity destino = next(ul);
        assertNull(press(destino, R.id.btTodosEquipos));
        confirmed(next(destino));

        // SN1002 now belongs to UL0006, which counts 2 elements while UL0001 counts 0, so the
        // whole content moved.
        assertEquals("UL0006", s(equipo("SN1002"), "Codigo_ul"));
        assertEquals("2", s(server.store().ul("UL0006"), "Elementos"));
        assertEquals("0", s(server.store().ul("UL0001"), "Elementos"));
    }

    @Test
    public void someEquipmentPickedBySerialIntoALocation() throws Exception {
        Activity ubicacion = origen("UL0001", R.id.btUbicacion);
        // Accept pressed twice before the answer opens one destination screen.
        ((TextInputLayout) ubicacion.findViewById(R.id.tilCode)).getEditText().setText("A021");
        // This first click is not waited on; location makes the second press, and the check at the
        // end shows only one screen was started.
        ubicacion.findViewById(R.id.btAccept).performClick();
        Activity destino = location(ubicacion, 0, "A021");
        destino.findViewById(R.id.btAlgunosEquipos).performClick();
        Activity lista = next(destino);
        assertNull(press(lista, "SN1002", R.id.btSearch));
        assertNull(press(lista, R.id.btAccept));
        Activity confirmacion = next(lista);
        // The confirmation shows the warehouse name and the location's description, not their
        // codes.
        assertEquals("Almacén Central", ((TextView) confirmacion.findViewById(R.id.tvAlmacenDestino)).getText().toString());
        assertEquals("Pasillo A02 nivel 1", ((TextView) confirmacion.findViewById(R.id.tvUbicacionDestino)).getText().toString());
        confirmed(confirmacion);

        JsonObject movido = equipo("SN1002");
        // Only the picked SN1002 left: it has no UL and sits at A021, while SN1001 stays in
        // UL0001, which now counts 1.
        assertEquals("", s(movido, "Codigo_ul"));
        assertEquals("A021", s(movido, "Cod_ubicacion"));
        assertEquals("UL0001", s(equipo("SN1001"), "Codigo_ul"));
        assertEquals("1", s(server.store().ul("UL0001"), "Elementos"));
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, no further screen was started from the location screen, so the extra press
        // opened nothing.
        assertNull(shadowOf(ubicacion).getNextStartedActivity());
    }

    @Test
    public void unplacedEquipmentIntoAUl() throws Exception {
        Activity lista = menu(1, R.id.btUL);
        assertNull(press(lista, "UL0006", R.id.btAccept));
        lista = next(lista);
        assertNull(press(lista, "SN5001", R.id.btSearch));
        // The second press with spaces is refused as a repeat, and the message repeats the code
        // with its spaces, giving the double spaces.
        assertEquals("El equipo  SN5001  ya está en la lista.", press(lista, " SN5001 ", R.id.btSearch));
        assertNull(press(lista, R.id.btAccept));
        confirmed(next(lista));

        assertEquals("UL0006", s(equipo("SN5001"), "Codigo_ul"));
        // SN5001 enters UL0006 and takes A011 as its location, and UL0006's content now starts
        // with it.
        assertEquals("A011", s(equipo("SN5001"), "Cod_ubicacion"));
        assertEquals("SN5001", s(server.store().ul("UL0006").getAsJsonArray("Contenido").get(0).getAsJsonObject(), "No_serie"));
    }

    @Test
    public void unplacedEquipmentIntoALocation() throws Exception {
        Activity ubicacion = menu(1, R.id.btUbicacion);
        // Accept pressed twice before the answer opens one list.
        ((TextInputLayout) ubicacion.findViewById(R.id.tilCode)).getEditText().setText("N011");
        ((Spinner) ubicacion.findViewById(R.id.almacenesSpinner)).setSelection(1);
        // This first press is not waited on; location selects position 1 again and presses once
        // more, and the check below shows one list opened.
        ubicacion.findViewById(R.id.btAccept).performClick();
        Activity lista = location(ubicacion, 1, "N011");
        assertNull(press(lista, "SN5002", R.id.btSearch));
        assertNull(press(lista, R.id.btAccept));
        confirmed(next(lista));

        // Warehouse position 1 here ends in ALM02, at the typed location N011.
        assertEquals("ALM02", s(equipo("SN5002"), "Almacen"));
        assertEquals("N011", s(equipo("SN5002"), "Cod_ubicacion"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(ubicacion).getNextStartedActivity());
    }

    @Test
    public void placedListRefusals() throws Exception {
        Activity ul = origen("UL0001", R.id.btUL);
        assertNull(press(ul, "UL0006", R.id.btAccept));
        Activity destino = next(ul);
        destino.findViewById(R.id.btAlgunosEquipos).performClick();
        Activity lista = next(destino);

        // Each refused search gives its own message: a blank code, a repeat, a repeat with spaces,
        // an unknown serial and one whose UL cannot be a destination. Only SN1001 is listed.
        assertEquals(context.getString(R.string.orion_search_equipment_error_input), press(lista, " ", R.id.btSearch));
        assertNull(press(lista, "SN1001", R.id.btSearch));
        assertEquals("El equipo SN1001 ya está en la lista.", press(lista, "SN1001", R.id.btSearch));
        assertEquals("El equipo  SN1001  ya está en la lista.", press(lista, " SN1001 ", R.id.btSearch));
        assertEquals(context.getString(R.string.orion_search_equipment_error_no_equipments), press(lista, "SN0000", R.id.btSearch));
        assertEquals(context.getString(R.string.orion_search_equipment_error_ul_no_destino), press(lista, "SN2001", R.id.btSearch));
        RecyclerView list = lista.findViewById(R.id.rvEquipments);
        assertEquals(1, list.getAdapter().getItemCount());
        // Measuring and laying out give the RecyclerView bounds, so holders exist for
        // findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The info button opens EquipmentDialogFragment; the delete button then removes the only
        // row, leaving 0.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(lista, "EquipmentDialogFragment"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btDelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void contentsFromTheConfirmationMenu() throws Exception {
        Gson gson = new Gson();
        ULRecepcion origen = gson.fromJson(server.store().ul("UL0001"), ULRecepcion.class);
        List<Equipo> equipos = Arrays.asList(gson.fromJson(equipo("SN1001"), Equipo.class), gson.fromJson(equipo("SN1002"), Equipo.class));
        // Built directly through getIntent with no location, the two listed equipment and the
        // source UL's content.
        Activity confirmacion = Robolectric.buildActivity(MovimientoEquiposUbicadosConfirmacion.class,
                MovimientoEquiposUbicadosConfirmacion.getIntent(context, origen,
                        gson.fromJson(server.store().ul("UL0006"), ULRecepcion.class), null, null, equipos, origen.getContenido()))
                .setup().get();
        shadowOf(confirmacion).clickMenuItem(R.id.consultar_contenido);
        Activity contenido = next(confirmacion);
        assertTrue(contenido instanceof ConsultarContenidoActivity);
        // Opened from a confirmation, the contents screen hides the UL code field.
        assertEquals(View.GONE, contenido.findViewById(R.id.codigoULConsulta).getVisibility());

        ListView rows = contenido.findViewById(R.id.listContenidoRV);
        assertEquals(2, rows.getAdapter().getCount());
        // performItemClick with a fresh row view for position 1 must open the equipment dialog for
        // the second row.
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 0);
        await(() -> shown(contenido, "EquipmentDialogFragment"));
    }

    @Test
    public void noSpaceInTheDestinationUl() throws Exception {
        // UL0005 has no space for what UL0004 holds, so both the all and the some paths refuse
        // with the orion_search_espacio message.
        Activity ul = origen("UL0004", R.id.btUL);
        assertNull(press(ul, "UL0005", R.id.btAccept));
        Activity destino = next(ul);
        String espacio = context.getString(R.string.orion_search_espacio);
        assertEquals(espacio, press(destino, R.id.btTodosEquipos));
        destino.findViewById(R.id.btAlgunosEquipos).performClick();
        assertEquals(espacio, press(next(destino), "SN3001", R.id.btSearch));
    }

    @Test
    public void unplacedListRefusals() throws Exception {
        Activity lista = menu(1, R.id.btUL);
        assertNull(press(lista, "UL0006", R.id.btAccept));
        lista = next(lista);

        // Unplaced searches are refused for equipment already in a UL, equipment not found in the
        // warehouse and a product that does not match. The list stays empty and nothing is moved.
        assertEquals(context.getString(R.string.orion_search_equipment_error_asignado_a_ul), press(lista, "SN1001", R.id.btSearch));
        assertEquals(context.getString(R.string.orion_search_equipo_no_encontrado_en_almacen), press(lista, "SN8001", R.id.btSearch));
        assertTrue(press(lista, "SN5002", R.id.btSearch).startsWith("El producto P200 no coincide"));
        assertEquals(0, ((RecyclerView) lista.findViewById(R.id.rvEquipments)).getAdapter().getItemCount());
        assertEquals(0, server.store().movimientos().size());
    }

    @Test
    public void equipmentWithAPaddedUlCodeIntoALocation() throws Exception {
        Activity destino = location(origen("UL0001", R.id.btUbicacion), 0, "A021");
        destino.findViewById(R.id.btAlgunosEquipos).performClick();
        Activity lista = next(destino);
        // deepCopy keeps the store record unchanged. The copy's UL code gets trailing spaces and
        // is served as the lookup answer, and the list still grows to 1.
        JsonObject padded = equipo("SN1002").deepCopy();
        padded.addProperty("Codigo_ul", "UL0001  ");
        answerWithPage(200, "[" + padded + "]");
        assertNull(press(lista, "SN1002", R.id.btSearch));
        assertEquals(1, count(lista));
    }

    @Test
    public void selectAllThatFindsNothing() throws Exception {
        String ninguno = context.getString(R.string.orion_search_equipment_not_selected);
        // Built directly from the two UL records with no location; pressing all here must give the
        // not-selected message.
        Activity vacia = Robolectric.buildActivity(MovimientoEquiposUbicadosDestino.class,
                MovimientoEquiposUbicadosDestino.getIntent(context, ul("UL0006"), ul("UL0001"), null, null)).setup().get();
        assertEquals(ninguno, press(vacia, R.id.btTodosEquipos));

        // Every serial looked up is answered with no equipment.
        Activity destino = destino("UL0001", "UL0006");
        destino.findViewById(R.id.btAlgunosEquipos).performClick();
        Activity lista = next(destino);
        // Every lookup after this point answers with an empty array, so both the destination's all
        // button and the list's menu find nothing.
        answerWithPage(200, "[]");
        assertEquals(ninguno, press(destino, R.id.btTodosEquipos));
        selectAll(lista);
        // The count is only read once loading has ended, so an answer still in flight cannot be
        // missed.
        await(() -> !loading(lista));
        assertEquals(0, count(lista));
    }

    // A gateway's error page is a failed move, and a failed lookup names the equipment or UL.
    @Test
    public void gatewayErrorPage() throws Exception {
        ULRecepcion origen = ul("UL0001"), uld = ul("UL0006");
        List<Equipo> placed = Collections.singletonList(new Gson().fromJson(equipo("SN1001"), Equipo.class));
        List<Equipo> unplaced = Collections.singletonList(new Gson().fromJson(equipo("SN5001"), Equipo.class));
        // Both confirmation screens are built directly, before the 502 answers are arranged.
        Activity ubicados = Robolectric.buildActivity(MovimientoEquiposUbicadosConfirmacion.class,
                MovimientoEquiposUbicadosConfirmacion.getIntent(context, origen, uld, null, null, placed, origen.getContenido())).setup().get();
        Activity noUbicados = Robolectric.buildActivity(MovimientoEquiposNoUbicadosConfirmacion.class,
                MovimientoEquiposNoUbicadosConfirmacion.getIntent(context, null, uld, null, null, unplaced, new ArrayList<>())).setup().get();
        // UL0002 holds SN2001 and the UL UL0009.
        Activity destino = location(origen("UL0002", R.id.btUbicacion), 0, "A021");
        destino.findViewById(R.id.btAlgunosEquipos).performClick();
        Activity lista = next(destino);
        // From here the server answers with the gateway page, so every request below fails.
        answerWithPage(502, "<html>Bad Gateway</html>");

        assertEquals("Bad Gateway", press(ubicados, R.id.btConfirmar));
        assertEquals("Bad Gateway", press(noUbicados, R.id.btConfirmar));
        // The failed lookups name the serial and the UL held by UL0002, and each appears in a
        // dialog.
        List<String> errores = Arrays.asList("No se pudo agregar el equipo: SN2001", "No se pudo mover la UL: UL0009");
        destino.findViewById(R.id.btTodosEquipos).performClick();
        await(() -> messages().containsAll(errores) && !loading(destino));
        // Clearing the recorded dialogs makes the second wait need messages produced by selectAll
        // itself.
        ShadowDialog.reset();
        selectAll(lista);
        await(() -> messages().containsAll(errores) && !loading(lista));
    }

    @Test
    public void pressedTwiceActsOnce() throws Exception {
        Activity destino = destino("UL0001", "UL0006");
        destino.findViewById(R.id.btAlgunosEquipos).performClick();
        Activity placed = next(destino);
        // The repeated search lists SN1001 once, and the repeated all and confirm presses move
        // once with reference 1001.
        assertNull(twice(placed, "SN1001", R.id.btSearch));
        assertEquals(1, count(placed));
        assertNull(twice(destino, null, R.id.btTodosEquipos));
        assertEquals("Movimiento realizado correctamente.\nReferencia: 1001", twice(next(destino), null, R.id.btConfirmar));

        Activity unplaced = menu(1, R.id.btUL);
        assertNull(press(unplaced, "UL0006", R.id.btAccept));
        unplaced = next(unplaced);
        assertNull(twice(unplaced, "SN5001", R.id.btSearch));
        assertEquals(1, count(unplaced));
        assertNull(press(unplaced, R.id.btAccept));
        // The second flow's single move gets reference 1002, and two moves in total prove no press
        // was counted twice.
        assertEquals("Movimiento realizado correctamente.\nReferencia: 1002", twice(next(unplaced), null, R.id.btConfirmar));
        assertEquals(2, server.store().movimientos().size());
    }

    // A serial read by the scanner is sent as scanned, from both lists.
    @Test
    public void scannedSerialsAreSentAsScanned() throws Exception {
        Activity destino = location(origen("UL0001", R.id.btUbicacion), 0, "A021");
        destino.findViewById(R.id.btAlgunosEquipos).performClick();
        BaseScanActivity placed = (BaseScanActivity) next(destino);
        // The serial is fed through onScanned instead of typed, and the list must show it before
        // accepting.
        placed.onScanned("SN1002", true);
        await(() -> count(placed) == 1);
        assertNull(press(placed, R.id.btAccept));
        confirmed(next(placed));

        BaseScanActivity unplaced = (BaseScanActivity) location(menu(1, R.id.btUbicacion), 1, "N011");
        unplaced.onScanned("SN5002", true);
        await(() -> count(unplaced) == 1);
        assertNull(press(unplaced, R.id.btAccept));
        // confirmed is not used here, since it expects one move in total and this is the second,
        // with reference 1002.
        assertEquals("Movimiento realizado correctamente.\nReferencia: 1002", press(next(unplaced), R.id.btConfirmar));

        // Each recorded move's MULTIPLE string is parsed, and its first entry must carry
        // SERIE_ESCANEADO equal to 1.
        for (JsonObject move : server.store().movimientos()) {
            JsonObject sent = JsonParser.parseString(s(move, "MULTIPLE")).getAsJsonArray().get(0).getAsJsonObject();
            assertEquals(1, sent.get("SERIE_ESCANEADO").getAsInt());
        }
    }
}
