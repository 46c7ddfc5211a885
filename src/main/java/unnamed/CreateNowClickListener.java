/*
 * Starts ChoosePhotoActivity from My Studio on a tap.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;

/**
 * My Studio's "create now": starts a new slideshow with a fresh photo pick.
 */
public class CreateNowClickListener implements View.OnClickListener {
    public MyStudioActivity activity;

    public CreateNowClickListener(MyStudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent carries no extras, and My Studio is not finished, so Back from the picker
        // returns to it.
        activity.startActivity(new Intent(activity, ChoosePhotoActivity.class));
    }
}
