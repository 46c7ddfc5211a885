/*
 * Returns the tapped sticker as the sticker screen's result. The path is looked up in
 * adapter.items by the holder's current position and put in an Intent under
 * EditPhotoActivity.KEY_STICKER_PATH.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.editphoto.EditPhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.sticker.StickerAdapter;

/**
 * A sticker: hands its asset path back to the photo editor, which started the sticker screen for a
 * result, and closes the sticker screen.
 */
public class StickerClickListener implements View.OnClickListener {
    public StickerAdapter.ViewHolder holder;
    public StickerAdapter adapter;

    public StickerClickListener(StickerAdapter.ViewHolder holder, StickerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context must be the sticker Activity itself; StickerLoadTask creates the
        // adapter with it.
        Activity activity = (Activity) adapter.context;
        Intent data = new Intent();
        data.putExtra(EditPhotoActivity.KEY_STICKER_PATH, adapter.items.get(holder.getAdapterPosition()));
        // The result is set before finish, so this is the result the caller receives.
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
