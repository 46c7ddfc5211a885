/*
 * Removes one photo from the sort list. The position is read from the holder at tap time and
 * announced on the default EventBus, then the row is removed from the adapter and every row is
 * bound again.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Delete button of a sorted photo: the picker drops the same position from its selection
 * (REMOVE_ITEM_SORT), then the row goes.
 */
public class SortDeleteClickListener implements View.OnClickListener {
    public SortPhotoAdapter.ViewHolder holder;
    public SortPhotoAdapter adapter;

    public SortDeleteClickListener(SortPhotoAdapter.ViewHolder holder, SortPhotoAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Read at click time rather than bind time, so earlier deletions that shifted this row are
        // counted. NO_POSITION means the row is already leaving the list, and the tap is dropped.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // Posted before removeItem, so the index is still the one from the list as it was before
        // this row goes.
        EventBus.getDefault().post(new MessageEvent("REMOVE_ITEM_SORT", pos));
        adapter.removeItem(pos);
        // Every row is bound again, because the delete buttons hide once fewer than five photos are left
        adapter.notifyDataSetChanged();
    }
}
