/*
 * Shows the chosen photos as rows. Each row loads its image file through Glide and offers a remove
 * button. The adapter keeps the listener that removals are meant to reach. Each holder binds its
 * views with ButterKnife when it is created and gives the remove button a listener built from the
 * holder and this adapter. After that, bind only refreshes the image and re-enables the button for
 * whichever photo the holder shows.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosephoto;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.io.File;
import java.util.List;

import unnamed.BaseAdapter;
import unnamed.ItemRemoveListener;
import unnamed.PhotoItem;
import com.bumptech.glide.Glide;

/**
 * Adapter for the chosen photos. Each row shows the photo file and a remove button, and removals
 * go out through ItemActionListener.
 */
public class ImageSelectAdapter extends BaseAdapter<PhotoItem> {

    public ItemActionListener listener;

    public ImageSelectAdapter(Context context, List<PhotoItem> pictures, ItemActionListener listener) {
        super(context, pictures);
        this.listener = listener;
    }

    @Override
    public BaseAdapter<PhotoItem>.BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_imfage_selectared;
    }

    public interface ItemActionListener {
        void onItemRemove(PhotoItem item);
    }

    /**
     * It is an inner class, not a static one, so that bind can use the adapter's context and the
     * remove listener can be given the adapter itself.
     */
    public class ViewHolder extends BaseAdapter<PhotoItem>.BaseViewHolder {

        public ImageView imageView;
        public ImageView btnRemove;


        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the next line, because btnRemove stays null until ButterKnife fills
            // it from the row view.
            ButterKnife.bind(this, itemView);
            // The same listener object stays on the button for the holder's whole life, and
            // binding another photo does not replace it.
            btnRemove.setOnClickListener(new ItemRemoveListener(this,ImageSelectAdapter.this));
        }

        @Override
        public void bind(PhotoItem photo) {
            // getPath() must not be null, since new File(null) throws NullPointerException.
            Glide.with(ImageSelectAdapter.this.context)
                    .load(new File(photo.getPath()))
                    .into(imageView);

            // Holders are reused across rows, so the button's enabled state is reset for every
            // bound photo.
            btnRemove.setEnabled(true);
        }

    }
}
