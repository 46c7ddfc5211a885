/*
 * Exercises ChoosePhotoActivity, reached through openPicker. Seeded photos turn into albums, an
 * album's photos fill imageAdapter, taps add to selectedPhotos, and btnStart hands the picks to
 * SortPhotoActivity in the "listPath" extra. The helpers only observe. row lays a list out until a
 * given position has a holder. paths reduces PhotoItems to their file paths so that orders can be
 * compared. toastText reads the latest toast whether its text is plain or held in a custom view.
 * Results are read from the activity's fields and from Robolectric's record of started activities.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import devicehost.DeviceHost;
import unnamed.PhotoItem;

public class ChoosePhotoTest extends AppTestBase {

    // The row at `position`, once the list is laid out with it
    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        // Measure and layout run again on every poll because the adapter may fill after the first
        // pass; at 1080x4000 px a row needs no scrolling to get bound.
        DeviceHost.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(position) != null;
        }, 30);
        // If the limit runs out without the row appearing, this is whatever
        // findViewHolderForAdapterPosition gives for an unbound position.
        return list.findViewHolderForAdapterPosition(position);
    }

    // The files of the photos, in order
    static List<String> paths(List<?> photos) {
        List<String> out = new ArrayList<>();
        for (Object p : photos) {
            // Each item is cast to PhotoItem, and the order is kept, which the Start test relies
            // on to tell tap order from grid order.
            out.add(((PhotoItem) p).getPath());
        }
        return out;
    }

    // Blankj's ToastUtils puts its text in a view of its own
    static String toastText() {
        String text = ShadowToast.getTextOfLatestToast();
        // Falls back to joining every text inside the toast's own view when the plain toast text
        // is null.
        return text != null ? text : String.join("", DeviceHost.texts(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void albumsShowAndPickedPhotosOpenSort() throws Exception {
        // a.jpg was taken with the phone turned: its EXIF data asks for 90 degrees
        ExifInterface exif = new ExifInterface(photo("Camera", "a.jpg", 64, 48, "red").getPath());
        // setAttribute takes strings, so the orientation constant is turned into text.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "" + ExifInterface.ORIENTATION_ROTATE_90);
        // saveAttributes rewrites the file before the picker is opened, so the scan sees the
        // rotated tag.
        exif.saveAttributes();
        photo("Camera", "b.jpg", 64, 48, "green");
        photo("Trips", "c.jpg", 64, 48, "blue");
        ChoosePhotoActivity picker = (ChoosePhotoActivity) openPicker();

        // Both folders are listed as albums with their photo counts
        RecyclerView albums = picker.findViewById(R.id.rvAlbum);
        // Waiting for row 1 means both albums are bound before their texts are read.
        row(albums, 1);
        List<String> texts = DeviceHost.texts(albums);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Camera", "Trips", "2 Photo", "1 Photo")));

        // In Camera, pick its second photo, then its first
        tapRow(albums, texts.indexOf("Camera") < texts.indexOf("Trips") ? 0 : 1);
        // Captured before any tap, so indexes 0 and 1 name the grid order as it stands now.
        List<String> shown = paths(picker.imageAdapter.items);
        // Each photo keeps its own orientation
        for (Object item : picker.imageAdapter.items) {
            PhotoItem photo = (PhotoItem) item;
            // a.jpg must report 90 from its EXIF and b.jpg 0; the path is the failure message, so
            // a failure names the file.
            assertEquals(photo.getPath(), photo.getPath().endsWith("a.jpg") ? 90 : 0, photo.getOrientation());
        }
        // Tapping the second photo, then the first, makes the expected extra the reverse of grid
        // order.
        tapRow(picker.findViewById(R.id.rvImage), 1);
        tapRow(picker.findViewById(R.id.rvImage), 0);
        click(picker, R.id.btnStart);

        // The sort screen gets the picks in the order they were tapped
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(SortPhotoActivity.class.getName(), next.getComponent().getClassName());
        // The extra carries parcelable PhotoItems, which paths reduces to their file paths.
        assertEquals(Arrays.asList(shown.get(1), shown.get(0)), paths(next.getParcelableArrayListExtra("listPath")));
    }

    @Test
    public void startNeedsTwoAndPicksStopAtFifty() throws Exception {
        photo("Camera", "a.jpg", 64, 48, "red");
        ChoosePhotoActivity picker = (ChoosePhotoActivity) openPicker();
        // Only the Camera album exists, so it is row 0.
        tapRow(picker.findViewById(R.id.rvAlbum), 0);
        RecyclerView grid = picker.findViewById(R.id.rvImage);

        // One pick is not enough to start
        tapRow(grid, 0);
        click(picker, R.id.btnStart);
        // Compared against the string resource, so the check holds in any locale; the null check
        // below confirms that nothing was started.
        assertEquals(picker.getString(R.string.toast_less_than_4_photo), toastText());
        assertNull(shadowOf(picker).getNextStartedActivity());

        // The same photo may be picked again, up to 50 picks; the 51st is refused
        for (int i = 1; i < 51; i++) {
            tapRow(grid, 0);
        }
        assertEquals(picker.getString(R.string.only_50_image), toastText());
        assertEquals(50, picker.selectedPhotos.size());
        // The count label has a space before the number.
        assertEquals(" 50", picker.tvCountAllImageSelect.getText().toString());
    }

    @Test
    public void cameraPhotoIsPicked() throws Exception {
        photo("Camera", "a.jpg", 64, 48, "red");
        ChoosePhotoActivity picker = (ChoosePhotoActivity) openPicker();
        // The phone's shared Pictures folder is on the storage that the media store lists
        ShadowEnvironment.setExternalStoragePublicDirectory(phone.toPath());
        click(picker, R.id.btnTakePhoto);
        Intent camera = shadowOf(picker).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes its photo to the file it was given, then returns
        File shot = new File(picker.photoUri.getPath());
        assertEquals(new File(phone, "Pictures/SlideshowMakerDAI"), shot.getParentFile());
        // One yellow 64x48 frame is written where the camera would have saved its photo.
        ffmpeg("-f", "lavfi", "-i", "color=c=yellow:s=64x48", "-frames:v", "1", shot.getPath());
        // With null data the picker has only its own photoUri to go on.
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        // The pick shows up after the looper runs, so the test polls for one selected photo with a
        // limit of 10.
        DeviceHost.idleUntil(() -> picker.selectedPhotos.size() == 1, 10);
        assertEquals(shot.getPath(), picker.selectedPhotos.get(0).getPath());
        assertEquals(" 1", picker.tvCountAllImageSelect.getText().toString());
    }
}
