package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MaDVinActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.main.transport.TranspADSortAdapter;

/**
 * A transition picked in the strip: the preview is rendered again with it.
 */
public class TransportSelectListener implements TranspADSortAdapter.TransportSelectListener {
    public MaDVinActivity activity;

    public TransportSelectListener(MaDVinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(TransportItem item) {
        activity.transition = (Transition) item;
        activity.releasePlayback();
        activity.startRendering(false);
        activity.restartPreview();
    }
}
