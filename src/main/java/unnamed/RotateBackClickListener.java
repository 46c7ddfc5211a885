package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.rotate.RotateADActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.rotate.RotateADActivity_ViewBinding;

public class RotateBackClickListener extends DebouncingOnClickListener {
    public RotateADActivity target;

    public RotateBackClickListener(RotateADActivity_ViewBinding binding, RotateADActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
