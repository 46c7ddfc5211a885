package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjVVDustmentAcivity;
import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjVVDustmentAcivity_ViewBinding;
import com.pribelio.videomaker.pictures.music.photos.ui.filter.FiltADVerActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.filter.FiltADVerActivity_ViewBinding;
import com.pribelio.videomaker.pictures.music.photos.ui.light.LigSDVhtActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.light.LigSDVhtActivity_ViewBinding;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MaDVinActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MaDVinActivity_ViewBinding;
import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextuVVDreActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextuVVDreActivity_ViewBinding;

/**
 * The done button of five screens, bound by their view bindings; each screen's onViewClicked
 * handles it.
 */
public class DoneClickListener extends DebouncingOnClickListener {
    public View.OnClickListener target;

    public DoneClickListener(AdjVVDustmentAcivity_ViewBinding binding, AdjVVDustmentAcivity target) {
        this.target = target::onViewClicked;
    }

    public DoneClickListener(TextuVVDreActivity_ViewBinding binding, TextuVVDreActivity target) {
        this.target = target::onViewClicked;
    }

    public DoneClickListener(MaDVinActivity_ViewBinding binding, MaDVinActivity target) {
        this.target = target::onViewClicked;
    }

    public DoneClickListener(LigSDVhtActivity_ViewBinding binding, LigSDVhtActivity target) {
        this.target = target::onViewClicked;
    }

    public DoneClickListener(FiltADVerActivity_ViewBinding binding, FiltADVerActivity target) {
        this.target = target::onViewClicked;
    }

    @Override
    public void doClick(View v) {
        target.onClick(v);
    }
}
