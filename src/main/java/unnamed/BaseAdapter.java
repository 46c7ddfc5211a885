/*
 * Generic RecyclerView adapter that gets the row layout and holder from subclass overrides and
 * passes each position's item to the holder's bind.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List adapter of the app. It keeps the caller's list itself, not a copy, so a screen that changes
 * its list and notifies sees the change. Subclasses give the row layout and the holder.
 */
public class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<T> items;

    public BaseAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public int getLayoutId() {
        return 0;
    }

    public BaseViewHolder createViewHolder(View view) {
        return null;
    }

    // Rows above the items, such as a header; positions of items are shifted by this count
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Subclasses must override both getLayoutId and createViewHolder; the base values 0 and
        // null do not make a usable row.
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    /**
     * With one header, adapter position 1 binds item 0; position 0 would ask for index -1, so a
     * subclass with a header must bind that row itself.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position - getHeaderCount()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows at all, not even headers; 5 items with 1 header give a count
        // of 6.
        return items == null ? 0 : items.size() + getHeaderCount();
    }

    /**
     * Replaces the list reference and redraws every row, without item animations.
     */
    public void setData(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return items;
    }

    public void removeItem(int position) {
        // position is used both as the list index and as the notified adapter position, so the two
        // agree only while getHeaderCount is 0.
        items.remove(position);
        notifyItemRemoved(position);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(T item) {
        }
    }
}
