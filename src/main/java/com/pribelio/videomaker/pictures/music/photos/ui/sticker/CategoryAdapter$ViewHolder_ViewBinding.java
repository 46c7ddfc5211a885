/*
 * ButterKnife.bind in the holder's constructor creates this class for the row view. Both lookups
 * are required, so a row layout that lacks either id fails at that point.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sticker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Binds the category row's views to the holder fields; unbind clears them again.
 */
public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Null after unbind, which is the cleared state that the second-call check looks for.
     */
    public CategoryAdapter.ViewHolder target;


    /**
     * Runs once per holder, so a recycled row keeps the views found when the holder was created.
     */
    public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tvNameCategory = Utils.findRequiredViewAsType(source, R.id.tvNameCategory, "field 'tvNameCategory'", TextView.class);
        target.layoutItemCategory = Utils.findRequiredViewAsType(source, R.id.layoutItemCategory, "field 'layoutItemCategory'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        CategoryAdapter.ViewHolder target = this.target;
        // Unbinding is one-shot: a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later call sees the cleared state.
            this.target = null;
            target.tvNameCategory = null;
            target.layoutItemCategory = null;
        }
    }


}
