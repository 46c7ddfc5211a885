/*
 * Lists local music tracks with native ads mixed in, and marks the selected track. getItemViewType
 * gives 1 to NativeAd items and 0 to everything else, onCreateViewHolder inflates the matching
 * row, and each holder's bind casts the item back to its own type. The selection is shared state:
 * updateSelectedMusic replaces it and redraws all rows, and every MyViewHolder.bind compares its
 * track with it by id. Taps on music rows go to a MusicItemClickListener made per holder with this
 * adapter.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.Music;
import unnamed.MusicItemClickListener;
import unnamed.NativeAd;
import unnamed.TimeUtils;

/**
 * Row type 1 is a NativeAdItem; every other item is type 0 and is cast to LocalMusic when bound.
 */
public class MusicAdapter extends BaseAdapter<Object> {
    /**
     * Read by every music row on bind; null means no track matches, so no row is highlighted.
     */
    public Music selectedMusic;

    public MusicAdapter(Context context, List<Object> listItem, Music selectedMusic) {
        super(context, listItem);
        this.selectedMusic = selectedMusic;
    }

    @Override
    public BaseAdapter<Object>.BaseViewHolder createViewHolder(View view) {
        return null;
    }

    public void updateSelectedMusic(Music selectedMusic) {
        this.selectedMusic = selectedMusic;
        // Full refresh, because the previously highlighted row and the new one can sit anywhere in
        // the list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with onCreateViewHolder. Any item that is not a NativeAdItem gets a music row
        // and must be a LocalMusic.
        if (items.get(position) instanceof NativeAd) {
            // For example, a list of track, ad, track gives types 0, 1, 0, and only the middle row
            // gets an ad holder.
            return 1;
        }
        return 0;
    }

    /**
     * Rows are inflated with attachToRoot false, because RecyclerView adds each row to the parent
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view;
        if (type == 1) {
            // The root of this layout must be a UnifiedNativeAdView, because ViewHolderAds.bind
            // casts itemView to it.
            view = LayoutInflater.from(context).inflate(R.layout.layout_native_ads_music, parent, false);
            // The holder's constructor runs ButterKnife.bind, so a layout missing any of the six
            // ad ids fails here, when the row is created.
            return new ViewHolderAds(view);
        }
        // Type 0 and any other value get a music row.
        view = LayoutInflater.from(context).inflate(R.layout.item_musfic_filsae, parent, false);
        return new MusicAdapter.MyViewHolder(view);
    }

    /**
     * Holder for ad rows. Its six view fields start null and are set by ButterKnife.bind in the
     * constructor through MusicAdapter$ViewHolderAds_ViewBinding.
     */
    class ViewHolderAds extends BaseAdapter<Object>.BaseViewHolder {

        public ImageView ad_app_icon;
        public TextView ad_headline;
        public TextView ad_advertiser;
        public RatingBar ad_stars;
        public TextView ad_body;
        public TextView ad_call_to_action;


        public ViewHolderAds(View v) {
            super(v);
            // ButterKnife.bind finds the binding class from this holder's class name plus
            // _ViewBinding and runs its constructor.
            ButterKnife.bind(this, v);
        }


        @Override
        public void bind(final Object item) {
            // Any item other than a NativeAd would throw here; getItemViewType keeps other items
            // out of this holder.
            NativeAd nativeAd = (NativeAd) item;
            // Missing ad assets are hidden with INVISIBLE, not GONE, so the row layout keeps its
            // shape. Each branch sets visibility both ways because holders are reused for other
            // ads.
            if (nativeAd.getIcon() == null) {
                ad_app_icon.setVisibility(View.INVISIBLE);
            } else {
                ad_app_icon.setVisibility(View.VISIBLE);
                ad_app_icon.setImageDrawable(
                        nativeAd.getIcon().getDrawable());
            }
            if (nativeAd.getHeadline() == null) {
                ad_headline.setVisibility(View.INVISIBLE);
            } else {
                ad_headline.setVisibility(View.VISIBLE);
                ad_headline.setText(nativeAd.getHeadline());
            }
            if (nativeAd.getAdvertiser() == null) {
                ad_advertiser.setVisibility(View.INVISIBLE);
            } else {
                ad_advertiser.setVisibility(View.VISIBLE);
                ad_advertiser.setText(nativeAd.getAdvertiser());
            }
            if (nativeAd.getStarRating() == null) {
                ad_stars.setVisibility(View.INVISIBLE);
            } else {
                ad_stars.setVisibility(View.VISIBLE);
                // The rating is boxed, so null means the ad has none; floatValue unboxes it for
                // the RatingBar.
                ad_stars.setRating(nativeAd.getStarRating().floatValue());
            }
            if (nativeAd.getBody() == null) {
                ad_body.setVisibility(View.INVISIBLE);
            } else {
                ad_body.setVisibility(View.VISIBLE);
                ad_body.setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                ad_call_to_action.setVisibility(View.INVISIBLE);
            } else {
                ad_call_to_action.setVisibility(View.VISIBLE);
                ad_call_to_action.setText(nativeAd.getCallToAction());
            }

            // Assign native ad object to the native view.
            ((UnifiedNativeAdView) itemView).setNativeAd(nativeAd);
        }
    }

    @Override
    public int getItemCount() {
        // Ads count as items, so a RecyclerView position is also the index into items, with ads
        // included.
        return items.size();
    }

    /**
     * Holder for music rows. The click listener is attached once here, so a rebind to another
     * track reuses it.
     */
    public class MyViewHolder extends BaseAdapter<Object>.BaseViewHolder {

        public TextView tvTitle;
        public TextView tvDuration;
        public ImageView ivMusic;
        public ImageView ivPlay;

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // The listener gets both the holder and the adapter, so a click can find the item for
            // this holder's position.
            v.setOnClickListener(new MusicItemClickListener(this, MusicAdapter.this));

        }


        @Override
        public void bind(final Object item) {
            // The cast is to Music; an item of any other type that reached a type 0 row would
            // throw here.
            Music df = (Music) item;
            tvTitle.setText(df.getName());
            // The cast through int keeps only the low 32 bits of the duration before it is
            // formatted.
            tvDuration.setText(TimeUtils.formatTime((long) (int) df.getDuration()));
            // Matched by id, not by reference, so a different LocalMusic instance with the same id
            // is still highlighted. Both branches set all three views, so a reused row never keeps
            // an old highlight.
            if (selectedMusic != null && selectedMusic.getId() == df.getId()) {
                // For example, with selectedMusic id 7, the row for track id 7 gets the highlight
                // colour and pressed icons, and the row for id 8 gets the plain ones below.
                tvTitle.setTextColor(Color.parseColor("#5699FF"));
                ivMusic.setImageResource(R.drawable.icon_music_pressed);
                ivPlay.setImageResource(R.drawable.preview_play2);
            } else {
                tvTitle.setTextColor(Color.parseColor("#535353"));
                ivMusic.setImageResource(R.drawable.icon_music);
                ivPlay.setImageResource(R.drawable.preview_play1);
            }
        }
    }
}
