/*
 * One class serves three kinds of row, chosen by the constructor. The two row constructors store a
 * lambda in click for onClick: a bundled row marks itself selected and calls the adapter's
 * listener, and a phone row posts CLICK_ITEM_LOCAL_MUSIC with its item. The fragment constructor
 * serves onItemClick instead, recording the position and posting CLICK_ITEM_ONLINE_MUSIC.
 */
package unnamed;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic.MusicAdapter;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.onlinemusic.MusicOnlineAdapter;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.onlinemusic.OnlineMusicFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.main.ChooseMusicAdapter;

/**
 * A tap on a track: a bundled one in the editor's music dialog, a phone track, or an online track.
 * The music chooser plays or downloads what the events name.
 */
public class MusicItemClickListener implements View.OnClickListener, MusicOnlineAdapter.ItemClickListener {
    public View.OnClickListener click;
    public OnlineMusicFragment fragment;

    public MusicItemClickListener(ChooseMusicAdapter.ViewHolder holder, ChooseMusicAdapter adapter) {
        click = v -> {
            int position = holder.getAdapterPosition();
            adapter.setSelectedPosition(position);
            adapter.listener.onMusicSelected(position);
        };
    }

    public MusicItemClickListener(MusicAdapter.MyViewHolder holder, MusicAdapter adapter) {
        click = v -> EventBus.getDefault().post(new MessageEvent("CLICK_ITEM_LOCAL_MUSIC", adapter.items.get(holder.getAdapterPosition())));
    }

    /**
     * This constructor leaves click null, so an instance made here handles only onItemClick. The
     * row constructors leave fragment null, so their instances handle only onClick.
     */
    public MusicItemClickListener(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        click.onClick(v);
    }

    @Override
    public void onItemClick(MusicItem item, int position) {
        fragment.selectedPosition = position;
        EventBus.getDefault().post(new MessageEvent("CLICK_ITEM_ONLINE_MUSIC", item));
    }
}
