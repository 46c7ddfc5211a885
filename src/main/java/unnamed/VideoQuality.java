/*
 * Lists the output sizes as width and height pairs in pixels, read directly from each constant's
 * fields.
 */
package unnamed;

/**
 * Size of the rendered frames and so of the video: 16:9 like the preview, the short side as named.
 */
public enum VideoQuality {
    QUALTITY_360(640, 360),
    QUALTITY_480(854, 480),
    QUALTITY_720(1280, 720);

    public final int width;
    public final int height;

    VideoQuality(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
