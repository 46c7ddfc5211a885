/*
 * Connects ShareActivity to its layout. The constructor looks up each required view by id, stores
 * it in the activity's public fields, and attaches a click listener to every tappable view. Views
 * that only receive clicks are kept in this class's own fields so unbind can later detach their
 * listeners. Construction and unbind form a one-shot pair: bind once, unbind once, after which the
 * activity's view fields are null.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import butterknife.internal.Utils;
import unnamed.ShareBackClickListener;
import unnamed.ShareButtonClickListener;
import unnamed.ShareDeleteClickListener;
import unnamed.ShareFacebookClickListener;
import unnamed.ShareInstagramClickListener;
import unnamed.SharePlayClickListener;
import unnamed.SharePreviewClickListener;
import unnamed.ShareScreenClickListener;
import unnamed.ShareWhatsappClickListener;
import unnamed.ShareYoutubeClickListener;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    public ShareActivity target;
    /**
     * One reference for each clickable view, kept so that unbind can remove that view's listener.
     */
    public View viewRlScreenView;
    public View viewIvBtnPreview;
    public View viewBtnPlay;
    public View viewIvBack;
    public View viewIvDelete;
    public View viewIvFacebook;
    public View viewIvIntasgram;
    public View viewIvShare;
    public View viewIvWhatsapp;
    public View viewIvYoutube;

    /**
     * source is the root view searched. If an id is missing or a view has the wrong type, the
     * required lookups throw, and the description string appears in the error message.
     */
    public ShareActivity_ViewBinding(ShareActivity target, View source) {
        this.target = target;

        // A lookup with a type casts the view in one step. The ids for the other fields match
        // their field names.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        // The videoView field is bound to the view with id vvScreen, not to an id named after the
        // field.
        target.videoView = Utils.findRequiredViewAsType(source, R.id.vvScreen, "field 'videoView'", VideoView.class);

        View view;

        // Views that are both fields and click targets are looked up once. That one view is then
        // cast for the field and also gets a listener, so the field and the click source are the
        // same object.
        view = Utils.findRequiredView(source, R.id.rlScreenView, "field 'rlScreenView' and method 'onViewClicked'");
        target.rlScreenView = Utils.castView(view, R.id.rlScreenView, "field 'rlScreenView'", RelativeLayout.class);
        viewRlScreenView = view;
        // Each listener is given both the binding and the activity. The description strings name
        // onViewClicked as the handler they stand for.
        view.setOnClickListener(new ShareScreenClickListener(this, target));

        // These three have no click handling and are looked up only to fill fields.
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tvMin, "field 'tvMin'", TextView.class);
        target.seekPlayer = Utils.findRequiredViewAsType(source, R.id.seekPlayer, "field 'seekPlayer'", SeekBar.class);
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ivBtnPreview, "field 'ivBtnPreview' and method 'onViewClicked'");
        target.ivBtnPreview = Utils.castView(view, R.id.ivBtnPreview, "field 'ivBtnPreview'", ImageView.class);
        viewIvBtnPreview = view;
        view.setOnClickListener(new SharePreviewClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'onViewClicked'");
        target.btnPlay = Utils.castView(view, R.id.btnPlay, "field 'btnPlay'", ImageView.class);
        viewBtnPlay = view;
        view.setOnClickListener(new SharePlayClickListener(this, target));

        // These lookups are required, so a layout missing any of these ids fails at bind time
        // instead of leaving a null field.
        target.imageThumb = Utils.findRequiredViewAsType(source, R.id.imageThumb, "field 'imageThumb'", ImageView.class);
        target.layoutNativeAds = Utils.findRequiredViewAsType(source, R.id.layoutNativeAds, "field 'layoutNativeAds'", RelativeLayout.class);

        // ivBack and the share and delete icons are click targets only, so no activity field holds
        // them and only this binding keeps a reference to them.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new ShareBackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ivDelete, "method 'onViewClicked'");
        viewIvDelete = view;
        view.setOnClickListener(new ShareDeleteClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ivFacebook, "method 'onViewClicked'");
        viewIvFacebook = view;
        view.setOnClickListener(new ShareFacebookClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ivIntasgram, "method 'onViewClicked'");
        viewIvIntasgram = view;
        view.setOnClickListener(new ShareInstagramClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ivShare, "method 'onViewClicked'");
        viewIvShare = view;
        // ivShare gets ShareButtonClickListener, which is distinct from the per-app share
        // listeners around it.
        view.setOnClickListener(new ShareButtonClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ivWhatsapp, "method 'onViewClicked'");
        viewIvWhatsapp = view;
        view.setOnClickListener(new ShareWhatsappClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.ivYoutube, "method 'onViewClicked'");
        viewIvYoutube = view;
        view.setOnClickListener(new ShareYoutubeClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A local copy is taken because this.target is cleared on the very next step.
        ShareActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared first. After unbind, onViewClicked and the
        // playback methods would meet null views if they ran.
        target.tvName = null;
        target.videoView = null;
        target.rlScreenView = null;
        target.tvMin = null;
        target.seekPlayer = null;
        target.tvMax = null;
        target.ivBtnPreview = null;
        target.btnPlay = null;
        target.imageThumb = null;
        target.layoutNativeAds = null;

        // Each listener is detached before its field is cleared, since the field is the only
        // reference this class keeps to that view.
        this.viewRlScreenView.setOnClickListener(null);
        this.viewRlScreenView = null;
        this.viewIvBtnPreview.setOnClickListener(null);
        this.viewIvBtnPreview = null;
        this.viewBtnPlay.setOnClickListener(null);
        this.viewBtnPlay = null;
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewIvDelete.setOnClickListener(null);
        this.viewIvDelete = null;
        this.viewIvFacebook.setOnClickListener(null);
        this.viewIvFacebook = null;
        this.viewIvIntasgram.setOnClickListener(null);
        this.viewIvIntasgram = null;
        this.viewIvShare.setOnClickListener(null);
        this.viewIvShare = null;
        this.viewIvWhatsapp.setOnClickListener(null);
        this.viewIvWhatsapp = null;
        this.viewIvYoutube.setOnClickListener(null);
        this.viewIvYoutube = null;
    }

}
