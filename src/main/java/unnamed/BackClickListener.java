/*
 * Back-button listener shared by five screens: each constructor turns that screen's onViewClicked
 * into a View.OnClickListener, and doClick calls it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity_ViewBinding;
import com.pribelio.videomaker.pictures.music.photos.ui.filter.FilterActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.filter.FilterActivity_ViewBinding;
import com.pribelio.videomaker.pictures.music.photos.ui.light.LightActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.light.LightActivity_ViewBinding;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity_ViewBinding;
import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextureActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextureActivity_ViewBinding;

/**
 * The back button of five screens, bound by their view bindings; each screen's onViewClicked
 * handles it.
 */
public class BackClickListener extends DebouncingOnClickListener {
    /**
     * onViewClicked is not declared on any shared type here, so each screen's method is captured
     * as a View.OnClickListener when the listener is built.
     */
    public View.OnClickListener target;

    public BackClickListener(AdjustmentActivity_ViewBinding binding, AdjustmentActivity target) {
        // The method reference is bound to this target instance, so the listener keeps the screen
        // reachable until an unbind clears it from the view.
        this.target = target::onViewClicked;
    }

    public BackClickListener(TextureActivity_ViewBinding binding, TextureActivity target) {
        this.target = target::onViewClicked;
    }

    public BackClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        this.target = target::onViewClicked;
    }

    public BackClickListener(LightActivity_ViewBinding binding, LightActivity target) {
        this.target = target::onViewClicked;
    }

    public BackClickListener(FilterActivity_ViewBinding binding, FilterActivity target) {
        this.target = target::onViewClicked;
    }

    @Override
    public void doClick(View v) {
        // Reached only after debouncing: only the first click in each main-thread turn gets here.
        target.onClick(v);
    }
}
