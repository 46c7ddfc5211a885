/*
 * Debounced click from the share screen goes to ShareActivity.onViewClicked, which branches on the
 * View; the binding is stored alongside the activity, though doClick reads only the activity.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife click binding of R.id.ivBack.
 */
public class ShareBackClickListener extends DebouncingOnClickListener {
    public ShareActivity_ViewBinding binding;
    public ShareActivity target;

    public ShareBackClickListener(ShareActivity_ViewBinding binding, ShareActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
