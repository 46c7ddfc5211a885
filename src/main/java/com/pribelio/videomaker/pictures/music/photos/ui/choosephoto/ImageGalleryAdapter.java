/*
 * Shows a gallery in a RecyclerView where one list holds both photos and native ads.
 * getItemViewType labels each position, onCreateViewHolder inflates the matching layout, and each
 * holder's bind casts the item to PhotoItem or NativeAd and draws it. Photo cells show the image
 * file and a count, and taps go to an ImageClickListener given the holder and this adapter.
 * incrementCount and updateData change the shown data and then redraw every cell.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosephoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pribelio.videomaker.pictures.music.photos.R;

import java.io.File;
import java.util.List;

import unnamed.BaseAdapter;
import com.bumptech.glide.Glide;
import unnamed.ImageClickListener;
import unnamed.NativeAdHelper;
import unnamed.NativeAd;
import unnamed.PhotoItem;

/**
 * One list mixes PhotoItem and NativeAdItem entries; getItemViewType tells them apart.
 */
public class ImageGalleryAdapter extends BaseAdapter<Object> {

    public OnPhotoClickListener listener;

    /**
     * The listener is stored as given, with no null check; context and data go to BaseAdapter.
     */
    public ImageGalleryAdapter(Context context, List<Object> data, OnPhotoClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    // Holders are created in onCreateViewHolder, so the base hooks are unused
    @Override
    public BaseAdapter<Object>.BaseViewHolder createViewHolder(View itemView) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 is a native ad; any other type gets a photo cell.
        if (viewType == 2) {
            // attachToRoot is false because the RecyclerView adds the row itself; passing parent
            // still gives the row its layout parameters.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_small_native_ads, parent, false);
            return new UnifiedAdHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.itesm_imatge_galalery, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    // View type 2 is a native ad, 0 is a photo
    @Override
    public int getItemViewType(int position) {
        // Only NativeAd instances get type 2; anything else is treated as a photo and later cast
        // to PhotoItem in ViewHolder.bind, so the list must hold only these two kinds.
        if (items.get(position) instanceof NativeAd) {
            return 2;
        }
        return 0;
    }

    class UnifiedAdHolder extends BaseAdapter<Object>.BaseViewHolder {

        public UnifiedNativeAdView nativeAdView;

        public UnifiedAdHolder(View itemView) {
            super(itemView);
            // The root of the small native ad layout must be a UnifiedNativeAdView, or this cast
            // fails.
            nativeAdView = (UnifiedNativeAdView) itemView;
        }

        @Override
        public void bind(Object item) {
            // The cast holds because this holder is only created for positions whose item is a
            // NativeAd.
            NativeAdHelper.populateNativeAd((NativeAd) item, nativeAdView);
        }
    }

    public class ViewHolder extends BaseAdapter<Object>.BaseViewHolder {
        public ImageView ivImageGallery;
        public TextView tvCountImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivImageGallery and tvCountImage from the cell layout; it must run before bind
            // uses them.
            ButterKnife.bind(this, itemView);
            // One listener per holder, made once here rather than on every bind, and given both
            // the holder and this adapter.
            itemView.setOnClickListener(new ImageClickListener(this, ImageGalleryAdapter.this));
        }

        @Override
        public void bind(Object item) {
            PhotoItem photoItem = (PhotoItem) item;
            // Loads the image from getPath, not the content URI.
            File file = new File(photoItem.getPath());
            Glide.with(ImageGalleryAdapter.this.context).load(file).into(ivImageGallery);
            // Shows how many times this photo is in the selection.
            tvCountImage.setText("" + photoItem.getCount());
        }
    }

    /**
     * Changes the given item itself and redraws every cell.
     */
    public void incrementCount(PhotoItem photo) {
        // For example a count of 2 becomes 3; the item is changed in place, so it must be the same
        // object the list holds for its cell to show the new count.
        int newCount = photo.getCount() + 1;
        photo.setCount(newCount);
        notifyDataSetChanged();
    }

    public interface OnPhotoClickListener {
        /**
         * Callback type for photo taps; this adapter only stores the implementation it is given.
         */
        void onPhotoClick( PhotoItem photo);
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up on the next redraw.
     */
    public void updateData(List<Object> items) {
        this.items = items;
        // Without this call the RecyclerView would keep drawing the previous list.
        notifyDataSetChanged();
    }
}
