/*
 * Gives OnlineMusicFragment its rvMusicOnline field, which onViewCreated needs to attach the
 * adapter. The lookup also checks the view's class, so the id has to sit on a RecyclerView.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.onlinemusic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;

/**
 * Binds the required RecyclerView by id. unbind clears it and throws if called a second time.
 */
public class OnlineMusicFragment_ViewBinding implements Unbinder {
  public OnlineMusicFragment target;

  public OnlineMusicFragment_ViewBinding(OnlineMusicFragment target, View source) {
    this.target = target;

    target.rvMusicOnline = Utils.findRequiredViewAsType(source, R.id.rvMusicOnline, "field 'rvMusicOnline'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the clear after target is set to null.
    OnlineMusicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMusicOnline = null;
  }
}
