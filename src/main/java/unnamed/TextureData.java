/*
 * Keeps the texture choices as three parallel arrays read with the same texture number: the
 * preview drawable, the full texture drawable (0 where there is none) and the blend mode. A new
 * texture needs an entry at the same index in each array.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.R;

/**
 * The texture catalogue. Index 0 is "no texture"; for every other index the preview, the full
 * texture and its blend mode line up across the three arrays.
 */
public class TextureData {
    // blendModes values: 1 multiplies, overlayMode overlays, anything else screens
    public static final int overlayMode = 2;

    public static final Integer[] texturePreviews = {
            R.drawable.image_item_filter, R.drawable.texture_thumb_1, R.drawable.texture_thumb_2,
            R.drawable.texture_thumb_3, R.drawable.texture_thumb_4
    };

    public static final int[] textureResources = {
            0, R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3, R.drawable.texture_4
    };

    /**
     * Read by index: texture 1 multiplies, 2 overlays, 3 screens and 4 multiplies. Index 0 has no
     * texture to blend.
     */
    public static final int[] blendModes = {0, 1, overlayMode, 0, 1};

    // Heap still free for bitmaps, in bytes; the texture screen halves the decode when it is low
    public static long getMemorySize() {
        return FilterUtils.getAvailableMemory();
    }
}
