/*
 * Binds a FrameAdapter.ViewHolder to its row. The constructor requires both ids under source and
 * checks each view's class before storing it. unbind may run once: it clears target, then both
 * fields.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.main.frame;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Assigns imageViewFrame and imageViewCheck from the item view; imageViewCheck must be a
 * RelativeLayout to match its field type.
 */
public class FrameAdapter$ViewHolder_ViewBinding implements Unbinder {
  public FrameAdapter.ViewHolder target;

  /**
   * A layout where imageViewCheck is not a RelativeLayout throws here, before the holder's bind
   * ever runs.
   */
  public FrameAdapter$ViewHolder_ViewBinding(FrameAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imageViewFrame = Utils.findRequiredViewAsType(source, R.id.imageViewFrame, "field 'imageViewFrame'", ImageView.class);
    target.imageViewCheck = Utils.findRequiredViewAsType(source, R.id.imageViewCheck, "field 'imageViewCheck'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FrameAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two holder fields are cleared; the views stay in their layout.
    target.imageViewFrame = null;
    target.imageViewCheck = null;
  }
}
