/*
 * Forwards a debounced click on the delete-all button to ChoosePhotoActivity.onViewClicked; this
 * class holds no selection state itself.
 */
package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Delete-all button of the selected strip (R.id.ivDeleteAllImageSelect): clears the selection.
 */
public class DeleteAllClickListener extends DebouncingOnClickListener {
    public ChoosePhotoActivity target;

    public DeleteAllClickListener(ChoosePhotoActivity_ViewBinding binding, ChoosePhotoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        // Debouncing keeps a double tap from running the clear twice.
        target.onViewClicked(v);
    }
}
