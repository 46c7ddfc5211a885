package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.sticker.StickVVDerActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.sticker.StickVVDerActivity_ViewBinding;

public class BackStickerClickListener extends DebouncingOnClickListener {
    public StickVVDerActivity target;

    public BackStickerClickListener(StickVVDerActivity_ViewBinding binding, StickVVDerActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClick(v);
    }
}
