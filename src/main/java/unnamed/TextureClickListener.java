package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.texture.TexturVVDeAdapter;

/**
 * A texture row: moves the check mark to it and hands its position (the TextureData index, 0 = no
 * texture) to the texture screen.
 */
public class TextureClickListener implements View.OnClickListener {
    public TexturVVDeAdapter.ViewHolder holder;
    public TexturVVDeAdapter adapter;

    public TextureClickListener(TexturVVDeAdapter.ViewHolder holder, TexturVVDeAdapter adapter) {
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
