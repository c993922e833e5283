package es.evledor.orionlogisticsmobile.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import orionstub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start, not a test (`mvn -B test` does not run it): runs the stand-in server, launches the
 * launcher screen LoginActivity2 in Robolectric against it and writes a picture of its window to
 * target/start-LoginActivity2.png. The README shows the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty("orion.api.url", server.url());
        try (ActivityController<LoginActivity2> launched = Robolectric.buildActivity(LoginActivity2.class).setup()) {
            View window = launched.get().getWindow().getDecorView();
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            File png = new File("target", "start-LoginActivity2.png").getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(png)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Server: " + server.url());
            System.out.println("Picture of the launcher screen: " + png);
        } finally {
            server.stop();
        }
    }
}
