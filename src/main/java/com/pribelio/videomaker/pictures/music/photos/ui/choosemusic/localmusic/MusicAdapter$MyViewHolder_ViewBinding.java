/*
 * Assigns a music row's title, duration, icon and play views to the MusicAdapter view holder when
 * the holder is created, and clears them again on unbind. It keeps only the holder reference,
 * which also marks whether the bindings are still in place.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Fills the four views of a music row. All four ids are required in the item layout.
 */
public class MusicAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MusicAdapter.MyViewHolder target;

    public MusicAdapter$MyViewHolder_ViewBinding(MusicAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Required lookups throw IllegalStateException naming the field if the item layout lacks
        // the id or uses another view type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
        target.ivMusic = Utils.findRequiredViewAsType(source, R.id.ivMusic, "field 'ivMusic'", ImageView.class);
        target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        MusicAdapter.MyViewHolder target = this.target;
        // target is cleared on the first unbind, so a repeated call throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's views are null, so bind must not run on this holder again.
        target.tvTitle = null;
        target.tvDuration = null;
        target.ivMusic = null;
        target.ivPlay = null;
    }
}
