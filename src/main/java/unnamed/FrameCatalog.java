/*
 * One static list that the frame strip is built from. Ids must be unique, because the strip
 * compares ids to know which frame is checked.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The frames of the editor's frame strip. "No frame" comes first: the strip starts with id -1
 * checked.
 */
public class FrameCatalog {
    /**
     * The no-frame entry carries imageRes 0 rather than a drawable id.
     */
    public static final ArrayList<FrameItem> FRAMES = new ArrayList<>(Arrays.asList(
            new FrameItem(-1, 0),
            new FrameItem(1, R.drawable.frame_1),
            new FrameItem(2, R.drawable.frame_2),
            new FrameItem(3, R.drawable.frame_3),
            new FrameItem(4, R.drawable.frame_4)));
}
