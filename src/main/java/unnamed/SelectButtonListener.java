/*
 * Forwards the select button's click to ChooseMusicActivityNew.onViewClicked; ButterKnife's
 * debounce drops a quick second tap, so the range is not handed over twice, and the binding
 * argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew_ViewBinding;

/**
 * The select button of the music chooser; onViewClicked copies or cuts the chosen range and hands it to the editor.
 */
public class SelectButtonListener extends DebouncingOnClickListener {
    public ChooseMusicActivityNew target;

    public SelectButtonListener(ChooseMusicActivityNew_ViewBinding binding, ChooseMusicActivityNew target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
