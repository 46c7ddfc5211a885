/*
 * Shows a category's stickers as images that Glide loads from assets, with one click listener per
 * row built from the holder and the adapter.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sticker;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.List;

import unnamed.BaseAdapter;
import com.bumptech.glide.Glide;
import unnamed.StickerClickListener;

/**
 * Items are asset-relative paths as built by populateCategory, e.g. "sticker/<folder>/a.png".
 */
public class StickerAdapter extends BaseAdapter<String> {
    /**
     * The list passed here, or later through setData, holds the paths of one category.
     */
    public StickerAdapter(Context c, List<String> datas) {
        super(c, datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sticfaker;
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView ivItemSticker;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new StickerClickListener(this, StickerAdapter.this));
        }

        @Override
        public void bind(String itemSticker) {

            String imagePath = "file:///android_asset/" + itemSticker;
            // Loading into the same ImageView replaces any earlier request made for a recycled
            // row.
            Glide.with(context)
                    .load(imagePath)
                    .into(ivItemSticker);
        }
    }
}
