/*
 * Runs queryAlbums off the UI thread, then on the UI thread copies activity.albums into albumItems
 * and hands that list to the adapter. The lists and views are touched only inside runOnUiThread,
 * so the adapter is always updated on the main thread.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;

/**
 * Loads the albums of the photo picker on a worker thread, then shows them on the UI thread, marks the
 * photos already picked, and asks for the album list's native ad.
 */
public class PhotoLoadRunnable implements Runnable {
    public ChoosePhotoActivity activity;

    public PhotoLoadRunnable(ChoosePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.queryAlbums();
        activity.runOnUiThread(() -> {
            // Cleared before refilling, so a second run lists each album once rather than twice.
            activity.albumItems.clear();
            activity.albumItems.addAll(activity.albums);
            activity.albumAdapter.updateData(activity.albumItems);
            // The albums are new, so the pick counts of the current selection are applied again
            for (PhotoItem photo : activity.selectedPhotos) {
                activity.increaseCount(photo);
            }
            // After the list is filled, or the ad placeholder has no slot
            activity.requestNativeAd();
        });
    }
}
