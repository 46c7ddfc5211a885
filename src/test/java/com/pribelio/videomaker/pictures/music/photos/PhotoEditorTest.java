/*
 * Follows a photo from the sort screen into the editor and its rotate and crop tools, judging each
 * step by the image files left on disk. sortOfTwo adds two 400 by 200 photos and opens the sort
 * screen. openEditor taps a row's edit button and waits for the editor's bitmap, and openRotate
 * goes on to the rotate tool from row 0. These helpers are static and take the running test, so
 * other test classes reuse them. size reads a file's dimensions, and rowPath reads a sort row's
 * photo path.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.crop.CropActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.editphoto.EditPhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.rotate.RotateActivity;

import org.junit.Test;

import devicehost.DeviceHost;
import unnamed.BaseAdapter;
import unnamed.Constants;
import unnamed.PhotoItem;

public class PhotoEditorTest extends AppTestBase {

    public static Activity sortOfTwo(AppTestBase test) throws Exception {
        test.photo("Trip", "a.jpg", 400, 200, "red");
        test.photo("Trip", "b.jpg", 400, 200, "blue");
        return test.openSort(2);
    }

    // The editor of sort row `row`, opened by the row's edit button, once it shows the photo
    public static EditPhotoActivity openEditor(AppTestBase test, Activity sort, int row) throws Exception {
        RecyclerView list = sort.findViewById(R.id.rvSortImage);
        // The sort list is laid out by hand until the row's view holder exists, since a row that
        // is not laid out gives null.
        DeviceHost.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.findViewHolderForAdapterPosition(row) != null;
        }, 30);
        click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivItemEdit));
        EditPhotoActivity editor = (EditPhotoActivity) test.waitForNext(sort);
        // Clicks are made only after the editor has its photo loaded.
        DeviceHost.idleUntil(() -> editor.photoBitmap != null, 30);
        return editor;
    }

    public RotateActivity openRotate() throws Exception {
        EditPhotoActivity editor = openEditor(this, sortOfTwo(this), 0);
        click(editor, R.id.layoutRotate);
        RotateActivity rotate = (RotateActivity) waitForNext(editor);
        DeviceHost.idleUntil(() -> rotate.sourceBitmap != null, 30);
        return rotate;
    }

    public static int[] size(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded: no bitmap is built, and outWidth and outHeight are filled; a
        // file that cannot be decoded gives -1 for both.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static String rowPath(Activity sort, int row) {
        RecyclerView list = sort.findViewById(R.id.rvSortImage);
        return ((PhotoItem) ((BaseAdapter<?>) list.getAdapter()).getData().get(row)).getPath();
    }

    @Test
    public void doneGivesTheSortRowTheEditedPhotoAndBackKeepsIt() throws Exception {
        Activity sort = sortOfTwo(this);
        String first = rowPath(sort, 0);
        String before = rowPath(sort, 1);
        Activity editor = openEditor(this, sort, 1);
        // Back first: the row must keep its old path.
        click(editor, R.id.ivBackEdit);
        assertTrue(editor.isFinishing());
        assertEquals(before, rowPath(sort, 1));

        // A second editor on the same sort screen, this time closed with Done.
        editor = openEditor(this, sort, 1);
        click(editor, R.id.ivDoneEdit);
        assertTrue(editor.isFinishing());
        // EDIT PHOTO reached the sort list: row 1 holds the saved copy, row 0 is untouched
        String edited = rowPath(sort, 1);
        assertTrue(edited, edited.startsWith(EditPhotoActivity.EDITED_DIR + "/"));
        // No tool was used, so the saved copy keeps the 400 by 200 of its source.
        assertArrayEquals(new int[]{400, 200}, size(edited));
        assertEquals(first, rowPath(sort, 0));
    }

    @Test
    public void rotateRightSwapsTheWorkingPhotosSides() throws Exception {
        RotateActivity rotate = openRotate();
        // Glide scales the tool's copy (short side 1000): the turn is checked against it
        int width = rotate.sourceBitmap.getWidth();
        int height = rotate.sourceBitmap.getHeight();
        // The wide photo makes the turn visible; a square would give the same sides either way.
        assertTrue(width > height);
        click(rotate, R.id.layoutRotateR);
        click(rotate, R.id.ivDone);
        DeviceHost.idleUntil(rotate::isFinishing, 30);
        // For a 400 by 200 photo scaled to a short side of 1000, the copy is 2000 by 1000, and the
        // saved file must be 1000 by 2000.
        assertArrayEquals(new int[]{height, width}, size(Constants.EDIT_PHOTO_PATH));
    }

    @Test
    public void cropAtOneToOneMakesTheWorkingPhotoSquare() throws Exception {
        RotateActivity rotate = openRotate();
        click(rotate, R.id.layoutCrop);
        CropActivity crop = (CropActivity) waitForNext(rotate);
        DeviceHost.idleUntil(() -> crop.cropImageView.bitmap != null, 30);
        click(crop, R.id.ratio_1_1);
        click(crop, R.id.btnDone);
        // Unlike rotate, whose finish is waited for, Done must close the cropper straight away.
        assertTrue(crop.isFinishing());
        // The largest square: the short side of the wide photo in the cropper
        int side = crop.cropImageView.bitmap.getHeight();
        // A cropper bitmap 1000 high must give a 1000 by 1000 file.
        assertArrayEquals(new int[]{side, side}, size(Constants.EDIT_PHOTO_PATH));
        // RELOAD_PHOTO_CROP: Rotate now works on the square photo
        DeviceHost.idleUntil(() -> rotate.sourceBitmap.getWidth() == rotate.sourceBitmap.getHeight(), 30);
    }
}
