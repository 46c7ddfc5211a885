package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.share.ShaVVDreActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.share.ShaVVDreActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife click binding of R.id.ivBack.
 */
public class ShareBackClickListener extends DebouncingOnClickListener {
    public ShaVVDreActivity_ViewBinding binding;
    public ShaVVDreActivity target;

    public ShareBackClickListener(ShaVVDreActivity_ViewBinding binding, ShaVVDreActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
