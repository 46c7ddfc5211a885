/*
 * Plain holder of a frame's id and drawable, one per FrameCatalog entry.
 */
package unnamed;

/**
 * A frame drawn over every picture of the video. id -1 is "no frame".
 */
public class FrameItem {
    /**
     * The frame's identity; selection is compared by id, not by position.
     */
    public int id;
    public int imageRes;

    public FrameItem(int id, int imageRes) {
        this.id = id;
        this.imageRes = imageRes;
    }

    public int getId() {
        return id;
    }

    public int getImageRes() {
        return imageRes;
    }
}
