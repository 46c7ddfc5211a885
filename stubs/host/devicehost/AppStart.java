/*
 * The start, not app code: launches the app under Robolectric as a phone's launcher would (from the
 * manifest's launcher activity), lets the splash run on to the screen it opens, and prints that
 * screen's activity and texts. Where Robolectric's native graphics run (x86_64 Linux) it also writes
 * a screenshot. Argument: an optional folder of photos and music for the phone's media store.
 */
package devicehost;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

public class AppStart {
    public static File mediaFolder;
    public static File screenshot = new File("target/start-screen.png");

    public static void main(String[] args) {
        mediaFolder = new File(args.length > 0 ? args[0] : "target/phone-storage");
        mediaFolder.mkdirs();
        boolean nativeGraphics = System.getProperty("os.arch").matches("amd64|x86_64") && System.getProperty("os.name").equals("Linux");
        Result result = new JUnitCore().run(nativeGraphics ? NativeStart.class : LegacyStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    public static void run(boolean nativeGraphics) throws Exception {
        DeviceHost.setUp(mediaFolder);
        Activity splash = DeviceHost.launch();
        Activity[] reached = {null};
        DeviceHost.idleUntil(() -> {
            try {
                reached[0] = DeviceHost.next(splash);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return reached[0] != null;
        }, 60);
        Activity screen = reached[0];
        View root = screen.getWindow().getDecorView();
        System.out.println("Reached: " + screen.getClass().getName());
        System.out.println("Texts on screen: " + DeviceHost.texts(root));
        if (nativeGraphics) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(screenshot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + screenshot.getPath());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = HostMediaMetadataRetriever.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class NativeStart {
        @Test
        public void start() throws Exception {
            run(true);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(shadows = HostMediaMetadataRetriever.class)
    public static class LegacyStart {
        @Test
        public void start() throws Exception {
            run(false);
        }
    }
}
