/*
 * Binds a TransportAdapter.ViewHolder. The constructor, annotated for the UI thread, requires
 * ivTransport as an ImageView and ivSelect as any view under source. unbind is annotated so that
 * any override must call it; it checks and clears target once, then nulls both fields.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.main.transport;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Copies the row's two views into the holder fields by id.
 */
public class TransportAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TransportAdapter.ViewHolder target;

  @UiThread
  public TransportAdapter$ViewHolder_ViewBinding(TransportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivTransport = Utils.findRequiredViewAsType(source, R.id.ivTransport, "field 'ivTransport'", ImageView.class);
    // Kept as a plain View with no cast, because only its visibility is changed.
    target.ivSelect = Utils.findRequiredView(source, R.id.ivSelect, "field 'ivSelect'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportAdapter.ViewHolder target = this.target;
    // Single use: a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two holder fields are cleared; the views stay in their layout.
    target.ivTransport = null;
    target.ivSelect = null;
  }
}
