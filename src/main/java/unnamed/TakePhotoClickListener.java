/*
 * Passes a tap on the photo picker's camera button to ChoosePhotoActivity.onViewClicked, with the
 * tapped view. As a ButterKnife DebouncingOnClickListener, it ignores other debounced clicks until
 * the main looper has run again.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Camera button of the photo picker (R.id.btnTakePhoto): starts the capture intent.
 */
public class TakePhotoClickListener extends DebouncingOnClickListener {
    public ChoosePhotoActivity target;

    public TakePhotoClickListener(ChoosePhotoActivity_ViewBinding binding, ChoosePhotoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
