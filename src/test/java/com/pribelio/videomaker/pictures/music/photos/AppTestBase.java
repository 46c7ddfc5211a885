/*
 * Base for Robolectric tests that drive the app the way a user does. Each test gets a fresh
 * temporary folder that DeviceHost uses as the phone's storage. Real media is created in it with
 * the ffmpeg command-line tool, and the test then walks from the launcher through the screens by
 * tapping views. The helpers build on each other: openSort calls openPicker, which calls
 * launchHome, and every screen change goes through waitForNext.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import devicehost.DeviceHost;
import devicehost.HostMediaMetadataRetriever;

/**
 * Every test starts the app as a phone would: from the launcher, on a phone whose storage holds
 * real photos and tracks made with ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostMediaMetadataRetriever.class)
public abstract class AppTestBase {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    public File phone;

    @Before
    public void setUpPhone() throws Exception {
        phone = tmp.newFolder("phone");
        DeviceHost.setUp(phone);
    }

    public static void ffmpeg(String... args) throws Exception {
        // Four fixed arguments come first: -y overwrites an existing output file, and "-v error"
        // prints only errors. The caller's arguments follow, and ffmpeg must be on the PATH.
        String[] command = new String[args.length + 4];
        command[0] = "ffmpeg";
        command[1] = "-y";
        command[2] = "-v";
        command[3] = "error";
        System.arraycopy(args, 0, command, 4, args.length);
        // inheritIO shows ffmpeg's messages in the test output, and a non-zero exit fails the
        // test.
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
            throw new AssertionError("ffmpeg failed");
        }
    }

    // A real JPEG of one colour in the album folder
    public File photo(String album, String name, int width, int height, String colour) throws Exception {
        File file = new File(phone, album + "/" + name);
        file.getParentFile().mkdirs();
        // Example: photo("DCIM", "a.jpg", 640, 480, "red") writes phone/DCIM/a.jpg as one frame of
        // the lavfi source "color=c=red:s=640x480".
        ffmpeg("-f", "lavfi", "-i", "color=c=" + colour + ":s=" + width + "x" + height, "-frames:v", "1", file.getPath());
        return file;
    }

    // A real mp3 tone of the given length
    public File tone(String folder, String name, int seconds) throws Exception {
        File file = new File(phone, folder + "/" + name);
        file.getParentFile().mkdirs();
        // A mono 440 Hz sine at 32 kbit/s; for example, tone("Music", "t.mp3", 5) gives five
        // seconds.
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-ac", "1", "-b:a", "32k", file.getPath());
        return file;
    }

    // From the launcher through the splash to the screen it opens (Home)
    public Activity launchHome() throws Exception {
        Activity splash = DeviceHost.launch();
        return waitForNext(splash);
    }

    // The screen that `from` opens, once it asks for one
    public Activity waitForNext(Activity from) throws Exception {
        // A one-element array, because the lambda can only assign through an effectively final
        // variable. The checked exception from DeviceHost.next is wrapped, since the predicate
        // cannot throw it.
        Activity[] next = {null};
        DeviceHost.idleUntil(() -> {
            try {
                next[0] = DeviceHost.next(from);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return next[0] != null;
        }, 60);
        return next[0];
    }

    // Home's Create Video: the storage permission is granted, then the photo picker opens
    public Activity openPicker() throws Exception {
        Activity home = launchHome();
        click(home, R.id.btnCreateVideo);
        return waitForNext(home);
    }

    // Picks the first `count` photos of the first album and starts: the sort screen
    public Activity openSort(int count) throws Exception {
        Activity picker = openPicker();
        // The first album must hold at least count photos; otherwise tapRow waits for a row that
        // never appears.
        tapRow(picker.findViewById(R.id.rvAlbum), 0);
        for (int i = 0; i < count; i++) {
            tapRow(picker.findViewById(R.id.rvImage), i);
        }
        click(picker, R.id.btnStart);
        return waitForNext(picker);
    }

    // Taps row `position` once the list shows it
    public static void tapRow(RecyclerView list, int position) throws Exception {
        DeviceHost.idleUntil(() -> {
            // The list is measured and laid out by hand on every try, because a RecyclerView that
            // is never laid out binds no rows and findViewHolderForAdapterPosition would stay
            // null. A 1080 by 4000 pixel area leaves room for many rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 30);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    // A tap, then the main looper runs, as it would before the next tap
    public static void click(View view) {
        view.performClick();
        // Running the queued main-looper work also lets ButterKnife enable its debounced listeners
        // again, which the next debounced tap needs.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
