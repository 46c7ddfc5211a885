/*
 * Wires ChoosePhotoActivity to its layout: the constructor looks up three RecyclerViews and a
 * TextView by id and stores them in the activity's fields. It then finds four buttons, keeps each
 * in a field of this object and attaches a listener built from this binding and the activity.
 * unbind reverses both steps and may run only once.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosephoto;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pribelio.videomaker.pictures.music.photos.R;

import unnamed.BackGalleryClickListener;
import butterknife.internal.Utils;
import unnamed.DeleteAllClickListener;
import unnamed.StartClickListener;
import unnamed.TakePhotoClickListener;

/**
 * Connects the activity's views to its fields and gives each of the four buttons its own click
 * listener.
 */
public class ChoosePhotoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as spent.
     */
    public ChoosePhotoActivity target;

    /**
     * Held only so unbind can detach the listeners later; each is set in the constructor.
     */
    public View viewBackGallery;
    public View viewDeleteAllImageSelect;
    public View viewStart;
    public View viewTakePhoto;

    public ChoosePhotoActivity_ViewBinding(ChoosePhotoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or its view is not of the
        // given class; the quoted text names the field in that error.
        target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.rvAlbum, "field 'rvAlbum'", RecyclerView.class);
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
        target.tvCountAllImageSelect = Utils.findRequiredViewAsType(source, R.id.tvCountAllImageSelect, "field 'tvCountAllImageSelect'", TextView.class);
        target.rvImageSelected = Utils.findRequiredViewAsType(source, R.id.rvImageSelected, "field 'rvImageSelected'", RecyclerView.class);
        // The same local view is reused for each button, so it is copied to its field before the
        // next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.ivBackGallery, "method 'onViewClicked'");
        viewBackGallery = view;
        // Each listener gets this binding and the activity, so clicks reach the target that was
        // bound here.
        view.setOnClickListener(new BackGalleryClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivDeleteAllImageSelect, "method 'onViewClicked'");
        viewDeleteAllImageSelect = view;
        view.setOnClickListener(new DeleteAllClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnStart, "method 'onViewClicked'");
        viewStart = view;
        view.setOnClickListener(new StartClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnTakePhoto, "method 'onViewClicked'");
        viewTakePhoto = view;
        view.setOnClickListener(new TakePhotoClickListener(this, target));
    }

    /**
     * A second unbind throws, because target is cleared first.
     */
    @Override
    public void unbind() {
        ChoosePhotoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields lets it drop its references to the views after unbind.
        target.rvAlbum = null;
        target.rvImage = null;
        target.tvCountAllImageSelect = null;
        target.rvImageSelected = null;

        // Listeners are cleared so the views stop holding the listeners made for the target.
        viewBackGallery.setOnClickListener(null);
        viewBackGallery = null;
        viewDeleteAllImageSelect.setOnClickListener(null);
        viewDeleteAllImageSelect = null;
        viewStart.setOnClickListener(null);
        viewStart = null;
        viewTakePhoto.setOnClickListener(null);
        viewTakePhoto = null;
    }
}
