/*
 * Shows the online music catalogue in a RecyclerView with native ads mixed in. getItemViewType
 * sorts items into ad rows and music rows, onCreateViewHolder builds the matching holder, and each
 * holder's bind fills its views. A music row's look depends on two checks: whether a file for the
 * track exists under Constants.MUSIC_DIR, and whether its adapter position equals
 * selectedPosition. Row taps go to a MusicClickListener made with the holder and this adapter.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.onlinemusic;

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

import java.io.File;
import java.util.List;

import unnamed.BaseAdapter;
import unnamed.Constants;
import unnamed.MusicClickListener;
import unnamed.MusicItem;
import unnamed.NativeAd;
import unnamed.TimeUtils;

/**
 * Adapter whose list holds both music rows and native ad rows as Object, so each row's kind is
 * decided by its runtime type. A selectedPosition of -1 highlights no row.
 */
public class MusicOnlineAdapter extends BaseAdapter<Object> {
    /**
     * Set by the constructor and not replaced anywhere in this class.
     */
    public ItemClickListener listener;
    /**
     * Compared with getAdapterPosition in ViewHolderMusic.bind, so it is a list position that
     * counts ad rows too. The constructor always overwrites the -1 start value.
     */
    public int selectedPosition = -1;

    public MusicOnlineAdapter(Context context, List<Object> items, int selectedPosition, ItemClickListener listener) {
        super(context, items);
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 is returned only for NativeAd items, and every other value inflates a music
        // row. A new row kind has to be added here and in getItemViewType together.
        if (viewType == 1) {
            // Same ad layout as the local music list, whose root both adapters cast to
            // UnifiedNativeAdView.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_native_ads_music, parent, false);
            return new ViewHolderAds(view);
        } else {
            // Inflated with attachToRoot false so RecyclerView can attach the row itself, while
            // the parent still supplies the layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_musfic_onlsrine, parent, false);
            return new ViewHolderMusic(view);
        }
    }
    @Override
    public int getItemCount() {
        // Ads count as items, so positions index items directly, ads included.
        return items.size();
    }

    @Override
    public BaseViewHolder createViewHolder(View header) {
        return null;
    }

    // 1 = native ad row, 0 = music row
    @Override
    public int getItemViewType(int position) {
        // For example, items track, track, ad give types 0, 0, 1.
        Object item = items.get(position);
        if (item instanceof NativeAd) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    /**
     * Ad row holder; its six fields stay null until ButterKnife.bind in the constructor runs
     * MusicOnlineAdapter$ViewHolderAds_ViewBinding.
     */
    class ViewHolderAds extends BaseViewHolder {
        public ImageView ad_app_icon;

        public TextView ad_headline;

        public TextView ad_advertiser;

        public RatingBar ad_stars;

        public TextView ad_body;


        public TextView ad_call_to_action;

        public ViewHolderAds(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @Override
        public void bind(Object item) {
            // The cast holds because this holder is only created for view type 1, which
            // getItemViewType gives only to NativeAd items.
            NativeAd ad = (NativeAd) item;
            // Each asset sets both visibility states, so a recycled row never keeps a view hidden
            // by an earlier ad. INVISIBLE still reserves the view's space in the layout.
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

            if (ad.getAdvertiser() == null) {
                ad_advertiser.setVisibility(View.INVISIBLE);
            } else {
                ad_advertiser.setVisibility(View.VISIBLE);
                ad_advertiser.setText(ad.getAdvertiser());
            }

            if (ad.getStarRating() == null) {
                ad_stars.setVisibility(View.INVISIBLE);
            } else {
                ad_stars.setVisibility(View.VISIBLE);
                // The rating is boxed, so null means the ad has none; floatValue unboxes it for
                // the RatingBar.
                ad_stars.setRating(ad.getStarRating().floatValue());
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

            // This needs the root of layout_native_ads_music to be a UnifiedNativeAdView. The ad
            // is attached after its asset views are filled.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) itemView;
            adView.setNativeAd(ad);
        }
    }


    /**
     * Music row holder. Besides the title, duration and icons, it has a download icon that bind
     * shows in place of play for tracks with no local file.
     */
    public class ViewHolderMusic extends BaseViewHolder {
        public TextView tvTitle;

        public TextView tvDuration;

        public ImageView ivMusic;

        public ImageView ivPlay;

        public ImageView ivDownload;

        public ViewHolderMusic(View view) {
            super(view);
            // Must run before any bind, which uses all five view fields.
            ButterKnife.bind(this, view);
            // One listener is made per holder when it is created, not on each bind.
            view.setOnClickListener(new MusicClickListener(this, MusicOnlineAdapter.this));
        }

        @Override
        public void bind(Object item) {
            // getItemViewType gives type 0 to every item that is not a NativeAd, so any other
            // object in the list would fail this cast.
            final MusicItem musicItem = (MusicItem) item;
            tvTitle.setText(musicItem.getName());
            // The duration goes to TimeUtils.formatTime as getDuration returns it, with no cast.
            tvDuration.setText(TimeUtils.formatTime(musicItem.getDuration()));
            // Downloaded state depends only on a file named after the title. For example, title
            // "Song" is looked up as musicPath + "/Song.mp3".
            File musicFile = new File(Constants.MUSIC_DIR + "/" + musicItem.getName() + ".mp3");
            // A track that is not downloaded shows the download icon instead of play, with a grey
            // title.
            if (!musicFile.exists()) {
                // Tracks with no file are never highlighted, whatever selectedPosition holds.
                tvTitle.setTextColor(Color.parseColor("#535353"));
                ivMusic.setImageResource(R.drawable.icon_music);
                ivDownload.setVisibility(View.VISIBLE);
                ivPlay.setVisibility(View.GONE);
            } else {
                // Every branch sets the title colour and the music icon, so a recycled row never
                // keeps the highlight of another position.
                if (selectedPosition == getAdapterPosition() && musicFile.exists()){
                    // For example, selectedPosition 4 highlights the row at adapter position 4
                    // only when its file exists; ad rows take positions too, so with one ad above
                    // it that row is the fourth track.
                    tvTitle.setTextColor(Color.parseColor("#5699FF"));
                    ivMusic.setImageResource(R.drawable.icon_music_pressed);
                    ivPlay.setImageResource(R.drawable.preview_play2);
                } else {
                    tvTitle.setTextColor(Color.parseColor("#535353"));
                    ivMusic.setImageResource(R.drawable.icon_music);
                    ivPlay.setImageResource(R.drawable.preview_play1);
                }
                // Downloaded rows hide the download icon and show play, and the other branch does
                // the reverse, so a recycled row switches correctly both ways.
                ivDownload.setVisibility(View.GONE);
                ivPlay.setVisibility(View.VISIBLE);
            }
        }
    }

        /**
         * Receives the tapped item together with its position.
         */
        public interface ItemClickListener {
            void onItemClick(MusicItem item, int position);
        }
    }
