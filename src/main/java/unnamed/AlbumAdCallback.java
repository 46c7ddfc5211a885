/*
 * Routes the native ad result of the album list to ChoosePhotoActivity.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;

/**
 * Native ad of the album list: a loaded ad takes the placeholder's slot and is kept for the image
 * grid; a failed load only removes the placeholder.
 */
public class AlbumAdCallback implements NativeAdHelper.NativeAdCallback {
    public ChoosePhotoActivity activity;

    public AlbumAdCallback(ChoosePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        // The ad is stored first, so it is already on the activity when insertAlbumNativeAd runs.
        activity.nativeAd = ad;
        activity.insertAlbumNativeAd(ad);
    }

    @Override
    public void onAdFailedToLoad() {
        activity.removeLoadingItem();
    }
}
