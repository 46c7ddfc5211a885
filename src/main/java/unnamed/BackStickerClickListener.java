/*
 * Forwards a debounced back click on the sticker screen to StickerActivity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.sticker.StickerActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.sticker.StickerActivity_ViewBinding;

public class BackStickerClickListener extends DebouncingOnClickListener {
    public StickerActivity target;

    public BackStickerClickListener(StickerActivity_ViewBinding binding, StickerActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The target method here is onViewClick, not onViewClicked as on the other screens.
        target.onViewClick(v);
    }
}
