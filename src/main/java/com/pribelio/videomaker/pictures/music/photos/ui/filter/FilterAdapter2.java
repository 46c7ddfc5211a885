/*
 * Shows one group's sub-filter thumbnails in a row. Each item draws its image and shows or hides a
 * done overlay by comparing its own position and the group it was built for against the
 * FilterSelection it was given. The parent FilterAdapter creates a new instance on each bind of a
 * group row and passes that row's position as parentPosition, so the overlay can appear in only
 * one group's row. Clicks are handed to ChildClickListener with the holder and this adapter.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.ChildClickListener;
import unnamed.FilterSelection;

/**
 * Nested row of sub-filter thumbnails for one group. It keeps the FilterSelection instance it was
 * given, so it shows that selection as it stood when the row was built.
 */
public class FilterAdapter2 extends BaseAdapter<Integer> {

    public FilterSelection selection;
    /**
     * Row position of the owning group in FilterAdapter, starting at 1. Example: in the row built
     * for group 3, a selection with child position 3 and parent position 2 shows the overlay on
     * that row's third item, index 2.
     */
    public int parentPosition;
    public int selectedPosition = -1;

    public class ViewHolder extends BaseViewHolder {

        public ImageView ivItemFilter2;
        public RelativeLayout rlDoneFilter2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // ChildClickListener receives both the holder and this adapter, so it can read
            // parentPosition and selection from here.
            itemView.setOnClickListener(new ChildClickListener(this, FilterAdapter2.this));
        }

        @Override
        public void bind(Integer res) {
            ivItemFilter2.setImageResource(res);
            // getParentPosition() is matched against this item's place in the row, and
            // getChildPosition() against the group. Both must match for the done overlay to show.
            if (selection.getParentPosition() == getPosition() && parentPosition == selection.getChildPosition()) {
                rlDoneFilter2.setVisibility(View.VISIBLE);
            } else {
                rlDoneFilter2.setVisibility(View.GONE);
            }
        }
    }

    public FilterAdapter2(Context context, List<Integer> datas, FilterSelection selection, int parentPosition) {
        super(context, datas);
        this.selection = selection;
        this.parentPosition = parentPosition;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.itedm_filtehar2;
    }
}
