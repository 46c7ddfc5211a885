/*
 * Wires ChooseMusicActivityNew to its layout. It looks up each required view by id, stores it in
 * the activity's fields, and attaches a listener object to each clickable view; the listener gets
 * both this binding and the activity. The clickable views are also kept here so unbind can detach
 * their listeners and clear the activity's view fields. A second unbind throws
 * IllegalStateException.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import unnamed.OnlineMusicButtonListener;
import unnamed.LocalMusicButtonListener;
import unnamed.PlayButtonListener;
import unnamed.BackButtonListener;
import unnamed.OpenFolderButtonListener;
import unnamed.SelectButtonListener;
import androidx.viewpager.widget.ViewPager;
import unnamed.NextButtonListener;
import unnamed.PreviousButtonListener;
import butterknife.internal.Utils;

public class ChooseMusicActivityNew_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    public ChooseMusicActivityNew target;

    /**
     * Clickable views kept only so unbind can remove their click listeners.
     */
    public View viewBtnOnlineMusic;
    public View viewBtnLocalMusic;
    public View viewBtnPlay;
    public View viewBtnBack;
    public View viewBtnOpenFolder;
    public View viewBtnSelect;
    public View viewBtnNext;
    public View viewBtnPrevious;

    public ChooseMusicActivityNew_ViewBinding(ChooseMusicActivityNew target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method for the error raised when the id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.btnOnlineMusic, "field 'btnOnlineMusic' and method 'onViewClicked'");
        target.btnOnlineMusic = Utils.castView(view, R.id.btnOnlineMusic, "field 'btnOnlineMusic'", TextView.class);
        viewBtnOnlineMusic = view;
        view.setOnClickListener(new OnlineMusicButtonListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnLocalMusic, "field 'btnLocalMusic' and method 'onViewClicked'");
        target.btnLocalMusic = Utils.castView(view, R.id.btnLocalMusic, "field 'btnLocalMusic'", TextView.class);
        viewBtnLocalMusic = view;
        view.setOnClickListener(new LocalMusicButtonListener(this, target));
        // Views with no click handling are bound by type and get no listener.
        target.rangeSeekbar = Utils.findRequiredViewAsType(source, R.id.rangeSeekbar, "field 'rangeSeekbar'", CrystalRangeSeekbar.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
        target.tvNameMusic = Utils.findRequiredViewAsType(source, R.id.tvNameMusic, "field 'tvNameMusic'", TextView.class);
        target.layoutPlayMusic = Utils.findRequiredView(source, R.id.layoutPlayMusic, "field 'layoutPlayMusic'");
        view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'onViewClicked'");
        target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
        viewBtnPlay = view;
        view.setOnClickListener(new PlayButtonListener(this, target));
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // btnBack and the buttons after it get a listener but no activity field.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new BackButtonListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnOpenFolder, "method 'onViewClicked'");
        viewBtnOpenFolder = view;
        view.setOnClickListener(new OpenFolderButtonListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnSelect, "method 'onViewClicked'");
        viewBtnSelect = view;
        view.setOnClickListener(new SelectButtonListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
        viewBtnNext = view;
        view.setOnClickListener(new NextButtonListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnPrevious, "method 'onViewClicked'");
        viewBtnPrevious = view;
        view.setOnClickListener(new PreviousButtonListener(this, target));
    }


    @Override
    public void unbind() {
        ChooseMusicActivityNew target = this.target;
        // Calling unbind twice fails here instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to the bound views.
        target.btnOnlineMusic = null;
        target.btnLocalMusic = null;
        target.rangeSeekbar = null;
        target.tvMin = null;
        target.tvMax = null;
        target.tvNameMusic = null;
        target.layoutPlayMusic = null;
        target.btnPlay = null;
        target.viewpager = null;

        // Each listener is removed before its view reference is dropped.
        viewBtnOnlineMusic.setOnClickListener(null);
        viewBtnOnlineMusic = null;
        viewBtnLocalMusic.setOnClickListener(null);
        viewBtnLocalMusic = null;
        viewBtnPlay.setOnClickListener(null);
        viewBtnPlay = null;
        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnOpenFolder.setOnClickListener(null);
        viewBtnOpenFolder = null;
        viewBtnSelect.setOnClickListener(null);
        viewBtnSelect = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnPrevious.setOnClickListener(null);
        viewBtnPrevious = null;
    }
}
