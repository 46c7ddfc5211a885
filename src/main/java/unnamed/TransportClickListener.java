/*
 * Passes a tap on the main editor's transition button to MainActivity.onViewClicked, with the
 * tapped view. It keeps the binding it was built with, and as a ButterKnife
 * DebouncingOnClickListener it drops quick repeated debounced clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity_ViewBinding;

/**
 * Main editor binding: btnTransport (shows the transition strip).
 */
public class TransportClickListener extends DebouncingOnClickListener {
    public MainActivity_ViewBinding binding;
    public MainActivity target;

    public TransportClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
