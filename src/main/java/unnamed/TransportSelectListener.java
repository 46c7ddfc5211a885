/*
 * Applies a transition chosen in the strip to MainActivity. It becomes the activity's transition,
 * then playback is released, rendering starts again and the preview restarts.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.main.transport.TransportAdapter;

/**
 * A transition picked in the strip: the preview is rendered again with it.
 */
public class TransportSelectListener implements TransportAdapter.TransportSelectListener {
    public MainActivity activity;

    public TransportSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(TransportItem item) {
        // The cast holds only while every strip item is a Transition; any other TransportItem
        // would throw ClassCastException here.
        activity.transition = (Transition) item;
        activity.releasePlayback();
        activity.startRendering(false);
        activity.restartPreview();
    }
}
