/*
 * Shows a list of FrameItem rows, each a Glide-loaded image with a check overlay, and tracks the
 * selected frame by item id. Each holder binds its views with ButterKnife in its constructor and
 * installs a FrameItemClickListener that gets the holder and this adapter. The static accessors
 * give outside code read and write access to selectedId and read access to listener. bind reads
 * selectedId on every call, so a changed selection shows only on rows bound afterwards.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.main.frame;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.FrameItemClickListener;
import unnamed.FrameItem;
import com.bumptech.glide.Glide;

/**
 * Frame adapter
 */
public class FrameAdapter extends BaseAdapter<FrameItem> {

    /**
     * Takes an item and its position; this class itself only stores the listener and never calls
     * it.
     */
    public interface OnFrameSelectedListener {
        void onFrameSelected(FrameItem item, int position);
    }

    public OnFrameSelectedListener listener;
    /**
     * -1 means no frame is chosen; an item whose id is -1 also matches it, so that item shows as
     * checked at the start.
     */
    public int selectedId = -1;

    /**
     * context and items go to BaseAdapter; listener is kept exactly as given, null included.
     */
    public FrameAdapter(Context context, List<FrameItem> items, OnFrameSelectedListener listener) {
        super(context, items);
        this.listener = listener;
    }

    /**
     * These static accessors take the adapter as an argument; setSelectedId returns the value it
     * stored.
     */
    public static int getSelectedId(FrameAdapter adapter) {
        return adapter.selectedId;
    }

    /**
     * This does not notify the adapter, so the check marks change only when rows are next bound.
     */
    public static int setSelectedId(FrameAdapter adapter, int selectedId) {
        adapter.selectedId = selectedId;
        return selectedId;
    }

    public static OnFrameSelectedListener getListener(FrameAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.itesm_frarame;
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends BaseViewHolder {
        public ImageView imageViewFrame;
        public RelativeLayout imageViewCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before bind, because bind dereferences imageViewFrame and imageViewCheck.
            ButterKnife.bind(this, itemView);
            // Set once per holder, not per bind, so the same listener serves every item this
            // holder later shows.
            itemView.setOnClickListener(new FrameItemClickListener(this, FrameAdapter.this));
        }

        @Override
        public void bind(FrameItem item) {
            // An id of -1 marks an item with no picture; clearing the bitmap keeps a recycled
            // holder from showing the previous row's frame.
            if (item.getId() == -1) {
                imageViewFrame.setImageBitmap(null);
            } else {
                // The resource id is boxed so the call goes to Glide's load(Integer) overload,
                // which treats it as a resource id.
                Glide.with(context).load(Integer.valueOf(item.getImageRes())).into(imageViewFrame);
            }
            // Selection is matched by item id, not by position, so it stays on the same frame if
            // the list order changes.
            if (selectedId == item.getId()) {
                // For example, with selectedId 3 only the row whose item id is 3 shows the check,
                // and every other row hides it.
                imageViewCheck.setVisibility(View.VISIBLE);
            } else {
                imageViewCheck.setVisibility(View.GONE);
            }
        }
    }
}
