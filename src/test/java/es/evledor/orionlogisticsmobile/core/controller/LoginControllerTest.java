/*
 * Signs in through LoginController against the StubServer that ServerTestBase starts, and checks
 * what a successful login leaves in the preferences, Utilidades and Cache, and what a failed one
 * reports through the callback.
 */
package es.evledor.orionlogisticsmobile.core.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.core.store.Cache;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1, sign in: LoginController against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginControllerTest extends ServerTestBase {

    @Test
    public void loginStoresCredentialsTokenAndWarehouses() throws Exception {
        Result<Void> result = new Result<>();
        LoginController.getInstance().doLogin(context, "operario", "orion", result);
        // The callback and the cached warehouses can arrive apart, so the wait needs both before
        // the asserts.
        await(() -> result.done && Cache.warehouses.getValue() != null);

        assertNull(result.error);
        PreferencesController prefs = PreferencesController.getInstance();
        assertEquals("operario", prefs.getUser(context));
        assertEquals("orion", prefs.getPwd(context));
        assertFalse(prefs.getToken(context).isEmpty());
        // The token kept in the preferences and the one in Utilidades must be the same value.
        assertEquals(prefs.getToken(context), Utilidades.tokenAPI);
        assertEquals("ALM01", Utilidades.almacenes.get(0).getId());
        // The seeded user has two warehouses, and ALM01 comes first.
        assertEquals(2, Utilidades.almacenes.size());
        assertEquals(2, Cache.warehouses.getValue().size());
    }

    @Test
    public void wrongPasswordGivesTheServerMessage() throws Exception {
        Result<Void> result = new Result<>();
        LoginController.getInstance().doLogin(context, "operario", "mala", result);
        await(() -> result.done);

        // A rejected password ends in onFailure with the HTTP status, and the error message is the
        // text the server sent.
        assertEquals(401, result.code);
        assertEquals("Usuario o contraseña incorrectos", result.error.getMessage());
    }
}
