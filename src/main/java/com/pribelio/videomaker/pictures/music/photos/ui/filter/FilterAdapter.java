/*
 * Binds one row per filter group, showing its thumbnail and name, and under every group after the
 * first it builds a horizontal RecyclerView of that group's sub-filters through FilterAdapter2.
 * The FilterSelection held here decides which checkmark or done overlay is visible. This adapter
 * passes the same object into every child adapter it creates, and setSelection replaces it and
 * rebinds all rows so the child rows are rebuilt with it. Whether a group's child row is open is
 * read from selectedPositions on every bind. Row clicks go to ItemClickListener, which receives
 * both the holder and this adapter.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.Arrays;
import java.util.List;

import unnamed.BaseAdapter;
import unnamed.FilterResources;
import unnamed.FilterSelection;
import unnamed.ItemClickListener;

/**
 * Top-level filter groups, one thumbnail resource id per item. Position 0 is the unfiltered image.
 * Each later position can open a nested row of sub-filters.
 */
public class FilterAdapter extends BaseAdapter<Integer> {

    /**
     * Indexed by row position, with index 0 paired with the unfiltered thumbnail, so the data list
     * must follow the same order as this array.
     */
    public String[] filterNames = {"Original", "Story", "Street", "Food", "Natural", "Classic", "Vintage", "Lomo", "Film"
    };
    /**
     * Expanded groups are found by matching ";n;" substrings, so each entry must sit between
     * semicolons. The delimiters keep 1 from matching 12. An empty string means no group is
     * expanded.
     */
    public String selectedPositions;

    public interface FilterListener {
        void onItemSelected(int position);
    }

    /**
     * Only stored here; nothing in this class calls onItemSelected.
     */
    public FilterAdapter.FilterListener listener;
    public FilterSelection selection;



    /**
     * notifyDataSetChanged rebinds every visible row, and each bind of a group row builds a new
     * FilterAdapter2 around this object, which is how the open child rows pick up the new
     * selection.
     */
    public void setSelection(FilterSelection selection) {
        this.selection = selection;
        notifyDataSetChanged();
    }

    public class ViewHolder extends BaseViewHolder {

        public RelativeLayout rlItem;
        public ImageView ivItemFilter;
        public RecyclerView rvFilterItem1;
        public ImageView ivNormal;
        public ImageView ivPressed;
        public ImageView ivSelect;
        public TextView tvNameFilter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click handling lives in ItemClickListener, which is given this holder and the
            // enclosing adapter instance.
            itemView.setOnClickListener(new ItemClickListener(this, FilterAdapter.this));
        }

        @Override
        public void bind(Integer res) {
            // Names are looked up by adapter position, so the data list must not hold more than
            // the 9 entries in filterNames.
            tvNameFilter.setText(filterNames[getPosition()]);
            ivItemFilter.setImageResource(res);
            // Original gets the checkmark only while no sub-filter is chosen, that is while
            // getParentPosition() is -1.
            if (selection.getParentPosition() == -1 && getPosition() == 0) {
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            if (getPosition() > 0) {
                // Sub-filter rows start at group 1 because Original has none. Position 3 therefore
                // reads SUB_FILTER_THUMBS[2].
                FilterAdapter2 childFilterAdapter2 = new FilterAdapter2(context,
                        Arrays.asList(FilterResources.SUB_FILTER_THUMBS[getPosition() - 1]), selection,
                        getPosition());
                // A new child adapter and layout manager are set on every bind, so a recycled
                // holder never keeps another group's sub-filters.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false);
                rvFilterItem1.setLayoutManager(layoutManager);
                rvFilterItem1.setAdapter(childFilterAdapter2);
            }
            // Row 0 hides both the child row and ivNormal; its ivPressed is hidden by the last
            // line of this method.
            if (getPosition() == 0) {
                rvFilterItem1.setVisibility(View.GONE);
                ivNormal.setVisibility(View.GONE);
            } else {
                if (selectedPositions.contains(";" + getPosition() + ";")) {
                    rvFilterItem1.setVisibility(View.VISIBLE);
                    ivNormal.setVisibility(View.GONE);
                    ivPressed.setVisibility(View.VISIBLE);
                    // Returning here skips the last line, so ivPressed stays visible only for
                    // expanded groups.
                    return;
                } else {
                    rvFilterItem1.setVisibility(View.GONE);
                    ivNormal.setVisibility(View.VISIBLE);
                }
            }
            ivPressed.setVisibility(View.GONE);
        }
    }



    /**
     * selectedPositions must be non-null before the first bind because bind calls contains on it;
     * starting empty leaves every group collapsed.
     */
    public FilterAdapter(Context context, List<Integer> datas, FilterAdapter.FilterListener listener) {
        super(context, datas);
        selectedPositions = "";
        // This starts with getParentPosition() at -1, so Original is shown as selected until a
        // sub-filter event arrives.
        selection = new FilterSelection(0, -1);
        this.listener = listener;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.itemu_filtaer;
    }
}
