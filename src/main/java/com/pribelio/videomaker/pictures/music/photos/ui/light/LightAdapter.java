/*
 * Supplies rows for the light filter picker on top of BaseAdapter, which is given the list of
 * drawable ids and this class's row layout. Each holder binds its views, forwards item clicks
 * through ItemClickListener together with the adapter, and draws the thumbnail plus a done marker
 * on the row whose position equals selectedIndex. Changing selectedIndex does not redraw anything
 * by itself; bind reads it each time a row is bound.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.light;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.ItemClickListener;

/**
 * Horizontal list of light filters. Each item value is a drawable resource id, and position 0 is
 * the unfiltered entry.
 */
public class LightAdapter extends BaseAdapter<Integer> {

    /**
     * Position of the selected row; 0, the unfiltered entry, is selected at start.
     */
    public int selectedIndex = 0;
    /**
     * Receives the chosen index through onLightSelected; it is stored exactly as the caller passes
     * it.
     */
    public OnItemSelectedListener listener;

    public LightAdapter(Context context, List<Integer> itemList, OnItemSelectedListener listener) {
        super(context, itemList);
        this.listener = listener;
    }


    @Override
    public int getLayoutId() {
        // Row layout for every item; it must contain the three ids the holder binding looks up.
        return R.layout.item_lifaght;
    }

    @Override
    public BaseViewHolder createViewHolder(View view ) {
        return new ViewHolder(view);
    }

    public interface OnItemSelectedListener {
        void onLightSelected(int index);
    }

    public class ViewHolder extends BaseAdapter<Integer>.BaseViewHolder {
        public ImageView ivItemLightBoder;
        public ImageView ivItemLight;
        public RelativeLayout rlDoneLight;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must happen before any bind call, because bind uses all three fields.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new ItemClickListener(this, LightAdapter.this));

        }

        @Override
        public void bind(Integer bean) {


            // Position 0 always shows the original thumbnail, whatever its list value is.
            if(getAdapterPosition() != 0) {
                // bean is used directly as a drawable resource id, so the list must hold valid
                // drawable ids.
                ivItemLight.setImageResource(bean);
            } else {
                ivItemLight.setImageResource(R.drawable.filter_original);
            }

            // Every bind sets this visibility explicitly, so a recycled holder never keeps a stale
            // done marker.
            rlDoneLight.setVisibility(selectedIndex == getAdapterPosition() ? View.VISIBLE : View.GONE);
        }
    }
}
