/*
 * Fills the seven view fields of one FilterAdapter.ViewHolder from its item view and clears them
 * again in unbind. Nothing else is attached, so unbind only resets fields and has no listener to
 * remove.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Copies the item layout's views into the holder fields. Each id must exist with the given type,
 * and the quoted field name is used in the error if it does not.
 */
public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is null after unbind, which is how a second call is detected.
   */
  public FilterAdapter.ViewHolder target;

  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order, and the first missing or mistyped id throws, leaving earlier
    // fields set and later ones null.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rlItem, "field 'rlItem'", RelativeLayout.class);
    target.ivItemFilter = Utils.findRequiredViewAsType(source, R.id.ivItemFilter, "field 'ivItemFilter'", ImageView.class);
    // rvFilterItem1 is a RecyclerView inside each item view, bound like the image and text views
    // around it.
    target.rvFilterItem1 = Utils.findRequiredViewAsType(source, R.id.rvFilterItem1, "field 'rvFilterItem1'", RecyclerView.class);
    target.ivNormal = Utils.findRequiredViewAsType(source, R.id.ivNormal, "field 'ivNormal'", ImageView.class);
    target.ivPressed = Utils.findRequiredViewAsType(source, R.id.ivPressed, "field 'ivPressed'", ImageView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.tvNameFilter = Utils.findRequiredViewAsType(source, R.id.tvNameFilter, "field 'tvNameFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call fails here and does not reach the
    // nulling below.
    this.target = null;

    // The holder must not bind data after this, since every view field is now null.
    target.rlItem = null;
    target.ivItemFilter = null;
    target.rvFilterItem1 = null;
    target.ivNormal = null;
    target.ivPressed = null;
    target.ivSelect = null;
    target.tvNameFilter = null;
  }
}
