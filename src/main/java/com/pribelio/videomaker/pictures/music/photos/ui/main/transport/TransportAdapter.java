/*
 * Lists TransportItem icons and marks one row by its position. Each holder binds its views with
 * ButterKnife and attaches a TransportItemClickListener that gets the holder and this adapter.
 * bind sets the icon, then compares selectedPosition with the holder's own position. listener is
 * stored here but never called by this class.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.main.transport;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.TransportItem;
import unnamed.TransportItemClickListener;

/**
 * Adapter for transition thumbnails. Exactly one row, the one at selectedPosition, shows the
 * select marker.
 */
public class TransportAdapter extends BaseAdapter<TransportItem> {

    public TransportSelectListener listener;
    /**
     * Starts at 0, so the first item is marked before any click.
     */
    public int selectedPosition = 0;

    /**
     * context and list go to BaseAdapter; listener is kept as given.
     */
    public TransportAdapter(Context context, List<TransportItem> list, TransportSelectListener listener) {
        super(context, list);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_transkjport;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Callback type that receives the chosen item.
     */
    public interface TransportSelectListener {
        void onSelect(TransportItem transportItem);
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView ivTransport;

        public View ivSelect;

        /**
         * ButterKnife.bind must come before any bind call, since bind uses ivTransport and
         * ivSelect.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new TransportItemClickListener(this, TransportAdapter.this));
        }

        @Override
        public void bind(TransportItem data) {
            // The icon is set on every bind, replacing whatever a recycled holder showed before.
            ivTransport.setImageResource(data.getIconRes());

            // The marker follows the index, not the item. After selectedPosition changes, rows
            // must be rebound before the marker moves.
            if (selectedPosition == getPosition())
                ivSelect.setVisibility(View.VISIBLE);
            else
                ivSelect.setVisibility(View.GONE);
        }

    }
}
