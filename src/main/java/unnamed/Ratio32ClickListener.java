package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.crop.CrSTGopActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.crop.CrSTGopActivity_ViewBinding;

public class Ratio32ClickListener extends DebouncingOnClickListener {
    public CrSTGopActivity target;

    public Ratio32ClickListener(CrSTGopActivity_ViewBinding binding, CrSTGopActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
