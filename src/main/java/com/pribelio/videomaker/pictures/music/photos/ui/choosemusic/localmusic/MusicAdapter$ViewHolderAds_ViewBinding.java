/*
 * Connects an ad holder of the local music list to the views of its row, and later lets go of
 * them. The constructor looks up each asset view in the row and writes it into the matching holder
 * field, which ViewHolderAds.bind then fills from the ad. unbind drops the stored holder and sets
 * the same fields back to null.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Fills the six asset views of a native ad row. Every id is required in the ad layout, even for
 * assets an ad may lack.
 */
public class MusicAdapter$ViewHolderAds_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the same holder again; it becomes null after the first unbind.
     */
    public MusicAdapter.ViewHolderAds target;

    public MusicAdapter$ViewHolderAds_ViewBinding(MusicAdapter.ViewHolderAds target, View source) {
        this.target = target;

        // Each lookup checks the view's class as well as its id, so an ad_app_icon id on a view
        // that is not an ImageView fails here rather than during bind.
        target.ad_app_icon = Utils.findRequiredViewAsType(source, R.id.ad_app_icon, "field 'ad_app_icon'", ImageView.class);
        target.ad_headline = Utils.findRequiredViewAsType(source, R.id.ad_headline, "field 'ad_headline'", TextView.class);
        target.ad_advertiser = Utils.findRequiredViewAsType(source, R.id.ad_advertiser, "field 'ad_advertiser'", TextView.class);
        target.ad_stars = Utils.findRequiredViewAsType(source, R.id.ad_stars, "field 'ad_stars'", RatingBar.class);
        target.ad_body = Utils.findRequiredViewAsType(source, R.id.ad_body, "field 'ad_body'", TextView.class);
        target.ad_call_to_action = Utils.findRequiredViewAsType(source, R.id.ad_call_to_action, "field 'ad_call_to_action'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy keeps the holder reachable for the clears below after the field is set to
        // null.
        MusicAdapter.ViewHolderAds target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of silently repeating.
        this.target = null;

        // After this the ad holder's views are null, so ViewHolderAds.bind must not run on it
        // again.
        target.ad_app_icon = null;
        target.ad_headline = null;
        target.ad_advertiser = null;
        target.ad_stars = null;
        target.ad_body = null;
        target.ad_call_to_action = null;
    }
}
