/*
 * Tests Repository.getUL end to end: the call goes through LiveDataCallAdapterFactory to the local
 * StubServer, and the result comes back as a Resource. The checks cover a success, a server error
 * with its message, and a plain HTML error page. A token fetched in the setup step keeps the calls
 * from being rejected as unauthenticated.
 */
package es.evledor.orionlogisticsmobile.core.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;

import es.evledor.orionlogisticsmobile.core.ServerTestBase;
import es.evledor.orionlogisticsmobile.core.controller.PreferencesController;
import es.evledor.orionlogisticsmobile.core.rest.RestApiProvider;
import es.evledor.orionlogisticsmobile.core.rest.model.LoginRequest;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Repository calls that go through LiveDataCallAdapterFactory to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest extends ServerTestBase {

    /**
     * Gets a token straight from the login endpoint on a client built with false, and stores it in
     * the preferences so Repository calls are accepted.
     */
    @Before
    public void logIn() throws Exception {
        String token = RestApiProvider.restApi(context, false)
                .login(new LoginRequest("operario", "orion", "2.0.6")).execute().body().getToken();
        PreferencesController.getInstance().setToken(context, token);
    }

    /**
     * Observes the LiveData forever so the call starts, then idles until a Resource has arrived,
     * and returns it.
     */
    private Resource<ULRecepcion> getUL(String code) throws InterruptedException {
        LiveData<Resource<ULRecepcion>> ul = new Repository(context).getUL(code);
        ul.observeForever(resource -> { });
        await(() -> ul.getValue() != null);
        return ul.getValue();
    }

    @Test
    public void knownULIsASuccessWithItsContents() throws Exception {
        Resource<ULRecepcion> resource = getUL("UL0001");

        assertEquals(Resource.Status.SUCCESS, resource.status);
        // The number of elements comes as a string; the seeded UL0001 holds two, and the first has
        // serial SN1001.
        assertEquals("2", resource.data.getElementos());
        assertEquals("SN1001", resource.data.getContenido().get(0).getNo_serie());
    }

    @Test
    public void unknownULIsAnErrorWithTheServerMessage() throws Exception {
        Resource<ULRecepcion> resource = getUL("UL9999");

        assertEquals(Resource.Status.ERROR, resource.status);
        // For an unknown UL, the error message is the text the server sent, and there is no data.
        assertEquals("La UL UL9999 no existe", resource.message);
        assertNull(resource.data);
    }

    @Test
    public void errorPageIsAnErrorWithThePageText() throws Exception {
        // From here on, every request gets a 502 with an HTML body instead of JSON.
        answerWithPage(502, "<html>Bad Gateway</html>");
        Resource<ULRecepcion> resource = getUL("UL0001");

        assertEquals(Resource.Status.ERROR, resource.status);
        // The message is the page body exactly as received, not a parsed or generic error.
        assertEquals("<html>Bad Gateway</html>", resource.message);
    }
}
