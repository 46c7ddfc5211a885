package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStADudioAdapter;

/**
 * A row's info icon: opens the row's menu, anchored on the row.
 */
public class InfoIconClickListener implements View.OnClickListener {
    public MyStADudioAdapter.ViewHolder holder;
    public MyStADudioAdapter adapter;
    public View itemView;

    public InfoIconClickListener(MyStADudioAdapter.ViewHolder holder, MyStADudioAdapter adapter, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onInfoClick(adapter.items.get(holder.getAdapterPosition()), itemView);
    }
}
