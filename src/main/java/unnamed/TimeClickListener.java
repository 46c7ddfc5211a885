package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.pribelio.videomaker.pictures.music.photos.ui.main.MaDVinActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MaDVinActivity_ViewBinding;

/**
 * Main editor binding: btnTime (shows the seconds-per-photo bar).
 */
public class TimeClickListener extends DebouncingOnClickListener {
    public MaDVinActivity_ViewBinding binding;
    public MaDVinActivity target;

    public TimeClickListener(MaDVinActivity_ViewBinding binding, MaDVinActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
