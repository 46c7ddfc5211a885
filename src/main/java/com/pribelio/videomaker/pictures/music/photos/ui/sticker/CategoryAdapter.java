/*
 * Shows sticker categories as text rows through BaseAdapter, which calls the layout-id and
 * holder-factory hooks here, and hands each row's clicks to a CategoryClickListener built from the
 * holder and the adapter. Each bind styles its row as selected or normal by comparing its position
 * with selectedPosition, so once all rows are rebound only one looks selected.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.List;

import unnamed.BaseAdapter;
import unnamed.CategoryClickListener;
import unnamed.StickerCategory;

/**
 * Adapter for the sticker category strip. selectedPosition marks the one row drawn highlighted.
 */
public class CategoryAdapter extends BaseAdapter<StickerCategory> {

    /**
     * Implemented by StickerActivity, which fills and shows the chosen category's stickers.
     */
    public interface OnCategorySelectedListener {

        void onCategorySelected(StickerCategory itemCategory);
    }

    public OnCategorySelectedListener listener;
    /**
     * An int field starts at 0, so position 0 is highlighted until this is changed.
     */
    public int selectedPosition;

    /**
     * The context and list go to BaseAdapter; the listener is only stored for the click path.
     */
    public CategoryAdapter(Context c, List<StickerCategory> datas, OnCategorySelectedListener listener) {
        super(c, datas);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.itefhm_catehgory;
    }

    @Override
    public BaseViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends BaseViewHolder {
        public TextView tvNameCategory;
        public LinearLayout layoutItemCategory;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvNameCategory and layoutItemCategory through the generated binding before the
            // click listener is set.
            ButterKnife.bind(this, itemView);
            // One listener per holder, given both the holder and the outer adapter instance.
            itemView.setOnClickListener(new CategoryClickListener(this, CategoryAdapter.this));
        }

        @Override
        public void bind(StickerCategory itemCategory) {
            // The name is set on every bind because the holder may have shown another category
            // before.
            tvNameCategory.setText(itemCategory.getName());
            // Styling is decided only at bind time, so rows must be rebound after selectedPosition
            // changes for the highlight to move.
            if (selectedPosition == getAdapterPosition()) {
                // Both branches set colour, typeface and size because holders are reused; setting
                // only one state would leave stale styling on a recycled row.
                tvNameCategory.setTextColor(context.getResources().getColor(R.color.txt_color_category_select));
                tvNameCategory.setTypeface(null, Typeface.BOLD);
                // getDimension already returns pixels, so the size is applied as PX to avoid
                // scaling it a second time.
                tvNameCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._14sdp));
            } else {
                tvNameCategory.setTextColor(context.getResources().getColor(R.color.txt_color_category_normal));
                tvNameCategory.setTypeface(null, Typeface.NORMAL);
                tvNameCategory.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._12sdp));
            }
        }
    }
}
