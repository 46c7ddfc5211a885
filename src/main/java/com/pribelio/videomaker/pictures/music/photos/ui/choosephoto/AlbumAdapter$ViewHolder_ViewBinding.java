/*
 * Gives the album row holder its cover image and its name and count text views, and takes them
 * away on unbind. AlbumAdapter.ViewHolder.bind writes into all three, so they must be set before
 * any bind.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosephoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Binds the album row's image and two text views by id. Each is required, so a missing one fails
 * when the holder is created.
 */
public class AlbumAdapter$ViewHolder_ViewBinding implements Unbinder {
  public AlbumAdapter.ViewHolder target;

  public AlbumAdapter$ViewHolder_ViewBinding(AlbumAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup checks the view's class as well as its id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tvAlbumName, "field 'tvAlbumName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept locally so the fields can be nulled after target is cleared.
    AlbumAdapter.ViewHolder target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvAlbumName = null;
    target.tvCount = null;
  }
}
