/*
 * Called on both ACTION_UP and ACTION_CANCEL, with the same rounded Long values.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.customview.crystalrangeseekbar.interfaces;

/**
 * Told of the selected range once, when the user lets go of a thumb.
 */
public interface OnRangeSeekbarFinalValueListener {
    void finalValue(Number minValue, Number maxValue);
}
