package unnamed;

import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoTSosePhoVTtoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoTSosePhoVTtoActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Delete-all button of the selected strip (R.id.ivDeleteAllImageSelect): clears the selection.
 */
public class DeleteAllClickListener extends DebouncingOnClickListener {
    public ChoTSosePhoVTtoActivity target;

    public DeleteAllClickListener(ChoTSosePhoVTtoActivity_ViewBinding binding, ChoTSosePhoVTtoActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
