/*
 * Drives the My Studio screen over real video files: renaming, deleting checked videos, sharing to
 * an app the phone lacks, and the lengths shown under a non-UTC default zone. Before each test the
 * output folder is emptied and refilled with three ffmpeg clips, so every list starts at three.
 * openStudio goes from home to My Studio and waits for the expected count. row lays the list out
 * by hand so that a row's views can be clicked.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

import devicehost.DeviceHost;
import unnamed.AppPaths;

public class MyStudioShareTest extends AppTestBase {
    File out;

    @Before
    public void saveVideos() throws Exception {
        out = new File(AppPaths.OUTPUT_DIR);
        // The folder's path is fixed once per run, so earlier tests' videos may still be there
        out.mkdirs();
        for (File old : out.listFiles()) {
            old.delete();
        }
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            // One second at 10 frames a second, so these clips read 00:01 in the time-zone test.
            ffmpeg("-f", "lavfi", "-i", "testsrc=size=320x240:rate=10", "-t", "1", new File(out, name).getPath());
        }
    }

    // Home's My Studio (permission granted), once the list shows `count` videos
    MyStudioActivity openStudio(int count) throws Exception {
        Activity home = launchHome();
        click(home, R.id.btnMyStudio);
        MyStudioActivity studio = (MyStudioActivity) waitForNext(home);
        // Polled rather than read once: the test goes on only when the adapter holds exactly count
        // videos.
        DeviceHost.idleUntil(() -> studio.adapter.getItemCount() == count, 30);
        return studio;
    }

    // The row's view once the list has laid it out
    static View row(RecyclerView list, int position) throws Exception {
        DeviceHost.idleUntil(() -> {
            // Measured at an exact 1080 by 4000 and laid out by hand;
            // findViewHolderForAdapterPosition gives null for a row not yet laid out, so the loop
            // repeats until the row is there.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 30);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void renameChangesFileAndList() throws Exception {
        MyStudioActivity studio = openStudio(3);
        File first = studio.adapter.getData().get(0);
        // The row's info menu, Rename, a new name, OK
        click(row(studio.rvMyStudio, 0).findViewById(R.id.ivInfor));
        // Chooses Rename as a tap would, without the popup being drawn.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.itemRename, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.edtRename)).setText("holiday");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The typed name has no extension: holiday becomes holiday.mp4 in the same folder.
        File renamed = new File(out, "holiday.mp4");
        assertFalse(first.exists());
        assertTrue(renamed.exists());
        // The list's update is waited for, while the file checks above follow the click directly.
        DeviceHost.idleUntil(() -> studio.adapter.getData().contains(renamed), 30);
        assertEquals(3, studio.adapter.getItemCount());
        assertFalse(studio.adapter.getData().contains(first));
    }

    @Test
    public void selectedVideosAreDeleted() throws Exception {
        MyStudioActivity studio = openStudio(3);
        // The delete button's first tap shows check boxes, the second deletes the checked videos
        click(studio, R.id.ivDelete);
        // Read by position before any box is ticked: rows 0 and 2 go, row 1 stays.
        File kept = studio.adapter.getData().get(1);
        File gone0 = studio.adapter.getData().get(0);
        File gone2 = studio.adapter.getData().get(2);
        click(row(studio.rvMyStudio, 0).findViewById(R.id.ivCheckBox));
        click(row(studio.rvMyStudio, 2).findViewById(R.id.ivCheckBox));
        assertEquals("2", studio.tvCount.getText().toString().trim());
        click(studio, R.id.ivDelete);
        assertFalse(gone0.exists());
        assertFalse(gone2.exists());
        assertTrue(kept.exists());
        // Three less the two checked leaves one, which moves up to row 0.
        assertEquals(1, studio.adapter.getItemCount());
        assertEquals(kept.getName(), ((TextView) row(studio.rvMyStudio, 0).findViewById(R.id.txtName)).getText());
    }

    @Test
    public void shareToAbsentAppSaysNotInstalled() throws Exception {
        MyStudioActivity studio = openStudio(3);
        File video = studio.adapter.getData().get(0);
        tapRow(studio.rvMyStudio, 0);
        Activity share = waitForNext(studio);
        assertEquals(ShareActivity.class, share.getClass());
        assertEquals(video.getAbsolutePath(), share.getIntent().getStringExtra(MyStudioActivity.shareKey));
        // WhatsApp is not installed on this phone
        click(share, R.id.ivWhatsapp);
        assertEquals(share.getString(R.string.have_not_install_app), ShadowToast.getTextOfLatestToast());
        // No activity was started, so nothing was handed to another app.
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void lengthsReadAlikeInEveryTimeZoneAndABrokenVideoHasInformation() throws Exception {
        // An hour-long video, and a file that is no video at all
        ffmpeg("-f", "lavfi", "-i", "color=s=16x16:r=1", "-t", "3725", new File(out, "long.mp4").getPath());
        // Text with a video's extension; its length is expected as 00:00.
        Files.write(new File(out, "broken.mp4").toPath(), "no video".getBytes());
        TimeZone zone = TimeZone.getDefault();
        // India is five and a half hours ahead of UTC
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        // A length formatted as a clock time in the default zone would be shifted by this offset;
        // the expected strings hold only if the zone plays no part.
        try {
            MyStudioActivity studio = openStudio(5);
            for (int i = 0; i < 5; i++) {
                // Rows are matched by name, so the list's order does not matter.
                String name = studio.adapter.getData().get(i).getName();
                String length = name.equals("long.mp4") ? "1:02:05" : name.equals("broken.mp4") ? "00:00" : "00:01";
                View row = row(studio.rvMyStudio, i);
                assertEquals(name, length, ((TextView) row.findViewById(R.id.tvDuration)).getText().toString());
                // The row's info menu, Information
                click(row.findViewById(R.id.ivInfor));
                ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.itemInformation, 0);
                String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
                // The Information dialog must give the row's length, then a line break.
                assertTrue(message, message.contains("Time : " + length + "\n"));
            }
        } finally {
            // Restored even when an assertion fails, so later tests keep the original zone.
            TimeZone.setDefault(zone);
        }
    }
}
