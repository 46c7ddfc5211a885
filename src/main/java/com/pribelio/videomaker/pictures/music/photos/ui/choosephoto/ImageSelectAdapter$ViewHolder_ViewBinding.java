/*
 * Binds a photo row's two image views into its holder and releases them again. The constructor
 * fills imageView and btnRemove from the row view and fails at once if either id is missing or is
 * not an ImageView. unbind empties both fields and clears target, so each binding can be unbound
 * only once.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosephoto;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * ButterKnife finds this class at runtime by the holder's class name plus "_ViewBinding", so
 * renaming either side breaks binding.
 */
public class ImageSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ImageSelectAdapter.ViewHolder target;

  public ImageSelectAdapter$ViewHolder_ViewBinding(ImageSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted description goes into the exception message when the view is absent or has the
    // wrong type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind throws before any field is touched.
    this.target = null;

    target.imageView = null;
    target.btnRemove = null;
  }
}
