/*
 * Drives the launcher, main menu and settings screens under Robolectric. Each test builds its own
 * activity and reads the screen it opens next from the queue of started intents on its
 * ShadowActivity. The sign-in tests type credentials, click the login button and wait, because the
 * main menu opens only once the server from ServerTestBase answers. The menu test clicks each
 * RecyclerView tile in adapter order and pairs it by index with an expected class, then uses the
 * options menu. The settings test reads Settings back through PreferencesController right after
 * toggling widgets, with no save step.
 */
package es.evledor.orionlogisticsmobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.core.store.model.Settings;
import es.evledor.orionlogisticsmobile.ui.consultaUL.ConsultaULActivity;
import es.evledor.orionlogisticsmobile.ui.crearUL.CrearULActivity;
import es.evledor.orionlogisticsmobile.ui.movimientosEquipos.MovimientosEquiposMenu;
import es.evledor.orionlogisticsmobile.ui.movimientosUL.MovimientosULMenu;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.ConfigurationActivity2;
import es.evledor.orionlogisticsmobile.ui.utilitiesViews.DetalleEquiposActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs 1 to 3: sign in from the launcher, the main menu's tiles and options, the settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends ServerTestBase {

    @Test
    public void signInOpensTheMainMenu() throws Exception {
        // setup() takes the activity through create, start and resume, so the text fields exist
        // before anything is typed.
        LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        ((TextInputLayout) login.findViewById(R.id.tilEmail)).getEditText().setText("operario");
        ((TextInputLayout) login.findViewById(R.id.tilPassword)).getEditText().setText("orion");
        // The click only sends the request, and the next screen opens after the reply, hence the
        // wait below.
        login.findViewById(R.id.btnLogin).performClick();

        ShadowActivity shadow = shadowOf(login);
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        await(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(MainActivity2.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInAnsweredAfterARotationStillOpensTheMainMenu() throws Exception {
        ActivityController<LoginActivity2> controller = Robolectric.buildActivity(LoginActivity2.class).setup();
        LoginActivity2 login = controller.get();
        ((TextInputLayout) login.findViewById(R.id.tilEmail)).getEditText().setText("operario");
        ((TextInputLayout) login.findViewById(R.id.tilPassword)).getEditText().setText("orion");
        login.findViewById(R.id.btnLogin).performClick();
        // Recreating while the sign-in request is still unanswered checks that the reply still
        // leads to the main menu on the rebuilt screen.
        controller.recreate();

        // login still refers to the instance from before recreate(), the one whose button was
        // clicked.
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity2.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainMenuTilesAndOptionsOpenTheirScreens() {
        MainActivity2 main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        RecyclerView menu = main.findViewById(R.id.rvMenu);
        // Idling the main looper lets the RecyclerView bind and lay out its rows, so
        // findViewHolderForAdapterPosition below has holders to return.
        shadowOf(Looper.getMainLooper()).idle();
        // The order matters: entry i is the screen expected from the tile at adapter position i.
        Class<?>[] expected = {MovimientosULMenu.class, MovimientosEquiposMenu.class,
                DetalleEquiposActivity2.class, CrearULActivity.class, ConsultaULActivity.class};
        assertEquals(expected.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            // getNextStartedActivity removes each intent it returns, so every tile's check starts
            // with that intent already taken.
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(expected[i].getName(), started.getComponent().getClassName());
        }

        shadowOf(main).clickMenuItem(R.id.action_settings);
        assertEquals(ConfigurationActivity2.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Logout finishes the main activity instead of starting another screen, so the check is
        // isFinishing.
        shadowOf(main).clickMenuItem(R.id.action_logout);
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsAreSavedAtOnce() {
        ConfigurationActivity2 config = Robolectric.buildActivity(ConfigurationActivity2.class).setup().get();
        ((CompoundButton) config.findViewById(R.id.swcScannerMode)).setChecked(true);
        ((CompoundButton) config.findViewById(R.id.rbCamera)).setChecked(true);

        // The settings are read straight after the widget changes, with no button pressed, so each
        // toggle must already be stored.
        Settings settings = PreferencesController.getInstance().getSettings(config);
        assertTrue(settings.isQuickScan());
        assertEquals(Settings.SCANNER_DEVICE_CAMERA, settings.getScannerDevice());

        ((CompoundButton) config.findViewById(R.id.rbScanner)).setChecked(true);
        // Checking rbScanner must switch the stored device back, so the two radio buttons hold one
        // choice between them.
        assertEquals(Settings.SCANNER_DEVICE_SCANNER, PreferencesController.getInstance().getSettings(config).getScannerDevice());
    }
}
