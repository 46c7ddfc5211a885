/*
 * Looks the captured photo up in MediaStore by its file path and adds it to the activity's
 * selection as a PhotoItem built from that row. The albums are reloaded afterwards whether or not
 * the row was found.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;

/**
 * Runs a moment after a camera capture was handed to the media scanner: the new photo joins the
 * selection, and the albums are loaded again so it shows in its album with its pick count.
 */
public class MediaScanRunnable implements Runnable {
    public ChoosePhotoActivity activity;

    public MediaScanRunnable(ChoosePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The projection order fixes the column indexes read below: 0 is the id, 1 the orientation
        // and 2 the bucket id.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.ORIENTATION, MediaStore.Images.Media.BUCKET_ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{activity.photoUri.getPath()}, null);
        if (cursor != null) {
            // No row when the scanner has not indexed the file: the reload below may still show it
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(0);
                // The content URI is the images collection with the row id appended, so id 42
                // gives the collection URI followed by /42.
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(id));
                activity.onPhotoClick(new PhotoItem(id, uri, cursor.getInt(1), cursor.getInt(2)));
            }
            cursor.close();
        }
        activity.loadAlbums();
    }
}
