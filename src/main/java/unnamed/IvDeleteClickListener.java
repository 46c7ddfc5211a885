/*
 * Forwards a debounced tap on My Studio's delete icon to the activity's shared click handler.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife click binding of R.id.ivDelete.
 */
public class IvDeleteClickListener extends DebouncingOnClickListener {
    public MyStudioActivity_ViewBinding binding;
    public MyStudioActivity target;

    public IvDeleteClickListener(MyStudioActivity_ViewBinding binding, MyStudioActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is passed along, so onViewClicked can tell the delete icon from the back
        // and menu icons.
        target.onViewClicked(v);
    }
}
