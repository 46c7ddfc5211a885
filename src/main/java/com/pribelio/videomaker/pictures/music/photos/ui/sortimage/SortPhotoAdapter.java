/*
 * Backs the drag-to-sort photo list. Rows mix photos and native ads in one Object list held as
 * items. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout, and
 * each holder's bind casts its object back to that kind. moveItem reorders the list with adjacent
 * swaps and posts a SORT_PHOTO event so other code can mirror the change. Each photo row offers an
 * edit button that opens EditPhotoActivity and a delete button whose visibility depends on the
 * photo count.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sortimage;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.editphoto.EditPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.PhotoItem;
import unnamed.BaseAdapter;
import org.greenrobot.eventbus.EventBus;
import unnamed.MessageEvent;
import unnamed.ItemTouchListener;
import unnamed.SortPhotoListener;
import unnamed.SortPhotoEvent;
import unnamed.SortDeleteClickListener;
import unnamed.SortEditClickListener;
import unnamed.NativeAd;
import com.bumptech.glide.Glide;

/**
 * Rows are either PhotoItem (view type 0) or NativeAd (view type 1). Drag moves arrive through
 * ItemTouchListener.moveItem.
 */
public class SortPhotoAdapter extends BaseAdapter<Object> implements ItemTouchListener {

    public final SortPhotoListener listener;
    /**
     * Rebuilt on every photo-row bind as the photos in items, with ads skipped. All holders share
     * it, so it reflects the list as it stood at the most recent bind.
     */
    public ArrayList<PhotoItem> photoItems;
    /**
     * This flag is shared by all holders. Only the first editor launch from this adapter passes
     * true for IS_SHOW_ADS.
     */
    public boolean isFirstEdit = true;

    public SortPhotoAdapter(Context context, List<Object> objectList, SortPhotoListener listener) {
        super(context, objectList);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return null;
    }

    /**
     * pos is a raw index into items and counts ad rows too. notifyItemRemoved lets RecyclerView
     * animate only that row.
     */
    @Override
    public void removeItem(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * The event goes out with the raw positions before the list changes. Adjacent swaps shift the
     * range by one step. For example, moving 1 to 4 turns [A,B,C,D,E] into [A,C,D,E,B], which
     * matches notifyItemMoved.
     */
    @Override
    public boolean moveItem(int fromPosition, int toPosition) {
        EventBus.getDefault().post(new MessageEvent("SORT_PHOTO" ,new SortPhotoEvent(fromPosition , toPosition)));
        // When both positions are equal, neither loop runs and the list is unchanged, but
        // notifyItemMoved is still called.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            // Moving 4 to 1 swaps (4,3), (3,2) and (2,1), so [A,B,C,D,E] becomes [A,E,B,C,D].
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Always returns true, so every requested move is accepted.
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 marks a native ad
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView adds the row itself. parent only supplies
            // layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_native_ads_photo_sort, parent, false);
            return new ViewHolderAds(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_phfoto_sortrt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getHeaderCount() {
        // No header rows are reserved ahead of the items.
        return 0;
    }

    /**
     * This must agree with the check in onCreateViewHolder. Any object that is not a NativeAd gets
     * the photo holder, whose bind casts it to PhotoItem.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof NativeAd) {
            return 1;
        }
        return 0;
    }

    public class ViewHolder extends BaseViewHolder {

        public ImageView ivItemImageSort;
        public ImageView ivItemEdit;
        public ImageView ivItemDelete;

        /**
         * bind assigns ivItemDelete and ivItemEdit. Without it first, both setOnClickListener
         * calls would be made on null fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivItemDelete.setOnClickListener(new SortDeleteClickListener(this, SortPhotoAdapter.this));
            ivItemEdit.setOnClickListener(new SortEditClickListener(this, SortPhotoAdapter.this));
        }

        /**
         * Static bridge that forwards to startEditActivity on the given holder.
         */
        public static void openEditor(ViewHolder holder, PhotoItem photoItem) {
            holder.startEditActivity(photoItem);
        }

        @Override
        public void bind(Object object) {
            // The photo count is recomputed over the whole list on each bind. Delete shows only
            // when there are five or more photos: with 4 photos the icon is hidden, with 5 it is
            // visible.
            photoItems = new ArrayList<>();
            PhotoItem photoItem = (PhotoItem) object;
            for (int i = 0; i < items.size(); i++) {
                if (( items.get(i) instanceof PhotoItem)) {
                    photoItems.add((PhotoItem) items.get(i));
                }
            }
            if (photoItems.size() < 5) {
                ivItemDelete.setVisibility(View.GONE);
            } else {
                ivItemDelete.setVisibility(View.VISIBLE);
            }
            // Loads from the item's file path using the adapter's context.
            Glide.with(context).load(new File(photoItem.getPath())).into(ivItemImageSort);
        }


        /**
         * The position sent is the holder's adapter position at click time. After the first launch
         * the flag is cleared, so later edits pass false.
         */
        public final void startEditActivity(PhotoItem photoItem) {
            Intent intent = new Intent(context, EditPhotoActivity.class);
            intent.putExtra(EditPhotoActivity.POSITION_EDIT_PHOTO, getAdapterPosition());
            intent.putExtra(EditPhotoActivity.KEY_EDIT_PHOTO, photoItem);
            intent.putExtra(EditPhotoActivity.IS_SHOW_ADS, isFirstEdit);
            context.startActivity(intent);
            isFirstEdit = false;
        }
    }

    /**
     * The ad row layout's root must be a UnifiedNativeAdView, because bind casts itemView to that
     * type.
     */
    class ViewHolderAds extends BaseViewHolder {

        public ImageView ad_app_icon;
        public TextView ad_headline;
        public TextView ad_advertiser;
        public RatingBar ad_stars;
        public MediaView ad_media;
        public TextView ad_body;
        public TextView ad_call_to_action;

        public ViewHolderAds(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null asset hides its view with INVISIBLE, so it keeps its space in the layout. The
         * media view is registered before setNativeAd so the ad is rendered into it.
         */
        @Override
        public void bind(Object object) {
            // The object must be a NativeAd. getItemViewType sends only NativeAd items to this
            // holder.
            NativeAd ad = (NativeAd) object;
            if (ad.getIcon() == null) {
                ad_app_icon.setVisibility(View.INVISIBLE);
            } else {
                ad_app_icon.setVisibility(View.VISIBLE);
                ad_app_icon.setImageDrawable(ad.getIcon().getDrawable());
            }

            if (ad.getHeadline() == null) {
                ad_headline.setVisibility(View.INVISIBLE);
            } else {
                ad_headline.setVisibility(View.VISIBLE);
                ad_headline.setText(ad.getHeadline());
            }

            if (ad.getBody() == null) {
                ad_body.setVisibility(View.INVISIBLE);
            } else {
                ad_body.setVisibility(View.VISIBLE);
                ad_body.setText(ad.getBody());
            }

            if (ad.getCallToAction() == null) {
                ad_call_to_action.setVisibility(View.INVISIBLE);
            } else {
                ad_call_to_action.setVisibility(View.VISIBLE);
                ad_call_to_action.setText(ad.getCallToAction());
            }

            ((UnifiedNativeAdView) itemView).setMediaView(ad_media);
            ((UnifiedNativeAdView) itemView).setNativeAd(ad);
        }
    }
}
