/*
 * Shows the texture choices as a strip of drawable thumbnails and marks the selected one with
 * llDoneTexture. BaseAdapter inflates item_texdgture and calls ViewHolder.bind with the id at each
 * position. Each holder passes itself and this adapter to a TextureClickListener. bind compares
 * against selectedPosition, so after the selection changes, both the old row and the new row must
 * be rebound for the marker to move.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.texture;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.TextureClickListener;

/**
 * Items are drawable resource ids. Position 0 is the no-texture entry, matching blendMode 0 in the
 * activity.
 */
public class TextureAdapter extends BaseAdapter<Integer> {
    public interface OnTextureSelectedListener {
        void onTextureSelected(int blendMode);
    }

    public OnTextureSelectedListener listener;
    /**
     * An int field starts at 0, so the no-texture entry is marked selected at first.
     */
    public int selectedPosition;

    public TextureAdapter(Context c, List<Integer> datas, OnTextureSelectedListener listener) {
        super(c, datas);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_texdgture;
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView ivItemTexture;
        public ImageView ivItemTexturetBoder;
        public View llDoneTexture;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // TextureAdapter.this is the enclosing adapter. ViewHolder is an inner class so it can
            // pass this and so bind can read selectedPosition.
            itemView.setOnClickListener(new TextureClickListener(this, TextureAdapter.this));
        }

        @Override
        public void bind(Integer itemTexture) {
            // Position 0 ignores its id and always shows the fixed filter drawable.
            if (getAdapterPosition() != 0) {
                ivItemTexture.setImageResource(itemTexture);
            } else {
                ivItemTexture.setImageResource(R.drawable.image_item_filter);
            }
            // Both visibility states are set because holders are recycled.
            llDoneTexture.setVisibility(selectedPosition == getAdapterPosition() ? View.VISIBLE : View.GONE);

        }
    }
}
