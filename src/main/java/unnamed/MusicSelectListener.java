package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.main.ChooseMusicAdapter;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MaDVinActivity;

/**
 * A bundled track tapped in the picker; MusicConfirmListener applies it on OK.
 */
public class MusicSelectListener implements ChooseMusicAdapter.OnMusicSelectedListener {
    public MaDVinActivity activity;

    public MusicSelectListener(MaDVinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMusicSelected(int position) {
        activity.selectedMusicIndex = position;
    }
}
