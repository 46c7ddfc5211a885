/*
 * Connects LocalMusicFragment to its inflated layout. It fills the fragment's list, search box and
 * empty-state label, and attaches click listeners to the back and open-folder buttons. The button
 * views are kept in fields so that unbind can detach their listeners and then drop the fragment's
 * view references.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import unnamed.BackButtonClickListener;
import butterknife.internal.Utils;
import unnamed.OpenFolderButtonClickListener;

/**
 * Attaches the fragment's views and click handlers. unbind may run at most once per instance.
 */
public class LocalMusicFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so null means the bindings are gone.
     */
    public LocalMusicFragment target;

    public View viewBtnBack;

    public View viewBtnOpenFolder;

    public LocalMusicFragment_ViewBinding(final LocalMusicFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is absent or the view has
        // another type, so a mismatched layout fails at bind time.
        target.rclv = Utils.findRequiredViewAsType(source, R.id.rclv, "field 'rclv'", RecyclerView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
        // Both buttons route to onViewClicked, which picks the action by view id.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new BackButtonClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnOpenFolder, "method 'onViewClicked'");
        viewBtnOpenFolder = view;
        view.setOnClickListener(new OpenFolderButtonClickListener(this, target));
    }

    @Override
    public void unbind() {
        LocalMusicFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, addMusicList skips its tvNoData update because of its null check, but
        // onViewCreated would throw on rclv.
        target.rclv = null;
        target.edtSearch = null;
        target.tvNoData = null;

        // Listeners are detached before the references are dropped, so the buttons no longer call
        // back into the fragment.
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnOpenFolder.setOnClickListener(null);
        viewBtnOpenFolder = null;
    }
}
