/*
 * Reads the row's adapter position at tap time and records it as selectedPosition. It then redraws
 * the list and passes the item and its position to adapter.listener, in that order.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.onlinemusic.MusicOnlineAdapter;

/**
 * A tap on an online track row: the row becomes the highlighted one and the adapter's listener
 * gets the track (the chooser downloads or plays it).
 */
public class MusicClickListener implements View.OnClickListener {
    public MusicOnlineAdapter.ViewHolderMusic holder;
    public MusicOnlineAdapter adapter;

    public MusicClickListener(MusicOnlineAdapter.ViewHolderMusic holder, MusicOnlineAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The position is taken at click time rather than bind time, so rows inserted or removed
        // since binding do not change which item is read.
        int position = holder.getAdapterPosition();
        MusicItem item = (MusicItem) adapter.items.get(position);
        adapter.selectedPosition = position;
        // Whole refresh: the row highlighted before can be anywhere in the list
        adapter.notifyDataSetChanged();
        adapter.listener.onItemClick(item, position);
    }
}
