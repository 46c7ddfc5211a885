/*
 * Selection state lives in the adapter as one string of ";pos;" keys; a tap adds or removes this
 * row's key, then sets the check box and calls the listener with the new state.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioAdapter;

/**
 * A row's check box in selection mode: toggles the row's ";pos;" key and tells the screen.
 */
public class CheckBoxClickListener implements View.OnClickListener {
    public MyStudioAdapter.ViewHolder holder;
    public MyStudioAdapter adapter;

    public CheckBoxClickListener(MyStudioAdapter.ViewHolder holder, MyStudioAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int pos = holder.getAdapterPosition();
        // The semicolons keep keys apart: ";1;" cannot match inside ";12;", where a bare "1"
        // would.
        String key = ";" + pos + ";";
        boolean checked = !adapter.selectedKeys.contains(key);
        if (checked) {
            adapter.selectedKeys += key;
        } else {
            adapter.selectedKeys = adapter.selectedKeys.replace(key, "");
        }
        holder.ivCheckBox.setSelected(checked);
        adapter.listener.onCheckChanged(pos, checked);
    }
}
