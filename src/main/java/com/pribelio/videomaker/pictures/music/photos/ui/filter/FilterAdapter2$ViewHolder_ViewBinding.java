/*
 * Fills a FilterAdapter2 holder's two view fields from its item view, and unbind clears them
 * again. The constructor runs from ButterKnife.bind inside the holder's constructor, so both
 * fields are set before the holder's first bind call.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.filter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Copies the two views of a sub-filter item into its holder. Both ids are required.
 */
public class FilterAdapter2$ViewHolder_ViewBinding implements Unbinder {
  public FilterAdapter2.ViewHolder target;

  public FilterAdapter2$ViewHolder_ViewBinding(FilterAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is missing or the
    // view has another type.
    target.ivItemFilter2 = Utils.findRequiredViewAsType(source, R.id.ivItemFilter2, "field 'ivItemFilter2'", ImageView.class);
    target.rlDoneFilter2 = Utils.findRequiredViewAsType(source, R.id.rlDoneFilter2, "field 'rlDoneFilter2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FilterAdapter2.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ivItemFilter2 = null;
    target.rlDoneFilter2 = null;
  }
}
