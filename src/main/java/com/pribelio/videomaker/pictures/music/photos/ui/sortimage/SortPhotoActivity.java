/*
 * Screen for reordering the chosen photos. It reads the photo list and an edit-mode flag from the
 * intent, hands both to a new SortPhotoFragment placed in flContent, and does no further sorting
 * itself. A back press goes through an interstitial ad before finishing, and a FINISH_ACTIVITY
 * message event closes the screen from elsewhere.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sortimage;

import android.os.Bundle;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

import java.util.ArrayList;

import unnamed.PhotoItem;
import unnamed.InterstitialAdHelper;
import unnamed.BaseActivity;
import unnamed.MessageEvent;
import androidx.fragment.app.FragmentTransaction;

/**
 * Hosts SortPhotoFragment in flContent and passes it the photo list and the mode.
 */
public class SortPhotoActivity extends BaseActivity {

    /**
     * The empty list is only a starting value, because initView always overwrites it with the
     * intent's list.
     */
    public ArrayList<PhotoItem> photos = new ArrayList<>();
    public boolean isAddImageMode = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        // A new selection arrives under "listPath". In edit mode that list is replaced by the
        // KEY_EDIT_PHOTO list. Either extra may be absent, leaving photos null.
        photos = getIntent().getParcelableArrayListExtra("listPath");
        isAddImageMode = getIntent().getBooleanExtra(MainActivity.KEY_IS_EDIT, false);
        if (isAddImageMode) {
            photos = getIntent().getParcelableArrayListExtra(MainActivity.KEY_EDIT_PHOTO);
        }
        // newInstance stores nothing in its arguments, so the two setters are what deliver the
        // data. They run before commit, so the fragment has them before its view is built.
        SortPhotoFragment fragment = SortPhotoFragment.newInstance(photos, isAddImageMode);
        fragment.setPhotos(photos);
        fragment.setAddImageMode(isAddImageMode);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace, so a fragment restored after a rotation gives way to this one
        fragmentTransaction.replace(R.id.flContent, fragment);
        fragmentTransaction.commit();

    }

    @Override
    public int getLayoutId() {
        // Must contain flContent, the container that initView's transaction replaces.
        return R.layout.actifvity_sorrt_phohsto;
    }

    @Override
    public void onBackPressed() {
        // finish runs only from the callback passed to showAd, not directly here.
        InterstitialAdHelper.getInstance().showAd(this, () -> finish());
    }

    @Override
    public void onMessageEvent(MessageEvent message) {
        super.onMessageEvent(message);
        // super handles the event first. Keys other than FINISH_ACTIVITY are left to the base
        // class only.
        if (message.key.equals("FINISH_ACTIVITY")) {
            finish();
        }

    }
}
