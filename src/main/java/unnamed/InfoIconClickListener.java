/*
 * Passes the tapped row's file and the row view to the adapter's listener, which opens the menu.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioAdapter;

/**
 * A row's info icon: opens the row's menu, anchored on the row.
 */
public class InfoIconClickListener implements View.OnClickListener {
    public MyStudioAdapter.ViewHolder holder;
    public MyStudioAdapter adapter;
    public View itemView;

    public InfoIconClickListener(MyStudioAdapter.ViewHolder holder, MyStudioAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time, so the row's current item is passed. The popup is
        // anchored on itemView rather than on the icon.
        adapter.listener.onInfoClick(adapter.items.get(holder.getAdapterPosition()), itemView);
    }
}
