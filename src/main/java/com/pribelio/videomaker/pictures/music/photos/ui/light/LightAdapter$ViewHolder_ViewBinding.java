/*
 * Fills the three view fields of a LightAdapter row holder from its item view, and clears them
 * again in unbind. The lookups are required, so an item layout that lacks any of these ids fails
 * when the holder is created rather than later in bind.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.light;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Binds the item views of LightAdapter.ViewHolder when ButterKnife.bind runs in its
 * constructor.
 */
public class LightAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  public LightAdapter.ViewHolder target;

  public LightAdapter$ViewHolder_ViewBinding(LightAdapter.ViewHolder target, View view) {
    this.target = target;

    // The quoted text only names the field in the error raised when the id is missing.
    target.ivItemLightBoder = Utils.findRequiredViewAsType(view, R.id.ivItemLightBoder, "field 'ivItemLightBoder'", ImageView.class);
    target.ivItemLight = Utils.findRequiredViewAsType(view, R.id.ivItemLight, "field 'ivItemLight'", ImageView.class);
    // The field rlDoneLight is bound from the view id llDoneLight; a rename on either side must
    // keep the two paired.
    target.rlDoneLight = Utils.findRequiredViewAsType(view, R.id.llDoneLight, "field 'rlDoneLight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LightAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call is always rejected by the check above.
    this.target = null;

    target.ivItemLightBoder = null;
    target.ivItemLight = null;
    target.rlDoneLight = null;
  }
}
