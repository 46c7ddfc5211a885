/*
 * Shows one finished video file so it can be played, shared or deleted. initView reads the file
 * path from the launching intent, loads thumbnails, attaches the seek bar listener and prepares
 * the VideoView, then sets up the ad area. Play state lives in three places that must change
 * together: the VideoView, the play or pause icons, and whether progressUpdater is posted on
 * handler. togglePlayback, onPause and onResume always update all three at once, and wasPlaying
 * carries an interrupted playback across a pause. The view fields must be assigned by
 * ShareActivity_ViewBinding before initView runs, since initView uses them directly, and every tap
 * goes through onViewClicked.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.share;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;

import java.io.File;

import unnamed.BaseActivity;
import unnamed.DeleteVideoCancelListener;
import unnamed.DeleteVideoConfirmListener;
import com.bumptech.glide.Glide;
import unnamed.NativeAd;
import unnamed.NativeAdHelper;
import unnamed.NativeAdLoadListener;
import unnamed.OpenVideoClickListener;
import unnamed.PermissionUtils;
import unnamed.PlayerSeekBarListener;
import unnamed.ProgressUpdateRunnable;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.ShareUtils;
import unnamed.VideoCompletionListener;
import unnamed.VideoErrorListener;
import unnamed.VideoPreparedListener;

public class ShareActivity extends BaseActivity {
    /**
     * The view fields from tvName through layoutNativeAds are filled by ShareActivity_ViewBinding,
     * and its unbind sets them back to null.
     */
    public TextView tvName;
    public VideoView videoView;
    /**
     * Set once in initView from the intent path. Playback, both thumbnails and every share action
     * read this one File.
     */
    public File videoFile;
    public RelativeLayout rlScreenView;
    public TextView tvMin;
    public SeekBar seekPlayer;
    public TextView tvMax;
    public ImageView ivBtnPreview;
    public ImageView btnPlay;
    public ImageView imageThumb;
    public RelativeLayout layoutNativeAds;
    public int currentPosition = 0;
    public boolean autoPlay = true;
    /**
     * This handler is created during field initialisation on the main thread. progressUpdater
     * therefore runs there and may touch views.
     */
    public android.os.Handler handler = new android.os.Handler();
    public boolean wasPlaying = false;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Stays null until initAds loads an ad. onDestroy hands it to NativeAdHelper.destroyNativeAd
     * whether or not a load happened.
     */
    public NativeAd nativeAd;

    /**
     * The progress runnable is posted only while playing. It is removed on pause and in
     * togglePlayback, so it does not keep running while the video is stopped.
     */
    public Runnable progressUpdater = new ProgressUpdateRunnable(this);

    // Accessors used by the video and ad listeners.
    public static void showPauseIcon(ShareActivity activity) {
        activity.setPauseIcon();
    }

    /**
     * Lets an outside listener end the shimmer placeholder. It depends on initAds having assigned
     * shimmerLayout first.
     */
    public static void hideShimmer(ShareActivity activity) {
        activity.hideShimmerLayout();
    }

    public static void showPlayIcon(ShareActivity activity) {
        activity.setPlayIcon();
    }

    @Override
    public int getLayoutId() {
        // Layout resource that holds every id the binding class looks up.
        return R.layout.activfity_shardre;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The preview height is set to 16:9 of the screen width using integer math. Dividing first
        // truncates, e.g. 1080 / 16 = 67, and 67 * 9 = 603 rather than 607.5.
        rlScreenView.getLayoutParams().height = ScreenUtils.getScreenWidth() / 16 * 9;
        // The share key extra must be present, because new File(null) throws NullPointerException.
        String pathVideo = getIntent().getStringExtra(MyStudioActivity.shareKey);
        getIntent().getBooleanExtra(MainActivity.IS_SHOW_ADS, false);
        videoFile = new File(pathVideo);
        // The same file is loaded twice through Glide. imageThumb covers the player until the
        // first tap, and imageView is the center-cropped preview that opens the video when tapped.
        Glide.with(this).load(videoFile).into(imageThumb);
        TextView tvPath = (TextView) findViewById(R.id.tvPath);
        // string_path is a format string that takes the full path as its only argument.
        tvPath.setText(getString(R.string.string_path, pathVideo));
        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        Glide.with(imageView)
                .load(new File(pathVideo))
                .centerCrop()
                .into(imageView);

        imageView.setOnClickListener(new OpenVideoClickListener(this, pathVideo));
        tvName.setText(videoFile.getName());
        seekPlayer.setOnSeekBarChangeListener(new PlayerSeekBarListener(this));
        // setupVideo reads videoFile, so it must come after the File is built above.
        setupVideo();

        initAds();
    }

    /**
     * Either shows the shimmer placeholder or hides the whole ad area, depending on
     * PermissionUtils.canShowAds. The same check is made again below to decide whether to load an
     * ad at all.
     */
    public final void initAds() {
        shimmerLayout = (ShimmerFrameLayout) findViewById(R.id.shimmerLayout);
        if (PermissionUtils.canShowAds()) {
            findViewById(R.id.layoutAd).setVisibility(View.VISIBLE);
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } else {
            findViewById(R.id.layoutAd).setVisibility(View.GONE);
            hideShimmerLayout();
        }

        // When ads are not allowed, the method returns before loading, so nativeAd stays null.
        RelativeLayout layoutNativeAds = (RelativeLayout) findViewById(R.id.layoutNativeAds);
        if (!PermissionUtils.canShowAds())
            return;
        nativeAd = NativeAdHelper.loadNativeAd(this, layoutNativeAds,
                new NativeAdLoadListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super runs first, then the ad is released. The call still happens when nativeAd was
        // never loaded.
        NativeAdHelper.destroyNativeAd(nativeAd);
    }

    @Override
    public void onPause() {
        super.onPause();
        // wasPlaying is set only when playback was actually running. onResume therefore restarts
        // only playback that this pause interrupted.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            wasPlaying = true;
            handler.removeCallbacks(progressUpdater);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before restarting, so a later resume without a new pause does
        // nothing.
        if (videoView != null && wasPlaying) {
            wasPlaying = false;
            videoView.start();
            setPauseIcon();
            // A zero delay makes the updater run on the next pass of the main loop instead of
            // waiting one interval.
            handler.postDelayed(progressUpdater, 0);
        }
    }

    /**
     * Single dispatcher for the click listeners set by the binding class. Tapping the frame, the
     * preview overlay or the play button all lead to the same toggle.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.rlScreenView:
            case R.id.ivBtnPreview:
            case R.id.btnPlay:
                // The thumbnail is hidden on the first tap and never shown again here, even when
                // playback pauses.
                imageThumb.setVisibility(View.GONE);
                togglePlayback();
                break;
            case R.id.ivWhatsapp:
                // shareToApp returning false leads to the not-installed toast. The same pattern is
                // used for each of the four target packages.
                if (!ShareUtils.shareToApp(this, "com.whatsapp", videoFile)) {
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivYoutube:
                if (!ShareUtils.shareToApp(this, "com.google.android.youtube", videoFile)) {
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivIntasgram:
                if (!ShareUtils.shareToApp(this, "com.instagram.android", videoFile)) {
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivFacebook:
                if (!ShareUtils.shareToApp(this, "com.facebook.katana", videoFile)) {
                    Toast.makeText(this, getString(R.string.have_not_install_app), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ivShare:
                // The general share path names no target package, and its result is not checked,
                // so no toast can follow it.
                ShareUtils.shareVideo(this, videoFile);
                break;
            case R.id.ivDelete:
                // Nothing is deleted here. Any follow-up belongs to the listeners attached to the
                // dialog buttons.
                showDeleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * shimmerLayout must already be assigned, which initAds does before calling this.
     */
    public final void hideShimmerLayout() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        findViewById(R.id.layoutShimmer).setVisibility(View.GONE);
    }


    public final void setupVideo() {
        // Only the path and listeners are set here. Playback starts later, from a tap or from the
        // listeners.
        videoView.setVideoPath(videoFile.getAbsolutePath());
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
    }

    /**
     * Paused look: the preview overlay shows again and btnPlay shows the play glyph. setPauseIcon
     * below is its exact mirror.
     */
    public final void setPlayIcon() {
        ivBtnPreview.setVisibility(View.VISIBLE);
        btnPlay.setImageResource(R.drawable.icon_play1);
    }

    public final void setPauseIcon() {
        ivBtnPreview.setVisibility(View.GONE);
        btnPlay.setImageResource(R.drawable.icon_pause);
    }

    /**
     * Asks the VideoView whether it is playing rather than keeping a stored flag, so the icons and
     * the updater follow the player's real state.
     */
    public final void togglePlayback() {
        // videoView is null after the binding's unbind, and this guard returns quietly in that
        // case.
        if (videoView == null) return;
        if (videoView.isPlaying()) {
            videoView.pause();
            setPlayIcon();
            handler.removeCallbacks(progressUpdater);
        } else {
            videoView.start();
            setPauseIcon();
            handler.postDelayed(progressUpdater, 0);
        }
    }

    /**
     * The two buttons carry the listeners. Dismissing the dialog with back closes it without
     * calling either of them.
     */
    public void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_delete_messenger);
        builder.setPositiveButton(R.string.yes, new DeleteVideoConfirmListener(this));
        builder.setNegativeButton(R.string.no, new DeleteVideoCancelListener(this));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
