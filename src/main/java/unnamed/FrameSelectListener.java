/*
 * Stores the picked frame on the editor, then rebuilds the preview in a fixed order.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.main.frame.FrameAdapter;

/**
 * A frame picked in the frame strip. The frame is drawn into the rendered pictures, so the
 * preview is rendered again with it.
 */
public class FrameSelectListener implements FrameAdapter.OnFrameSelectedListener {
    public MainActivity activity;

    public FrameSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFrameSelected(FrameItem item, int position) {
        activity.selectedFrame = item;
        // Playback is released before rendering starts, and selectedFrame is already set when
        // startRendering(false) runs. Only after that is the preview restarted.
        activity.releasePlayback();
        activity.startRendering(false);
        activity.restartPreview();
    }
}
