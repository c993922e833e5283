/*
 * Checks that a request sent with an expired token still succeeds: the interceptor signs in again
 * with the user and password kept in the preferences, stores the new token and resends. One test
 * goes through Repository and LiveData; the other runs synchronous calls through one RestApi to
 * show that this happens again each time the token expires.
 */
package es.evledor.orionlogisticsmobile.core.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.core.store.Repository;
import es.evledor.orionlogisticsmobile.core.store.Resource;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.utilidades.Utilidades;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A stale token gets a 401; the interceptor logs in again with the stored user and resends, each
 * time the token goes stale.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthServiceInterceptorTest extends ServerTestBase {

    @Test
    public void staleTokenLogsInAgainAndResends() throws Exception {
        PreferencesController prefs = PreferencesController.getInstance();
        prefs.setUser(context, "operario");
        prefs.setPwd(context, "orion");
        // The server rejects this token with a 401, so the first attempt always fails and the
        // interceptor must sign in again.
        prefs.setToken(context, "caducado");

        LiveData<Resource<ULRecepcion>> ul = new Repository(context).getUL("UL0001");
        // Observing makes the LiveData active, and only then does it start the call; without an
        // observer the value would stay null.
        ul.observeForever(resource -> { });
        await(() -> ul.getValue() != null);

        assertEquals(Resource.Status.SUCCESS, ul.getValue().status);
        assertEquals("UL0001", ul.getValue().data.getUl());
        // After the resend, the preferences hold a new token, and Utilidades.tokenAPI matches it.
        assertNotEquals("caducado", prefs.getToken(context));
        assertEquals(prefs.getToken(context), Utilidades.tokenAPI);
    }

    @Test
    public void tokenExpiringAgainOnTheSameClientLogsInAgain() throws Exception {
        PreferencesController prefs = PreferencesController.getInstance();
        prefs.setUser(context, "operario");
        prefs.setPwd(context, "orion");
        // One client is kept for both passes, so the second expiry reaches the same interceptor
        // that already handled one.
        RestApi api = RestApiProvider.restApi(context, true);

        for (int i = 0; i < 2; i++) {
            prefs.setToken(context, "caducado");
            // Both passes must answer 200; a sign-in that happened only once would fail the second
            // pass with the stale token.
            assertEquals(200, api.ulRecepcion("UL0001").execute().code());
        }
    }
}
