/*
 * Handles a tap on a texture row. The adapter's selectedPosition is set to the holder's current
 * position, and every row is bound again so that only this row shows the check mark. Then the
 * adapter's listener receives the index.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextureAdapter;

/**
 * A texture row: moves the check mark to it and hands its position (the TextureData index, 0 = no
 * texture) to the texture screen.
 */
public class TextureClickListener implements View.OnClickListener {
    public TextureAdapter.ViewHolder holder;
    public TextureAdapter adapter;

    public TextureClickListener(TextureAdapter.ViewHolder holder, TextureAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.listener.onTextureSelected(position);
    }
}
