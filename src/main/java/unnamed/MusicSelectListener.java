/*
 * Only records the tapped position in the activity's selectedMusicIndex. Nothing plays or changes
 * until OK, and cancel leaves the index as it was set.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.main.ChooseMusicAdapter;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

/**
 * A bundled track tapped in the picker; MusicConfirmListener applies it on OK.
 */
public class MusicSelectListener implements ChooseMusicAdapter.OnMusicSelectedListener {
    public MainActivity activity;

    public MusicSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMusicSelected(int position) {
        activity.selectedMusicIndex = position;
    }
}
