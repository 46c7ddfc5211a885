/*
 * Backs the photo picker's album list, which holds albums, native ads and loading placeholders.
 * getItemViewType maps these to 0, 2 and 3, onCreateViewHolder inflates the matching layout, and
 * each holder's bind casts the item back. ChoosePhotoActivity edits its own albumItems list and
 * hands it back through updateData after each placeholder or ad change. Album taps go to an
 * AlbumItemClickListener built with the holder and this adapter.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pribelio.videomaker.pictures.music.photos.R;

import java.io.File;
import java.util.List;

import unnamed.Album;
import unnamed.AlbumItemClickListener;
import unnamed.BaseAdapter;
import com.bumptech.glide.Glide;
import unnamed.LoadingItem;
import unnamed.NativeAd;
import unnamed.NativeAdHelper;

/**
 * Album list that mixes albums, native ads and loading placeholders, told apart by each item's
 * runtime type.
 */
public class AlbumAdapter extends BaseAdapter<Object> {
    public AlbumClickListener listener;
    public int selectedIndex;

    public AlbumAdapter(Context context, List<Object> items, AlbumClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(View header) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 2 and 3 must match getItemViewType. Any other value inflates an album row.
        if (viewType == 2){
            View view = LayoutInflater.from(context).inflate(R.layout.layout_small_native_ads, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == 3){
            // Placeholder rows show a shimmer until the activity swaps the placeholder for an ad
            // or removes it.
            View view = LayoutInflater.from(context).inflate(R.layout.item_shimmer_layout, parent, false);
            return new ShimmerViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.iteam_albugm_gaallery, parent, false);
            return new ViewHolder(view);
        }
    }

    /**
     * The given list becomes the backing list itself rather than a copy, and every row is redrawn.
     */
    public void updateData(List<Object> list){
        // ChoosePhotoActivity passes its albumItems here after each change, so the activity and
        // the adapter then work on one list.
        items = list;
        notifyDataSetChanged();
    }

    // 2 = native ad, 3 = loading placeholder, 0 = album
    @Override
    public int getItemViewType(int position) {
        // For example, album, album, placeholder, album gives types 0, 0, 3, 0.
        Object object = items.get(position);
        if (object instanceof NativeAd) {
            return 2;
        } else if (object instanceof LoadingItem){
            return 3;
        } else {
            return 0;
        }
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    /**
     * Album row holder; its three view fields are filled by ButterKnife.bind before the click
     * listener is attached.
     */
    public class ViewHolder extends BaseViewHolder {
        public TextView tvAlbumName;
        public TextView tvCount;
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // One listener per holder, made with the holder and this adapter, not rebuilt on each
            // bind.
            view.setOnClickListener(new AlbumItemClickListener(this, AlbumAdapter.this));
        }

        @Override
        public void bind(final Object item) {
            // Every type other than 2 and 3 lands in this holder, so any item that is not an Album
            // would fail this cast.
            Album album = (Album) item;
            tvAlbumName.setText(album.getName());
            // The count label is the number of photos, a space, then the localized word, e.g. 12
            // photos gives "12 " followed by that string.
            tvCount.setText(album.photos.size() + " " + context.getString(R.string.photo));
            // An empty album makes no image load call.
            if (album.photos.size() > 0) {
                // The first photo's file path is the cover image.
                Glide.with(context).load(new File(album.photos.get(0).getPath())).into(imageView);
            }
        }
    }

    /**
     * Ad row holder; it fills nothing itself and leaves the assets to
     * NativeAdHelper.populateNativeAd.
     */
    class AdViewHolder extends BaseViewHolder {
        public UnifiedNativeAdView adView;

        public AdViewHolder(View view) {
            super(view);
            // The cast requires the root of layout_small_native_ads to be a UnifiedNativeAdView.
            adView = (UnifiedNativeAdView) view;
        }

        @Override
        public void bind(Object item) {
            NativeAdHelper.populateNativeAd((NativeAd) item, adView);
        }
    }

    /**
     * Called with the tapped album; ChoosePhotoActivity implements it to open that album's photo
     * grid.
     */
    public interface AlbumClickListener {
        void onAlbumClick(Album album);
    }

    /**
     * Placeholder holder; it finds its shimmer view by id directly rather than through
     * ButterKnife.
     */
    class ShimmerViewHolder extends BaseViewHolder {
        public ShimmerFrameLayout shimmerLayout;

        public ShimmerViewHolder(View view) {
            super(view);
            shimmerLayout = view.findViewById(R.id.shimmerLayout);
        }
        @Override
        public void bind(Object item) {
            // Started on every bind, since a recycled placeholder row can be bound again.
            shimmerLayout.startShimmer();
        }
    }
}
