/*
 * Attaches one texture row's three views to its TextureAdapter.ViewHolder and clears them on
 * unbind. ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding, so
 * renaming either class breaks binding. Each lookup throws when item_texdgture lacks the id.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.texture;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Binds the texture row's image, border and selection-marker views; unbind clears them.
 */
public class TextureAdapter$ViewHolder_ViewBinding implements Unbinder {

    public TextureAdapter.ViewHolder target;


    /**
     * Runs through ButterKnife.bind in the holder's constructor, before the click listener is set,
     * so the fields are filled before bind(Integer) first runs.
     */
    public TextureAdapter$ViewHolder_ViewBinding(TextureAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivItemTexture = Utils.findRequiredViewAsType(source, R.id.ivItemTexture, "field 'ivItemTexture'", ImageView.class);
        target.ivItemTexturetBoder = Utils.findRequiredViewAsType(source, R.id.ivItemTexturetBoder, "field 'ivItemTexturetBoder'", ImageView.class);
        // llDoneTexture is bound as a plain View because only its visibility is toggled.
        target.llDoneTexture = Utils.findRequiredView(source, R.id.llDoneTexture, "field 'llDoneTexture'");

    }

    @Override
    public void unbind() {
        TextureAdapter.ViewHolder target = this.target;
        // One-shot: target is cleared before the fields, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivItemTexture = null;
            target.ivItemTexturetBoder = null;
            target.llDoneTexture = null;
        }
    }


}
