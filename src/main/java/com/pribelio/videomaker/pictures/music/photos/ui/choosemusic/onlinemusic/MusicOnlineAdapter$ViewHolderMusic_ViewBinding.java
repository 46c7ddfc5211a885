/*
 * Connects the online music holder to the title, duration, music, play and download views of its
 * row, and clears them on unbind. ViewHolderMusic.bind reads all five, so every field must be set
 * before the first bind.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.onlinemusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Fills the music holder's five fields from the row view by id. A missing id or a mismatched view
 * type fails when the holder is built.
 */
public class MusicOnlineAdapter$ViewHolderMusic_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the check at the top of unbind relies on that.
   */
  public MusicOnlineAdapter.ViewHolderMusic target;

  public MusicOnlineAdapter$ViewHolderMusic_ViewBinding(
      MusicOnlineAdapter.ViewHolderMusic target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.ivMusic, "field 'ivMusic'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    // ivDownload must exist even in rows for downloaded tracks, where bind only hides it.
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after target is set to null.
    MusicOnlineAdapter.ViewHolderMusic target = this.target;
    // A second unbind throws, since target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDuration = null;
    target.ivMusic = null;
    target.ivPlay = null;
    target.ivDownload = null;
  }
}
