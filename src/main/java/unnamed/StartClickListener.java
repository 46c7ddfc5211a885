/*
 * Passes a tap on the photo picker's Start button to ChoosePhotoActivity.onViewClicked, with the
 * tapped view. As a ButterKnife DebouncingOnClickListener, it ignores other debounced clicks until
 * the main looper has run again.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Start button of the photo picker (R.id.btnStart): opens the sort screen, or hands the picks back.
 */
public class StartClickListener extends DebouncingOnClickListener {
    public ChoosePhotoActivity target;

    public StartClickListener(ChoosePhotoActivity_ViewBinding binding, ChoosePhotoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
