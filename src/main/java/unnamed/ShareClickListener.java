/*
 * Relays a click on the home screen to HomeActivity.onViewClicked, which chooses the action by
 * View; the debounce in ButterKnife's base class is shared across listeners, so near-simultaneous
 * taps yield one call.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife click binding of R.id.layoutShare.
 */
public class ShareClickListener extends DebouncingOnClickListener {
    public HomeActivity_ViewBinding binding;
    public HomeActivity target;

    public ShareClickListener(HomeActivity_ViewBinding binding, HomeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
