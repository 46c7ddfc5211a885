/*
 * Renders slideshows from MainActivity through ffmpeg and inspects the output with ffprobe.
 * openEditor seeds up to four photos of mixed sizes and sorts them. startSave picks a resolution
 * from the save dialog's popup menu and confirms. save then waits for the success dialog and
 * checks the file's folder and name. The tests compare durations and stream properties, or cancel
 * mid-render and check that both the process and the file are gone. The duration checks expect
 * three photos to give 4 s of video and four to give 6 s.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

import devicehost.DeviceHost;
import unnamed.AppPaths;

// The editor reached from Sort's Done, rendering for real through the ffmpeg stand-in
public class MainEditorTest extends AppTestBase {

    @Test
    public void savesAt720pWithPickedTrackAndOpensShare() throws Exception {
        MainActivity editor = openEditor(3);
        // reality (6 s) is longer than the 4 s video: the plain music branch
        click(editor, R.id.btnMusicEdit);
        Dialog picker = ShadowDialog.getLatestDialog();
        tapRow(picker.findViewById(R.id.rvChooseMusic), 2);
        // The chosen row takes effect only through btnConfirm.
        click(picker.findViewById(R.id.btnConfirm));

        File video = save(editor, R.id.resolution720);
        // The label and the file must agree: 00:04 shown, and 4.0 s measured within 0.15.
        assertEquals("00:04", editor.tvDuration.getText().toString());
        assertEquals(4.0, duration(video, "format"), 0.15);
        String streams = ffprobe(video, "stream=codec_type,width,height");
        // With csv=p=0 each stream prints as codec_type,width,height, so "video,1280,720" is a
        // 1280x720 video stream.
        assertTrue(streams, streams.contains("video,1280,720") && streams.contains("audio"));

        // btnSubmit in the success dialog opens Share with the video's path.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(video.getPath(), share.getStringExtra(MyStudioActivity.shareKey));
    }

    @Test
    public void defaultTrackShorterThanVideoIsLooped() throws Exception {
        MainActivity editor = openEditor(4);
        // The preview starts with the default track, heaven (5 s), shorter than the 6 s video
        DeviceHost.idleUntil(() -> editor.isPlaying, 10);
        File video = save(editor, R.id.resolution360);
        assertEquals(6.0, duration(video, "format"), 0.15);
        // One line per stream, in ffprobe's order: video first, then audio.
        String[] streams = ffprobe(video, "stream=codec_type,height,duration").trim().split("\n");
        assertTrue(streams[0], streams[0].startsWith("video,360,"));
        // The audio runs to the end, not only the 5 s of one copy
        assertTrue(streams[1], streams[1].startsWith("audio,"));
        // substring(6) drops the "audio," prefix and leaves the audio stream's duration.
        assertEquals(6.0, Double.parseDouble(streams[1].substring(6)), 0.15);
    }

    @Test
    public void cancelRenderStopsFfmpegAndDeletesTheFile() throws Exception {
        MainActivity editor = openEditor(4);
        // startSave rather than save, because the test has to act while the render is still
        // running.
        startSave(editor, R.id.resolution720);
        // Cancel once ffmpeg has started writing (720p keeps it busy for a while)
        DeviceHost.idleUntil(() -> editor.layoutRender.getVisibility() == View.VISIBLE
                && new File(editor.outputPath).exists(), 120);
        // ffmpeg must still be a live child of this JVM when cancel is tapped.
        assertTrue(ffmpegRunning());
        click(editor, R.id.btnCancelRender);
        assertEquals(View.GONE, editor.layoutRender.getVisibility());
        // The partial output is already deleted by the time the click returns.
        assertFalse(new File(editor.outputPath).exists());
        DeviceHost.idleUntil(() -> !ffmpegRunning(), 10);
        // Its end, reported as cancelled, leaves no file and no success dialog
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(editor.outputPath).exists());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
    }

    // Photos of different sizes, picked and sorted, then Sort's Done
    MainActivity openEditor(int count) throws Exception {
        // The sizes cover landscape, portrait, square and wide, so the render has to fit each one;
        // a count above 4 would run past this table.
        int[][] sizes = {{1200, 800}, {600, 900}, {1000, 1000}, {2000, 600}};
        for (int i = 0; i < count; i++) {
            // All photos go into one Trip album as p0.jpg up to p(count-1).jpg, filled red.
            photo("Trip", "p" + i + ".jpg", sizes[i][0], sizes[i][1], "red");
        }
        Activity sort = openSort(count);
        click(sort, R.id.ivDone);
        return (MainActivity) waitForNext(sort);
    }

    // Save dialog at the given resolution, OK
    void startSave(MainActivity editor, int resolution) throws Exception {
        click(editor, R.id.btnDone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.ivResolution));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the item for the given id, as a tap on that
        // item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(resolution));
        click(dialog.findViewById(R.id.btnOk));
    }

    // Saves, then waits through the render for the success dialog: the new video
    File save(MainActivity editor, int resolution) throws Exception {
        startSave(editor, resolution);
        // btnSubmit appearing in the latest dialog marks the end of the render; the limit is 240.
        DeviceHost.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit) != null, 240);
        File video = new File(editor.outputPath);
        assertEquals(new File(AppPaths.OUTPUT_DIR), video.getParentFile());
        // The name must be Slideshow_, then an 8-digit group, an underscore, a 6-digit group and
        // .mp4.
        assertTrue(video.getName(), video.getName().matches("Slideshow_\\d{8}_\\d{6}\\.mp4") && video.exists());
        return video;
    }

    static boolean ffmpegRunning() {
        // Matches any descendant whose command path ends in /ffmpeg, so only ffmpeg processes
        // started from this JVM count.
        return ProcessHandle.current().descendants().anyMatch(p -> p.info().command().orElse("").endsWith("/ffmpeg"));
    }

    static double duration(File file, String section) throws Exception {
        // Only the first line is parsed, which for the format section is the container's duration.
        return Double.parseDouble(ffprobe(file, section + "=duration").trim().split("\n")[0]);
    }

    static String ffprobe(File file, String entries) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0",
                file.getPath()).start();
        // stdout is read to its end before waitFor so that a full pipe can't stall ffprobe; stderr
        // is left unread, and -v error keeps it short.
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        return out;
    }
}
