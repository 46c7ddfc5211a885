package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoTSosePhoVTtoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoTSosePhoVTtoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Camera button of the photo picker (R.id.btnTakePhoto): starts the capture intent.
 */
public class TakePhotoClickListener extends DebouncingOnClickListener {
    public ChoTSosePhoVTtoActivity target;

    public TakePhotoClickListener(ChoTSosePhoVTtoActivity_ViewBinding binding, ChoTSosePhoVTtoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
