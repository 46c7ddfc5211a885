/*
 * Declares an adapter of EffectItem rows and a row holder with four public view fields. Both
 * constructors take no arguments and pass null to their base classes. Neither class overrides a
 * layout, holder factory or bind method here.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.main.effect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.BaseAdapter;
import unnamed.EffectItem;

/**
 * Effect adapter
 */

public class EffectAdapter extends BaseAdapter<EffectItem> {

    /**
     * Passes null for both the context and the item list to BaseAdapter.
     */
    protected EffectAdapter() {
        super(null, null);
    }

    /**
     * As an inner class, each holder keeps a reference to the EffectAdapter that created it.
     */
    public class ViewHolder extends BaseViewHolder {
        public ImageView imageViewEffect;
        public View imageViewCheck;
        public TextView tvTitle;
        public ImageView ivDownload;

        /**
         * Gives BaseViewHolder a null item view; the four view fields are assigned by
         * EffectAdapter$ViewHolder_ViewBinding.
         */
        protected ViewHolder() {
            super(null);
        }
    }
}
