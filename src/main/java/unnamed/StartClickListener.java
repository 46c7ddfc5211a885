package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoTSosePhoVTtoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoTSosePhoVTtoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Start button of the photo picker (R.id.btnStart): opens the sort screen, or hands the picks back.
 */
public class StartClickListener extends DebouncingOnClickListener {
    public ChoTSosePhoVTtoActivity target;

    public StartClickListener(ChoTSosePhoVTtoActivity_ViewBinding binding, ChoTSosePhoVTtoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
