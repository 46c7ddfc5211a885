/*
 * Connects a sortable photo row holder to its three views by id. unbind empties those fields again
 * and may run only once.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sortimage;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Binds the image, edit and delete views. This has to finish before the ViewHolder constructor
 * attaches its click listeners.
 */
public class SortPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats null as already unbound.
   */
  public SortPhotoAdapter.ViewHolder target;

  public SortPhotoAdapter$ViewHolder_ViewBinding(SortPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not an ImageView.
    target.ivItemImageSort = Utils.findRequiredViewAsType(source, R.id.ivItemImageSort, "field 'ivItemImageSort'", ImageView.class);
    target.ivItemEdit = Utils.findRequiredViewAsType(source, R.id.ivItemEdit, "field 'ivItemEdit'", ImageView.class);
    target.ivItemDelete = Utils.findRequiredViewAsType(source, R.id.ivItemDelete, "field 'ivItemDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws. Nulling the fields releases the row's views.
    SortPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemImageSort = null;
    target.ivItemEdit = null;
    target.ivItemDelete = null;
  }
}
