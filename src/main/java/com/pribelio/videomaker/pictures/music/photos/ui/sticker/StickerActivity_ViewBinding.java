/*
 * Finds both lists and the back button in the source view and stores them in the activity. It also
 * attaches a BackStickerClickListener built from this binding and the activity. All three lookups
 * are required, so a missing id fails during binding.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sticker;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import unnamed.BackStickerClickListener;
import butterknife.internal.Utils;

/**
 * Binds the sticker screen's two lists and back button, and wires the back button click.
 */
public class StickerActivity_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind; a null here marks the bindings as cleared.
     */
    public StickerActivity target;
    public View backButtonView;

    public StickerActivity_ViewBinding(StickerActivity target, View source) {
        this.target = target;
        // Each RecyclerView is found and type-checked in a single call.
        target.rvCategorySticker = Utils.findRequiredViewAsType(source, R.id.rvCategorySticker, "field 'rvCategorySticker'", RecyclerView.class);
        target.rvSticker = Utils.findRequiredViewAsType(source, R.id.rvSticker, "field 'rvSticker'", RecyclerView.class);
        // The back view is looked up once. It is cast into the target field and also kept here.
        View view = Utils.findRequiredView(source, R.id.ivBackSticker, "field 'ivBackSticker' and method 'onViewClick'");
        target.ivBackSticker = Utils.castView(view, R.id.ivBackSticker, "field 'ivBackSticker'", ImageView.class);
        // Kept because unbind nulls the target fields; this reference is still needed to detach
        // the listener.
        backButtonView = view;
        view.setOnClickListener(new BackStickerClickListener(this, target));

    }

    @Override
    public void unbind() {
        StickerActivity target = this.target;
        // Unbinding is one-shot: a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // All three activity fields are cleared, so the activity drops its view references.
            target.rvCategorySticker = null;
            target.rvSticker = null;
            target.ivBackSticker = null;
            // Clearing the listener drops its references to this binding and to the activity.
            backButtonView.setOnClickListener(null);
            backButtonView = null;
        }
    }


}
