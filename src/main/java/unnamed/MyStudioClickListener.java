package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeADVActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeADVActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife click binding of R.id.btnMyStudio.
 */
public class MyStudioClickListener extends DebouncingOnClickListener {
    public HomeADVActivity_ViewBinding binding;
    public HomeADVActivity target;

    public MyStudioClickListener(HomeADVActivity_ViewBinding binding, HomeADVActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
