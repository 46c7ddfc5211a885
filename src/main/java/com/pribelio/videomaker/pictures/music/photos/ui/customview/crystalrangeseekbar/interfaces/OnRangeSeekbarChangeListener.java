/*
 * CrystalRangeSeekbar passes rounded Long values, during drags and also from apply.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.customview.crystalrangeseekbar.interfaces;

/**
 * Told of the selected range each time a thumb moves, while the user drags it.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
