/*
 * Shifts the caller's list by one, so page 0 is always this adapter's own OnlineMusicFragment and
 * page n is fragments[n - 1]. With one local fragment, getCount is 2 and page 1 returns
 * fragments[0].
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.onlinemusic.OnlineMusicFragment;

import java.util.List;

/**
 * The two pages of the music chooser: the online list at 0 and, at 1, the local page the caller
 * gives (the first of its fragments), matching the chooser's tabs.
 */
public class MusicPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    /**
     * Created once with the adapter, so every request for page 0 returns the same instance.
     */
    public OnlineMusicFragment onlineMusicFragment = new OnlineMusicFragment();

    public MusicPagerAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        // Only the visible page is moved to resumed, and the other pages stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The pages have no titles (the chooser draws its own tabs), so context is not needed
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return onlineMusicFragment;
        }
        return fragments.get(position - 1);
    }

    @Override
    public int getCount() {
        return fragments.size() + 1;
    }
}
