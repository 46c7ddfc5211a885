/*
 * One listener type with a constructor per list. Each constructor builds the lambda that onClick
 * runs, capturing the row holder and its adapter, so the position is read at tap time and stays
 * current after rows move.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.filter.FilterAdapter;
import com.pribelio.videomaker.pictures.music.photos.ui.light.LightAdapter;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioAdapter;

/**
 * A tap on a row of the My Studio, light or filter list.
 */
public class ItemClickListener implements View.OnClickListener {
    public View.OnClickListener click;

    // A video: opened, or checked like its check box while the list is in selection mode
    public ItemClickListener(MyStudioAdapter.ViewHolder holder, MyStudioAdapter adapter) {
        click = v -> {
            // In selection mode the tap goes through the check box's own click listener, so a row
            // tap and a box tap toggle the same way.
            if (adapter.selectionMode) {
                holder.ivCheckBox.performClick();
            } else {
                adapter.listener.onItemClick(adapter.items.get(holder.getAdapterPosition()));
            }
        };
    }

    // A light: it becomes the marked one
    public ItemClickListener(LightAdapter.ViewHolder holder, LightAdapter adapter) {
        click = v -> {
            // Stored before the redraw, so each row can draw its mark from selectedIndex, and the
            // listener gets that same index.
            adapter.selectedIndex = holder.getAdapterPosition();
            adapter.notifyDataSetChanged();
            adapter.listener.onLightSelected(adapter.selectedIndex);
        };
    }

    // A filter group: Original clears every choice, any other group opens or closes its row
    public ItemClickListener(FilterAdapter.ViewHolder holder, FilterAdapter adapter) {
        click = v -> {
            int position = holder.getAdapterPosition();
            // Example: ";2;;5;" has groups 2 and 5 open. Tapping 5 gives ";2;", and tapping 3
            // gives ";2;;5;;3;". The semicolons on both sides keep 1 from matching inside ";12;".
            // Position 0 empties the string and resets the selection.
            if (position == 0) {
                adapter.selectedPositions = "";
                adapter.selection = new FilterSelection(0, -1);
            } else if (adapter.selectedPositions.contains(";" + position + ";")) {
                adapter.selectedPositions = adapter.selectedPositions.replace(";" + position + ";", "");
            } else {
                adapter.selectedPositions += ";" + position + ";";
            }
            adapter.notifyDataSetChanged();
            // Called after the list is redrawn, with the tapped position, for Original as for any
            // other group.
            adapter.listener.onItemSelected(position);
        };
    }

    @Override
    public void onClick(View v) {
        click.onClick(v);
    }
}
