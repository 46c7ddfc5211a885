/*
 * Forwards a debounced back click in the photo picker to ChoosePhotoActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back button of the photo picker (R.id.ivBackGallery): from the image grid back to the albums, else closes.
 */
public class BackGalleryClickListener extends DebouncingOnClickListener {
    public ChoosePhotoActivity target;

    public BackGalleryClickListener(ChoosePhotoActivity_ViewBinding binding, ChoosePhotoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is passed along so that onViewClicked can tell this button from the
        // others; a double tap within one main-thread turn arrives only once.
        target.onViewClicked(v);
    }
}
