/*
 * Hands the filter screen's GL view, image path and progress dialog to ApplyRunnable.saveCapture.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.filter.FilterActivity;

/**
 * Done on the filter screen, run on a worker thread: captures the filtered image from the GL view
 * and writes it over the screen's image path (the working photo), then closes the screen; the photo
 * editor reloads the working photo when a tool returns.
 */
public class ExportRunnable implements Runnable {
    public FilterActivity activity;

    public ExportRunnable(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The progress dialog comes from FilterActivity's static getter, so the shared saveCapture
        // works with this screen's own dialog.
        ApplyRunnable.saveCapture(activity, activity.gpuImageView, activity.imagePath,
                FilterActivity.getProgressDialog(activity));
    }
}
