package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStuADdioActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStuADdioActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife click binding of R.id.ivBack.
 */
public class IvBackClickListener extends DebouncingOnClickListener {
    public MyStuADdioActivity_ViewBinding binding;
    public MyStuADdioActivity target;

    public IvBackClickListener(MyStuADdioActivity_ViewBinding binding, MyStuADdioActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
