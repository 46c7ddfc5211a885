/*
 * Drives the music chooser under Robolectric, from a real editor through to what the editor ends
 * up playing. openEditor seeds two photos and three tones of 3, 5 and 8 seconds and goes through
 * Sort into MainActivity. openChooser then goes from that editor, through the music dialog, into
 * ChooseMusicActivityNew's local tab. The tests work the chooser through its fields: the local
 * fragment's adapter, the range seekbar, currentMusic, tvMin and tvMax. They then read the result
 * back from the editor's musicTrack. openChooser needs a live editor, and reopening it on the same
 * editor lets one test watch a second selection replace the first.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;

import devicehost.DeviceHost;
import devicehost.HostMedia;
import unnamed.Constants;
import unnamed.Music;
import unnamed.MusicPagerAdapter;
import unnamed.MusicRepository;

public class ChooseMusicTest extends AppTestBase {

    // Two photos to sort and three tracks of different lengths on the phone; Sort's Done opens the editor
    public MainActivity openEditor() throws Exception {
        photo("Camera", "a.jpg", 64, 48, "red");
        photo("Camera", "b.jpg", 64, 48, "blue");
        // The lengths differ so that rows and the range bar show distinct durations, and long's 8
        // s leaves the 2 s..6 s range of the cut test strictly inside the track.
        tone("Music", "short.mp3", 3);
        tone("Music", "middle.mp3", 5);
        tone("Music", "long.mp3", 8);
        Activity sort = openSort(2);
        click(sort, R.id.ivDone);
        return (MainActivity) waitForNext(sort);
    }

    // The editor's music button, then "music from phone" in its dialog
    public ChooseMusicActivityNew openChooser(MainActivity editor) throws Exception {
        click(editor, R.id.btnMusicEdit);
        // The dialog is found as the latest one shown, so this lookup must come right after the
        // music button's click, before any other dialog can appear.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnMusicPhone));
        ChooseMusicActivityNew chooser = (ChooseMusicActivityNew) waitForNext(editor);
        // After this tap the callers read localMusicFragment and its adapter at once.
        click(chooser, R.id.btnLocalMusic);
        return chooser;
    }

    // Taps the row of the local list whose track has this title
    public static void tapTrack(ChooseMusicActivityNew chooser, String title) throws Exception {
        // Titles are matched without their extension, as the tests pass "long" and "short" for
        // long.mp3 and short.mp3, and every item is cast to Music.
        List<Object> rows = chooser.localMusicFragment.adapter.items;
        for (int i = 0; i < rows.size(); i++) {
            if (((Music) rows.get(i)).getName().equals(title)) {
                // The adapter index i is tapped as a row of the fragment's RecyclerView, so the
                // item order and the row order must agree; the first matching title wins.
                tapRow(chooser.localMusicFragment.rclv, i);
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    // A finger drags the thumb at value `from` to value `to`
    public static void drag(CrystalRangeSeekbar bar, float from, float to) {
        // All three events share down time t, which marks them as one gesture, and their event
        // times step 50 ms apart.
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // valueToX maps a track position in milliseconds to the bar's x, so callers start at the
        // value a thumb sits on: 0 for the min thumb, or the track's duration for the max thumb,
        // as the cut test does.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.valueToX(from), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.valueToX(to), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.valueToX(to), y, 0));
    }

    @Test
    public void localListShowsThePhoneTracks() throws Exception {
        ChooseMusicActivityNew chooser = openChooser(openEditor());
        RecyclerView list = chooser.localMusicFragment.rclv;
        // Laid out tall enough for every row, as a phone would scroll to them
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Each MediaStore track once, with its length
        List<String> texts = DeviceHost.texts(list);
        // The texts are passed as the message so a failure lists everything found, and any
        // duplicated row would push the count above 6.
        assertEquals(texts.toString(), 6, texts.size());
        assertTrue(texts.toString(), texts.containsAll(List.of("short", "00:03", "middle", "00:05", "long", "00:08")));
    }

    @Test
    public void selectCutsTheRangeOrCopiesTheWholeTrackForTheEditor() throws Exception {
        MainActivity editor = openEditor();
        ChooseMusicActivityNew chooser = openChooser(editor);
        tapTrack(chooser, "long");
        CrystalRangeSeekbar bar = chooser.rangeSeekbar;
        // Moves the min thumb from 0 ms to 2000 ms, which tvMin shows as 00:02.
        drag(bar, 0, 2000);
        // The max thumb starts at the full length of long.mp3, about 8000 ms, and is pulled back
        // to 6000 ms.
        drag(bar, chooser.currentMusic.getDuration(), 6000);
        assertEquals("00:02", chooser.tvMin.getText().toString());
        assertEquals("00:06", chooser.tvMax.getText().toString());
        click(chooser, R.id.btnSelect);
        // A trimmed selection finishes only once the cut exists, so the test polls isFinishing
        // with a limit of 60 instead of asserting right away.
        DeviceHost.idleUntil(chooser::isFinishing, 60);
        // ffmpeg cut 2 s..6 s: a 4 s file that the editor now plays from 0
        File cut = new File(Constants.CUT_MUSIC_PATH);
        // The expected length is 6000 - 2000 = 4000 ms, and the 100 ms tolerance absorbs encoder
        // frame boundaries.
        assertEquals(4000, HostMedia.durationMs(cut.getPath()), 100);
        assertEquals(cut.getPath(), editor.musicTrack.getTrack().getPath());
        // Start 0 and end 4000 are on the cut file's own timeline, not the 2 s..6 s of long.mp3.
        assertEquals(0, editor.musicTrack.getStart());
        assertEquals(4000, editor.musicTrack.getEnd());

        // The whole track needs no cut: it is copied over the last cut as is
        chooser = openChooser(editor);
        tapTrack(chooser, "short");
        // The full length is read before Select, while the chooser still holds the track.
        long whole = chooser.currentMusic.getDuration();
        click(chooser, R.id.btnSelect);
        // There is no wait here, unlike the cut: asserting right after the click requires the
        // whole-track path to finish before click returns.
        assertTrue(chooser.isFinishing());
        // An equal byte length with the phone's short.mp3 shows that CUT_MUSIC_PATH now holds an
        // unchanged copy, not what is left of the earlier 4 s cut.
        assertEquals(new File(phone, "Music/short.mp3").length(), cut.length());
        assertEquals(whole, editor.musicTrack.getTrack().getDuration());
        assertEquals(whole, editor.musicTrack.getEnd());
    }

    @Test
    public void onlineTrackIsDownloadedAndPlayedButABrokenOneIsNot() throws Exception {
        // The music server: Morning Light is a real track, Happy Walk a page that is no audio
        File track = new File(tmp.getRoot(), "morning_light.mp3");
        // ffmpeg generates a 4 s sine at 32 kb/s, which is the 00:04 that tvMax must show once
        // this download plays.
        ffmpeg("-f", "lavfi", "-i", "sine=duration=4", "-b:a", "32k", track.getPath());
        // Port 0 lets the OS choose a free port, read back through getAddress when the server URL
        // is stored; a backlog of 0 takes the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tracks/", exchange -> {
            // Any other path under /tracks/ gets an HTML body with status 200, so its download
            // succeeds and only playing it can fail.
            byte[] body = exchange.getRequestURI().getPath().endsWith("/morning_light.mp3")
                    ? Files.readAllBytes(track.toPath()) : "<html>moved</html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // commit writes the base URL synchronously, so the value is stored before the chooser
            // opens.
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString(
                    MusicRepository.KEY_MUSIC_SERVER, "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
            // The folder's path is fixed once per run, so an earlier run's downloads may be there
            FileUtils.deleteAllInDir(Constants.MUSIC_DIR);
            ChooseMusicActivityNew chooser = openChooser(openEditor());
            click(chooser, R.id.btnOnlineMusic);
            // The online list belongs to the pager adapter's fragment, so it is reached through
            // viewpager.getAdapter() and a cast.
            RecyclerView online = ((MusicPagerAdapter) chooser.viewpager.getAdapter()).onlineMusicFragment.rvMusicOnline;

            // Happy Walk comes down but cannot be played: nothing plays
            tapRow(online, 1);
            // The file can exist while the download dialog is still up, so both conditions are
            // needed before the chooser has settled on the HTML file.
            DeviceHost.idleUntil(() -> new File(Constants.MUSIC_DIR, "Happy Walk.mp3").exists()
                    && !chooser.downloadDialog.isShowing(), 30);
            // currentMusic stays null: the HTML file was downloaded but never taken as the current
            // track.
            assertNull(chooser.currentMusic);
            // Morning Light comes down and plays
            tapRow(online, 0);
            DeviceHost.idleUntil(() -> chooser.currentMusic != null, 30);
            assertEquals(new File(Constants.MUSIC_DIR, "Morning Light.mp3").getPath(), chooser.currentMusic.getPath());
            assertEquals("00:04", chooser.tvMax.getText().toString());
        } finally {
            // The server is stopped at once in finally, even when an assertion fails, so its port
            // and thread don't outlive the test.
            server.stop(0);
        }
    }
}
