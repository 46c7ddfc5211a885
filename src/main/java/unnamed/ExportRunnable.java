package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.filter.FiltADVerActivity;

/**
 * Done on the filter screen, run on a worker thread: captures the filtered image from the GL view
 * and writes it over the screen's image path (the working photo), then closes the screen; the photo
 * editor reloads the working photo when a tool returns.
 */
public class ExportRunnable implements Runnable {
    public FiltADVerActivity activity;

    public ExportRunnable(FiltADVerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ApplyRunnable.saveCapture(activity, activity.gpuImageView, activity.imagePath,
                FiltADVerActivity.getProgressDialog(activity));
    }
}
