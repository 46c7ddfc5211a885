/*
 * Lists music path strings, one row each, built from the item_choose_music layout through
 * BaseAdapter. Each row shows the name with its folder prefix and extension removed, and shows the
 * check image only when the row's position equals selectedPosition. Row clicks go to a
 * MusicItemClickListener given the holder and this adapter. setSelectedPosition stores a new index
 * and redraws every row, so the check mark moves.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.MusicItemClickListener;

public class ChooseMusicAdapter extends BaseAdapter<String> {
    public OnMusicSelectedListener listener;
    /**
     * The default of 0 marks the first row as selected before any choice is made.
     */
    public int selectedPosition = 0;

    public interface OnMusicSelectedListener {
        void onMusicSelected(int position);
    }

    public ChooseMusicAdapter(Context context, List<String> items, OnMusicSelectedListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_choose_music;
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView tvNameMusic;
        public ImageView ivSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills tvNameMusic and ivSelect, which bind() needs to be non-null.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new MusicItemClickListener(this, ChooseMusicAdapter.this));
        }

        @Override
        public void bind(String item) {
            // Every occurrence is removed, so "music/rain.mp3" shows as "rain".
            tvNameMusic.setText(item.replace("music/", "").replace(".mp3", ""));

            if (selectedPosition == getAdapterPosition()) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh rebinds the old selected row as well, so its check mark is hidden again.
        notifyDataSetChanged();
    }
}
