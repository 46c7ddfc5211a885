/*
 * ButterKnife.bind in StickerAdapter.ViewHolder's constructor creates this for each row. The
 * ivItemSticker lookup is required, so a row layout without it fails when the holder is created.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sticker;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Binds the single image view of a sticker row.
 */
public class StickerAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder whose ivItemSticker this sets; null once unbound.
     */
    public StickerAdapter.ViewHolder target;


    public StickerAdapter$ViewHolder_ViewBinding(StickerAdapter.ViewHolder target, View source) {
        this.target = target;
        // Looked up once per holder and reused each time bind loads a new sticker.
        target.ivItemSticker = Utils.findRequiredViewAsType(source, R.id.ivItemSticker, "field 'ivItemSticker'", ImageView.class);

    }

    @Override
    public void unbind() {
        StickerAdapter.ViewHolder target = this.target;
        // One-shot: target is cleared before the fields, so a repeated call throws instead of
        // running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivItemSticker = null;
        }
    }


}
