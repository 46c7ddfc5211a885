/*
 * Connects TextureActivity to its layout. The constructor finds five views by id, stores them on
 * the activity, and attaches back and done click listeners; unbind undoes all of this once.
 * ButterKnife's required lookups throw when an id is missing from the inflated layout, so a layout
 * that drops one of these ids fails at bind time. After unbind the activity's view fields are
 * null, so the activity must not touch them.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.texture;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.scaleimageview.ScaleImageView;

import unnamed.BackClickListener;
import butterknife.internal.Utils;
import unnamed.DoneClickListener;

/**
 * Binds the photo view, seek bar, texture list and alpha views, and wires the back and done
 * buttons.
 */
public class TextureActivity_ViewBinding implements Unbinder {

    /**
     * Set to null in unbind, which then serves as the already-unbound marker.
     */
    public TextureActivity target;
    public View backButtonView;
    public View doneButtonView;

    /**
     * The text passed with each id only names the field or method in the error that is thrown when
     * the view is missing.
     */
    public TextureActivity_ViewBinding(TextureActivity target, View source) {
        this.target = target;
        target.ivPhotoEditTexture = Utils.findRequiredViewAsType(source, R.id.ivPhotoEditTexture, "field 'ivPhotoEditTexture'", ScaleImageView.class);
        target.seekBarTexture = Utils.findRequiredViewAsType(source, R.id.seekBarTexture, "field 'seekBarTexture'", SeekBar.class);
        target.rvTexture = Utils.findRequiredViewAsType(source, R.id.rvTexture, "field 'rvTexture'", RecyclerView.class);
        target.tvAlpha = Utils.findRequiredViewAsType(source, R.id.tvAlpha, "field 'tvAlpha'", TextView.class);
        // layoutALpha is bound as a plain View because only its visibility is changed.
        target.layoutALpha = Utils.findRequiredView(source, R.id.layoutALpha, "field 'layoutALpha'");
        // The back and done views are not stored on the target. They are kept here so unbind can
        // detach their listeners.
        View backView = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        backButtonView = backView;
        // A back tap reaches TextureActivity.onViewClicked with the back view itself, so the
        // activity tells the buttons apart by id.
        backView.setOnClickListener(new BackClickListener(this, target));
        View doneView = Utils.findRequiredView(source, R.id.ivDone, "method 'onViewClicked'");
        doneButtonView = doneView;
        doneView.setOnClickListener(new DoneClickListener(this, target));

    }

    @Override
    public void unbind() {
        TextureActivity target = this.target;
        // Unbinding is one-shot: a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so a repeated call is detected.
            this.target = null;
            target.ivPhotoEditTexture = null;
            target.seekBarTexture = null;
            target.rvTexture = null;
            target.tvAlpha = null;
            target.layoutALpha = null;
            // Clearing the listeners drops their references to this binding and to the activity.
            backButtonView.setOnClickListener(null);
            backButtonView = null;
            doneButtonView.setOnClickListener(null);
            doneButtonView = null;
        }
    }


}
