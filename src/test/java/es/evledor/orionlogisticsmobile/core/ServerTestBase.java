package es.evledor.orionlogisticsmobile.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.evledor.diusframework.Callback;
import com.sun.net.httpserver.HttpServer;

import es.evledor.orionlogisticsmobile.core.controller.LoginController;
import es.evledor.orionlogisticsmobile.core.store.Cache;

import orionstub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/**
 * Runs the stand-in server on a free port of 127.0.0.1 for each test and points the app at it.
 */
public abstract class ServerTestBase {

    protected StubServer server;
    protected Context context;
    private HttpServer page;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("orion.api.url", server.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
        if (page != null) page.stop(0);
        System.clearProperty("orion.api.url");
    }

    /**
     * From now on the app reaches a server that answers every request with this status and a
     * plain-text body, as a gateway's error page does; the stand-in server and the session stay.
     */
    protected void answerWithPage(int status, String body) throws IOException {
        page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        page.createContext("/", ex -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        page.start();
        System.setProperty("orion.api.url", "http://127.0.0.1:" + page.getAddress().getPort() + "/");
    }

    /**
     * Idles the main looper, where Retrofit and LiveData deliver, until done or 10 s have passed.
     */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer from the server", done.getAsBoolean());
    }

    /**
     * Signs the seeded user in and waits for the answer and the cached warehouses.
     */
    protected void signIn() throws InterruptedException {
        Result<Void> login = new Result<>();
        LoginController.getInstance().doLogin(context, "operario", "orion", login);
        await(() -> login.done && Cache.warehouses.getValue() != null);
    }

    /**
     * The message of the dialog showing, or null (the loading dialog shows none).
     */
    protected static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(android.R.id.message);
        return message == null || message.getText().length() == 0 ? null : message.getText().toString();
    }

    /**
     * Keeps what a diusframework callback received.
     */
    public static class Result<T> implements Callback<T> {
        public boolean done;
        public T data;
        public int code;
        public Throwable error;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(int code, Throwable error) {
            this.code = code;
            this.error = error;
            done = true;
        }
    }
}
