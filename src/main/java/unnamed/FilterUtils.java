/*
 * Two index-aligned resource arrays for the light screen, plus a heap probe. Both arrays must keep
 * the same length and order, because one index picks the overlay and its thumbnail.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.R;

/**
 * Tables of the light screen and the memory probe it sizes the overlays by. Index 0 is "no
 * light"; index i of lightResources is the overlay and of lightThumbnails its thumbnail. The
 * screen draws index 2 plainly (it has its own transparency) and screens the others, so those are
 * light on black.
 */
public class FilterUtils {
    /**
     * Index 0 reuses filter_original, the same drawable as the filter screen's Original thumbnail.
     */
    public static int[] lightResources = {R.drawable.filter_original, R.drawable.light_leak,
            R.drawable.light_sun, R.drawable.light_bokeh, R.drawable.light_rose,
            R.drawable.light_blue, R.drawable.light_arc, R.drawable.light_flare};

    public static Integer[] lightThumbnails = {R.drawable.filter_original, R.drawable.light_thumb_leak,
            R.drawable.light_thumb_sun, R.drawable.light_thumb_bokeh, R.drawable.light_thumb_rose,
            R.drawable.light_thumb_blue, R.drawable.light_thumb_arc, R.drawable.light_thumb_flare};

    // Heap still free for this app, in bytes
    public static long getAvailableMemory() {
        Runtime runtime = Runtime.getRuntime();
        // maxMemory is the heap limit, and totalMemory minus freeMemory is the part in use.
        // Example: a 256 MB limit with 100 MB reserved, 30 MB of it free, leaves 256 - 70 = 186
        // MB.
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }
}
