/*
 * The device's part under Robolectric, not app code: what a phone gives the app and Robolectric does
 * not (a media store over real files, media durations, OpenGL ES 2, granted storage and camera
 * permissions, the downloader's running service), and the launcher's part (start the app from its
 * manifest, open each screen it asks for). Used by the start (AppStart) and by the tests.
 */
package devicehost;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class DeviceHost {

    // mediaFolder: the phone's storage, whose images and audio the media store lists
    public static void setUp(File mediaFolder) {
        Application app = RuntimeEnvironment.getApplication();
        HostMediaProvider.folder = mediaFolder;
        Robolectric.setupContentProvider(HostMediaProvider.class, MediaStore.AUTHORITY);
        ConfigurationInfo gles = new ConfigurationInfo();
        // Every run reports OpenGL ES 2.0 whatever the host supports, unlike a phone, which
        // reports its own GPU's version.
        gles.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Application.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles);
        // These are granted up front with no prompt, unlike a phone, where the user grants or
        // denies them at run time.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // A phone runs the downloader's service when the app starts it; Robolectric only records that
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class,
                new Intent(app, FileDownloadService.SharedMainProcessService.class)).create().startCommand(0, 1);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            int ms = HostMedia.durationMs(HostMedia.pathOf(ReflectionHelpers.getField(dataSource, "dataSource")));
            // Files ffprobe cannot read give null, and known ones prepare with no delay (the 0),
            // unlike a phone, where preparing takes time.
            return ms < 0 ? null : new ShadowMediaPlayer.MediaInfo(ms, 0);
        });
    }

    // The app as a launcher starts it: the manifest's MAIN/LAUNCHER activity
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Opens the screen that `from` asked for, or returns null when it asked for none
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : start(intent);
    }

    // Runs the main looper (and the clock) until the condition holds, or fails after `seconds`
    public static void idleUntil(Supplier<Boolean> condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.get()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    // The texts a user sees on the screen
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
