/*
 * On a tap, stores the row's position as the adapter's selection, rebinds every row, then gives
 * the item at that position to the adapter's listener.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.sticker.CategoryAdapter;

/**
 * A category row: moves the highlight to it and shows its stickers.
 */
public class CategoryClickListener implements View.OnClickListener {
    public CategoryAdapter.ViewHolder holder;
    public CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter.ViewHolder holder, CategoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The holder's current adapter position is read at click time, not a position captured
        // when the row was bound.
        int position = holder.getAdapterPosition();
        adapter.selectedPosition = position;
        // Every row is rebound, so the old highlight goes and the new one shows
        adapter.notifyDataSetChanged();
        adapter.listener.onCategorySelected(adapter.items.get(position));
    }
}
