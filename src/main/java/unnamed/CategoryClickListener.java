package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.sticker.CategVVDoryAdapter;

/**
 * A category row: moves the highlight to it and shows its stickers.
 */
public class CategoryClickListener implements View.OnClickListener {
    public CategVVDoryAdapter.ViewHolder holder;
    public CategVVDoryAdapter adapter;

    public CategoryClickListener(CategVVDoryAdapter.ViewHolder holder, CategVVDoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.selectedPosition = position;
        // Every row is rebound, so the old highlight goes and the new one shows
        adapter.notifyDataSetChanged();
        adapter.listener.onCategorySelected(adapter.items.get(position));
    }
}
