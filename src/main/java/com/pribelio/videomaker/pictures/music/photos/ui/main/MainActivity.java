/*
 * Drives the slideshow editor. initView reads the photo list from the launching intent, sets up
 * the tab lists and seek bars, computes the timeline and starts a preview render task. Preview
 * playback is a handler loop: PreviewPlayer reposts itself every frameDurationMs, each tick runs
 * updatePlayback to load the next path from photoPaths into the preview through Glide and advance
 * seekPlayer, and MusicPlayer plays the chosen track from the matching offset. Saving goes from
 * showSaveDialog to startRendering(true); renderVideo writes the concat list files and passes
 * ffmpeg commands to mergeVideos or mergeVideosSilently, whose completion is handled by
 * MergeCallback and MergeSilentCallback.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.main;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.arthenica.mobileffmpeg.Config;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.ChooseMusicActivityNew;
import com.pribelio.videomaker.pictures.music.photos.ui.main.effect.EffectAdapter;
import com.pribelio.videomaker.pictures.music.photos.ui.main.frame.FrameAdapter;
import com.pribelio.videomaker.pictures.music.photos.ui.main.transport.TransportAdapter;
import com.pribelio.videomaker.pictures.music.photos.ui.mystudio.MyStudioActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoActivity;
import com.xw.repo.BubbleSeekBar;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AppPaths;
import com.blankj.utilcode.util.ResourceUtils;
import unnamed.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.CancelListener;
import androidx.appcompat.app.AlertDialog;
import unnamed.DateUtils;
import unnamed.DialogUtils;
import unnamed.DiscardListener;
import unnamed.EncodeTask;
import org.greenrobot.eventbus.EventBus;
import unnamed.ExitConfirmListener;
import unnamed.FFmpegCommands;
import com.arthenica.mobileffmpeg.FFmpeg;
import unnamed.FFmpegStatisticsListener;
import unnamed.FileOps;
import unnamed.FileUtils;
import unnamed.FrameCatalog;
import unnamed.FrameItem;
import unnamed.FrameLoadListener;
import unnamed.FrameSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.blankj.utilcode.util.LogUtils;
import unnamed.MergeCallback;
import unnamed.MergeSilentCallback;
import unnamed.MessageEvent;
import unnamed.MusicCancelListener;
import unnamed.MusicConfirmListener;
import unnamed.MusicPhoneListener;
import unnamed.MusicPlayer;
import unnamed.MusicSelectListener;
import unnamed.MusicSelection;
import unnamed.Music;
import com.blankj.utilcode.util.ActivityUtils;
import unnamed.PhotoItem;
import unnamed.PreviewRenderTask;
import unnamed.PreviewStartRunnable;
import unnamed.RenderTask;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.ScreenUtils;
import unnamed.SeekBarListener;
import unnamed.SuccessSubmitListener;
import unnamed.TimeUtils;
import unnamed.TimeSeekListener;
import unnamed.TimelineConfig;
import unnamed.Transition;
import unnamed.TransportSelectListener;
import unnamed.VideoQuality;

/**
 * Slideshow editor screen: previews the photo sequence with optional music and renders the final
 * video with ffmpeg. Each photo lasts secondsPerPhoto, split into TimelineConfig.PROGRESS_STEPS
 * seek steps of frameDurationMs each.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.layoutPreview)
    public View layoutPreview;
    @BindView(R.id.ivBtnPreview)
    public ImageView ivBtnPreview;
    @BindView(R.id.btnPlay)
    public ImageView btnPlay;
    @BindView(R.id.tvProgress)
    public TextView tvProgress;
    @BindView(R.id.seekPlayer)
    public SeekBar seekPlayer;
    @BindView(R.id.tvDuration)
    public TextView tvDuration;
    @BindView(R.id.rvTransport)
    public RecyclerView rvTransport;
    @BindView(R.id.rvFrame)
    public RecyclerView rvFrame;
    @BindView(R.id.seekBarTime)
    public BubbleSeekBar seekBarTime;
    @BindView(R.id.rvEffect)
    public RecyclerView rvEffect;
    @BindView(R.id.layoutRender)
    public View layoutRender;
    @BindView(R.id.btnPhotoEdit)
    public View btnPhotoEdit;
    @BindView(R.id.imageFrame)
    public ImageView imageFrame;
    @BindView(R.id.tvToastInternet)
    public TextView tvToastInternet;
    @BindView(R.id.imageEffect)
    public ImageView imageEffect;
    @BindView(R.id.tvInternetEffect)
    public TextView tvInternetFrame;
    @BindView(R.id.imagePreview)
    public ImageView imagePreview;
    public AlertDialog backDialog;
    /**
     * Assigned by showSaveDialog and updated by showResolutionMenu, so it stays null until the
     * save dialog has opened once.
     */
    public TextView resolutionView;
    /**
     * Length of the video in seconds, (photos - 1) * secondsPerPhoto, set by updateDuration;
     * renderVideo compares it with the music selection in ms.
     */
    public int totalDuration;
    /**
     * Set by renderVideo to OUTPUT_DIR/videoName.mp4; btnCancelRender deletes this file and
     * openShareScreen passes the path on.
     */
    public String outputPath;
    /**
     * Text typed in the save dialog, used unchanged as the output file name.
     */
    public String videoName;
    public Dialog saveDialog;
    /**
     * Shown on seekBarTime by setupTimeSeekBar; after any change, updateDuration must run to
     * refresh frameDurationMs, the seek bar maximum and the duration label.
     */
    public int secondsPerPhoto = 2;
    public int startPosition;
    public FrameAdapter frameAdapter;
    public File previewFile;
    public Dialog loadingDialog;
    public EffectAdapter effectAdapter;
    /**
     * Highlighted row in the music picker: 0 is the first bundled track, and -1 means no bundled
     * row.
     */
    public int selectedMusicIndex = 0;
    public ChooseMusicAdapter musicAdapter;
    public TransportAdapter transportAdapter;
    /**
     * Replaced from the intent in initView and from UPDATE_LISTPHOTO_MAIN events; its size drives
     * the timeline.
     */
    public ArrayList<PhotoItem> photoList = new ArrayList<>();
    /**
     * This is declared after secondsPerPhoto, so that field already holds 2 here. Integer division
     * gives milliseconds per seek step; updateDuration recomputes it.
     */
    public int frameDurationMs = secondsPerPhoto * 1000 / TimelineConfig.PROGRESS_STEPS;
    /**
     * Single tick runnable that is reused for every play; the handler posts and removes this same
     * instance.
     */
    public PreviewPlayer previewPlayer = new PreviewPlayer();
    public Transition transition = Transition.RANDOM_THEME;
    /**
     * Paths shown by the preview ticks and listed for ffmpeg by renderVideo; its size becomes
     * seekPlayer's secondary progress.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public int pendingCount;
    public FrameItem selectedFrame;
    public EncodeTask encodeTask;
    public RenderTask renderTask;
    /**
     * Created together with the activity, on the main thread, so every PreviewPlayer tick runs on
     * that thread.
     */
    public Handler handler = new Handler();
    /**
     * Current seek step of the preview, from 0 up to seekPlayer's maximum; updatePlayback advances
     * it, restartPreview resets it, and playPreview uses it for the music offset.
     */
    public int playbackIndex = 0;
    /**
     * Set by startPreview and cleared by pausePreview; togglePlay reads it to choose between play
     * and pause.
     */
    public boolean isPlaying = false;
    public MediaPlayer mediaPlayer = null;
    public int selectedIndex = -1;
    public static String KEY_EDIT_PHOTO = "KEY_EDIT_PHOTO";
    public static String KEY_IS_EDIT = "KEY_IS_EDIT";
    public static String IS_SHOW_ADS = "IS_SHOW_ADS";

    public ArrayList<String> tempPaths = new ArrayList<>();
    /**
     * showSection calls findViewById on every entry without a null check, so each id must exist in
     * the layout.
     */
    public int[] sectionLayoutIds = new int[]{
            R.id.layoutRvTransport,
            R.id.layoutEdit,
            R.id.layoutTime,
            R.id.layoutRvFrame,
            R.id.layoutRvEffect
    };

    /**
     * highlightTab selects only the matching entry; the same index order is kept in tabLabelIds.
     */
    public int[] tabButtonIds = new int[]{
            R.id.btnTransport,
            R.id.btnTime,
            R.id.btnFrame,
            R.id.btnEffect
    };

    public int[] tabLabelIds = new int[]{
            R.id.tvTransport,
            R.id.tvTime,
            R.id.tvFrame,
            R.id.tvEffect
    };

    /**
     * Output resolution for the save render; it goes back to 360p whenever the save dialog opens,
     * its cancel button is pressed, or a render is cancelled.
     */
    public VideoQuality quality = VideoQuality.QUALTITY_360;
    /**
     * Null means no music: renderVideo builds a silent slideshow and playPreview starts no audio.
     * getStart and getEnd are in ms, as the comparisons with totalDuration * 1000 show.
     */
    public MusicSelection musicTrack;

    /**
     * The three bundled tracks are asset paths. The highlighted row is selectedMusicIndex, which
     * is -1 after music from elsewhere was chosen.
     */
    public final void showMusicPicker() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_music);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ArrayList<String> musicPaths = new ArrayList<>();
        musicPaths.add("music/heaven.mp3");
        musicPaths.add("music/happyday.mp3");
        musicPaths.add("music/reality.mp3");

        RecyclerView recyclerView = dialog.findViewById(R.id.rvChooseMusic);
        // Kept in the field so that onMessageEvent can clear the highlight after music is picked
        // elsewhere.
        musicAdapter = new ChooseMusicAdapter(this, musicPaths, new MusicSelectListener(this));
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setAdapter(musicAdapter);
        // Restores the highlight from the last choice; -1 shows no row selected.
        musicAdapter.setSelectedPosition(selectedMusicIndex);

        {
            View btnMusicPhone = dialog.findViewById(R.id.btnMusicPhone);
            View btnConfirm = dialog.findViewById(R.id.btnConfirm);
            View btnCancel = dialog.findViewById(R.id.btnCancel);
            btnMusicPhone.setOnClickListener(new MusicPhoneListener(this, dialog));
            // Confirm gets the same list the adapter shows, so a position in the adapter maps to
            // the same entry here.
            btnConfirm.setOnClickListener(new MusicConfirmListener(this, musicPaths, dialog));
            btnCancel.setOnClickListener(new MusicCancelListener(this, dialog));
        }
        dialog.show();
    }

    public final void showSuccessDialog() {
        final Dialog dialog2 = new Dialog(this);
        // Window features must be requested before setContentView, otherwise Android throws.
        dialog2.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog2.setContentView(R.layout.dialog_successful);
        dialog2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With setCancelable(false), back presses and outside taps do not close the dialog;
        // btnSubmit is the only control wired here.
        dialog2.setCancelable(false);

        View btnOk = dialog2.findViewById(R.id.btnSubmit);
        btnOk.setOnClickListener(new SuccessSubmitListener(this, dialog2));

        // Showing a dialog for a finishing activity fails for lack of a valid window, so the
        // dialog is skipped then.
        if (!isFinishing()) dialog2.show();
    }

    /**
     * Three-way exit prompt reached from onBackPressed; the actions live in ExitConfirmListener,
     * DiscardListener and CancelListener.
     */
    public void confirmExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.messenger_dialog_confirm);
        builder.setPositiveButton(R.string.ok, new ExitConfirmListener(this));
        builder.setNeutralButton(R.string.discard, new DiscardListener(this));
        builder.setNegativeButton(R.string.cancel, new CancelListener(this));
        builder.create().show();
    }

    @OnClick({R.id.btnBack, R.id.btnCancelRender, R.id.btnDone, R.id.btnFrame, R.id.btnMusicEdit,
            R.id.btnPhotoEdit, R.id.btnPlay, R.id.layoutPreview, R.id.btnTime, R.id.btnTransport})
    public void onViewClicked(View view) {
        // Only the three tab cases break out of the switch; every other case returns early, so
        // sectionId is read only after it has been assigned.
        int sectionId;
        switch (view.getId()) {
            case R.id.btnBack:
                onBackPressed();
                return;
            case R.id.btnCancelRender:
                quality = VideoQuality.QUALTITY_360;
                layoutRender.setVisibility(View.GONE);
                // Cancel ffmpeg first, then delete the partial output file. Quality goes back to
                // the 360p default the save dialog starts with.
                FFmpeg.cancel();
                FileOps.delete(outputPath);
                return;
            case R.id.btnDone:
                // Playback stops before the save dialog opens, so the preview is not running
                // during the render.
                releasePlayback();
                showSaveDialog();
                return;
            case R.id.btnFrame:
                highlightTab(R.id.btnFrame);
                highlightTabLabel(R.id.tvFrame);
                sectionId = R.id.layoutRvFrame;
                break;
            case R.id.btnMusicEdit:
                showMusicPicker();
                // Playback stops after the picker is shown.
                releasePlayback();
                return;
            case R.id.btnPhotoEdit: {
                releasePlayback();
                Intent intent = new Intent(this, SortPhotoActivity.class);
                // Passes the current photoList with KEY_IS_EDIT set to true.
                intent.putExtra(KEY_EDIT_PHOTO, photoList);
                intent.putExtra(KEY_IS_EDIT, true);
                startActivity(intent);
                return;
            }
            case R.id.btnPlay:
            case R.id.layoutPreview:
                togglePlay();
                return;
            case R.id.btnTime:
                highlightTab(R.id.btnTime);
                highlightTabLabel(R.id.tvTime);
                sectionId = R.id.layoutTime;
                break;
            case R.id.btnTransport:
                highlightTab(R.id.btnTransport);
                highlightTabLabel(R.id.tvTransport);
                sectionId = R.id.layoutRvTransport;
                break;
            default:
                return;
        }
        showSection(sectionId);
    }

    public final void onChooseMusic() {
        openMusicChooser();
    }

    /**
     * isPlaying changes through startPreview and pausePreview, which the start and pause paths of
     * previewPlayer call.
     */
    public final void togglePlay() {
        if (isPlaying) releasePlayback();
        else playPreview();
    }

    /**
     * Resets to step 0 and puts the loading dialog up; PreviewStartRunnable runs after the delay.
     */
    public final void restartPreview() {
        playbackIndex = 0;
        seekPlayer.setProgress(playbackIndex);

        // A new local Handler rather than the field, so handler.removeCallbacks in pausePlayback
        // does not cancel this delayed start.
        Handler handler = new Handler();
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        // The preview starts 2000 ms later, behind the loading dialog.
        handler.postDelayed(new PreviewStartRunnable(this), 2 * 1000);
    }

    /**
     * pausePlayback ends the tick chain and restores the play buttons through pausePreview; the
     * shared MusicPlayer is stopped as well.
     */
    public final void releasePlayback() {
        if (previewPlayer != null) {
            previewPlayer.pausePlayback();
            MusicPlayer.getInstance(this).stop();
        }
    }

    /**
     * Recomputes the timeline from photoList and secondsPerPhoto. The seek bar gets (n - 1) *
     * PROGRESS_STEPS steps of frameDurationMs each, so in ms its full length equals totalDuration
     * * 1000, less the remainder dropped by the integer division.
     */
    public void updateDuration() {
        frameDurationMs = secondsPerPhoto * 1000 / TimelineConfig.PROGRESS_STEPS;
        // The last photo adds no time of its own: 5 photos at 2 s give totalDuration 8. With one
        // photo the maximum is 0, so updatePlayback ends the pass on its first tick.
        seekPlayer.setMax((photoList.size() - 1) * TimelineConfig.PROGRESS_STEPS);

        totalDuration = (photoList.size() - 1) * secondsPerPhoto;
        tvDuration.setText(TimeUtils.formatTime(totalDuration * 1000L));
        // Progress text returns to zero, while seekPlayer's progress is left as it is.
        tvProgress.setText(TimeUtils.formatTime(0));
    }

    /**
     * Passing true shows the loading dialog; the save path uses this. Passing false renders the
     * preview without it.
     */
    public final void startRendering(boolean showDialog) {
        if (showDialog) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
        // The previous render is cancelled before TEMP_DIR is wiped and a new task starts.
        if (renderTask != null) renderTask.cancel();

        // Each render starts without the temporary files of the previous one.
        FileOps.delete(AppPaths.TEMP_DIR);
        // The task gets the activity twice plus the dialog flag, is started at once, and is kept
        // so a later call or onDestroy can cancel it.
        renderTask = new PreviewRenderTask(this, this, showDialog);
        renderTask.start();
    }

    /**
     * Used for commands that write outputPath: the loading dialog gives way to the render overlay,
     * and MergeCallback receives the result.
     */
    public void mergeVideos(String[] complexCommand) {
        // Registers the ffmpeg statistics callback for this run with the render overlay visible.
        Config.enableStatisticsCallback(new FFmpegStatisticsListener(this));
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        layoutRender.setVisibility(View.VISIBLE);
        // executeAsync returns at once; the overlay stays up, and back presses are ignored, until
        // something hides it, such as btnCancelRender.
        FFmpeg.executeAsync(complexCommand, new MergeCallback(this));
    }

    /**
     * Writes the image concat list, sets outputPath, then picks one of three ffmpeg paths: a
     * silent slideshow, looping the audio when the music selection is shorter than the video, or a
     * slideshow with music. Any exception is logged and ends the method.
     */
    public final void renderVideo() {
        try {
            // Build the ffmpeg concat list of images
            FileOps.delete(AppPaths.IMAGE_LIST_PATH);
            for (int i = 0; i < photoPaths.size(); i++) {
                // Each line has the concat list form file 'path', one per photo in photoPaths
                // order.
                String videoClip = String.format("file '%s'", photoPaths.get(i));
                appendToListFile(videoClip);
            }

            outputPath = AppPaths.OUTPUT_DIR + "/" + videoName + ".mp4";
            // Removes any earlier file of the same name, so ffmpeg starts with no existing output.
            FileOps.delete(outputPath);

            if (musicTrack == null) {
                mergeVideos(FFmpegCommands.createSlideshow(secondsPerPhoto, AppPaths.IMAGE_LIST_PATH, photoPaths.size(), outputPath));
            } else {
                // Selection length in milliseconds. totalDuration is in seconds, hence the * 1000
                // in the comparison.
                int duration = musicTrack.getEnd() - musicTrack.getStart();
                boolean photoDurationLonger = duration < (totalDuration * 1000);
                if (photoDurationLonger) {
                    // Loop audio
                    int times = ((totalDuration * 1000) / duration);
                    writeConcatFile(times);

                    String[] commands = FFmpegCommands.concatAudio(AppPaths.AUDIO_LIST_PATH, AppPaths.LOOPED_AUDIO_PATH);
                    // This command only concatenates audio into LOOPED_AUDIO_PATH. outputPath is
                    // not written in this branch.
                    mergeVideosSilently(commands);
                } else {
                    String[] commands = FFmpegCommands.createSlideshowWithMusic(false, secondsPerPhoto,
                            AppPaths.IMAGE_LIST_PATH, 0, (int) musicTrack.getTrack().getDuration(),
                            musicTrack.getTrack().getPath(), outputPath);
                    mergeVideos(commands);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Adds one line to IMAGE_LIST_PATH, creating the parent directory and the file when they are
     * missing; renderVideo calls it once per photo, so the file is opened once for each line.
     */
    public final void appendToListFile(String line) {
        FileOps.prepareParentDir(AppPaths.IMAGE_LIST_PATH);

        BufferedWriter bufferedWriter;
        File file = new File(AppPaths.IMAGE_LIST_PATH);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                // IO failures here and below are only printed, and the line is lost.
                e.printStackTrace();
            }
        }
        try {
            // true means append. Each call opens and closes the file and adds one line.
            bufferedWriter = new BufferedWriter(new FileWriter(file, true));
            bufferedWriter.append(line);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Writes AUDIO_LIST_PATH with times + 1 copies of the selected track's path, in the same file
     * 'path' form as the image list; musicTrack must be non-null.
     */
    public final void writeConcatFile(int times) {
        ArrayList<String> paths = new ArrayList<>();
        // The <= bound writes times + 1 entries. The extra entry covers the remainder dropped by
        // the division in renderVideo.
        for (int i = 0; i <= times; i++) {
            paths.add(musicTrack.getTrack().getPath());
        }

        FileOps.prepareFile(AppPaths.AUDIO_LIST_PATH);
        PrintWriter printWriter = null;
        try {
            // PrintWriter truncates an existing file, so this list needs no prior delete, unlike
            // the image list.
            printWriter = new PrintWriter(AppPaths.AUDIO_LIST_PATH);
            for (int j = 0; j < paths.size(); j++) {
                printWriter.write("file '" + paths.get(j) + "'");
                printWriter.println();
            }
            printWriter.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (printWriter != null) printWriter.close();
        }
    }

    /**
     * Runs a preparatory ffmpeg step under the loading dialog; MergeSilentCallback receives its
     * result.
     */
    public final void mergeVideosSilently(String[] complexCommand) {
        // Clears the statistics callback set in mergeVideos, so this step runs without it. The
        // loading dialog is shown instead of layoutRender.
        Config.enableStatisticsCallback(null);
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        FFmpeg.executeAsync(complexCommand, new MergeSilentCallback(this));
    }

    /**
     * Runs on the handler every frameDurationMs while PreviewPlayer is not paused. Any exception
     * here is swallowed, so a failure only skips that tick.
     */
    public final synchronized void updatePlayback() {
        try {
            // Reaching the seek bar maximum ends one pass. The index returns to 0, resetPlayback
            // sets paused so the runnable stops reposting, and the music stops.
            if (playbackIndex >= seekPlayer.getMax()) {
                playbackIndex = 0;
                previewPlayer.resetPlayback();
                MusicPlayer.getInstance(this).stop();
            } else {
                // Secondary progress marks how many preview paths exist. Frames advance only while
                // progress is below it; otherwise the tick does nothing until more paths arrive.
                seekPlayer.setSecondaryProgress(photoPaths.size());
                if (seekPlayer.getProgress() < seekPlayer.getSecondaryProgress()) {
                    // The progress check above only passes while photoPaths is non-empty, so this
                    // modulo never divides by zero. It keeps the index inside the rendered paths.
                    playbackIndex %= photoPaths.size();
                    RequestBuilder<Bitmap> requestBuilder = Glide
                            .with(this).asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true);
                    // Each frame is decoded fresh, with both Glide caches skipped and the size
                    // capped at 1000 by 1000 pixels; FrameLoadListener receives the bitmap.
                    requestBuilder.load(photoPaths.get(playbackIndex));

                    requestBuilder
                            .apply(new RequestOptions().override(1000, 1000))
                            .into(new FrameLoadListener(this));
                    playbackIndex++;
                    seekPlayer.setProgress(playbackIndex);

                    // Example: index 15 at 100 ms per step shows 1500 ms.
                    int durationReach = playbackIndex * frameDurationMs;
                    tvProgress.setText(TimeUtils.formatTime(durationReach));
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the render overlay is visible. btnCancelRender is the way out of a
        // render.
        if (layoutRender.getVisibility() == View.VISIBLE) {
            return;
        }
        confirmExit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The render is cancelled before its temporary files are removed below.
        if (renderTask != null) renderTask.cancel();
        if (backDialog != null && backDialog.isShowing()) {
            backDialog.dismiss();
        }
        if (saveDialog != null && saveDialog.isShowing()) {
            saveDialog.dismiss();
        }
        FileOps.delete(AppPaths.TEMP_DIR);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {
        loadingDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.message_wait));

        setupSeekBar();
        highlightTab(R.id.btnTransport);
        highlightTabLabel(R.id.tvTransport);
        // 16:9 preview area
        int nH = (ScreenUtils.getScreenWidth() / 16) * 9;
        layoutPreview.getLayoutParams().height = nH;

        // The launching intent must carry "listPhoto", because updateDuration below reads its
        // size.
        photoList = getIntent().getParcelableArrayListExtra("listPhoto");
        setupFrameList();
        setupTransportList();
        setupTimeSeekBar();
        updateDuration();
        startRendering(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activfity_marin;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs after initView on first start, so the preview restarts every time the
        // screen returns.
        restartPreview();
    }

    @Override
    public void onStop() {
        // Ticks and music stop whenever the screen leaves view; onResume restarts the preview.
        super.onStop();
        releasePlayback();
    }

    /**
     * Builds a new dialog on every call and keeps it in saveDialog so onDestroy can dismiss it.
     */
    public void showSaveDialog() {
        // Every opening starts at 360p, matching the label set below.
        quality = VideoQuality.QUALTITY_360;
        saveDialog = new Dialog(this);
        View customView = getLayoutInflater().inflate(R.layout.custfom_diarlog_saasve, null);
        saveDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        saveDialog.setContentView(customView);
        saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveDialog.setCancelable(true);

        // Resolution
        resolutionView = (TextView) customView.findViewById(R.id.tvResolution);
        resolutionView.setText(R.string._360p);
        // Set video name
        final EditText nameEdit = (EditText) customView.findViewById(R.id.edtVideoName);
        // Set click listener
        customView.findViewById(R.id.ivResolution).setOnClickListener(view -> showResolutionMenu(view.findViewById(R.id.ivResolution)));
        customView.findViewById(R.id.btnCancel).setOnClickListener(view -> {
            quality = VideoQuality.QUALTITY_360;
            saveDialog.dismiss();
        });

        String defaultName = "Slideshow_" + DateUtils.getCurrentTime();
        nameEdit.setText(defaultName);

        customView.findViewById(R.id.btnOk).setOnClickListener(view -> {
            // The typed text is used as the file name as is; renderVideo appends .mp4 to it.
            videoName = nameEdit.getText().toString();
            // The render uses the quality chosen in the menu; startRendering(true) puts up the
            // loading dialog and starts the render task.
            startRendering(true);
            saveDialog.dismiss();
        });
        saveDialog.show();
    }

    /**
     * Sets quality and the dialog label together so they always agree; a menu item outside these
     * three leaves both unchanged.
     */
    public final void showResolutionMenu(View anchor) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_resolution, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.resolution360:
                    quality = VideoQuality.QUALTITY_360;
                    resolutionView.setText(R.string._360p);
                    break;
                case R.id.resolution480:
                    quality = VideoQuality.QUALTITY_480;
                    resolutionView.setText(R.string._480p_sd);
                    break;
                case R.id.resolution720:
                    quality = VideoQuality.QUALTITY_720;
                    resolutionView.setText(R.string._720p_hd);
                    break;
            }
            // Returning true marks the click as handled.
            return true;
        });
        popupMenu.show();
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.key.equals("UPDATE_MUSIC")) {
            // event.data must be a MusicSelection with a track, because both the cast and the log
            // call need it.
            musicTrack = (MusicSelection) event.data;
            LogUtils.d(musicTrack.getTrack().getPath());
            // -1 removes the highlight from the bundled tracks, since the chosen music is not one
            // of them. musicAdapter is only assigned in showMusicPicker.
            selectedMusicIndex = -1;
            musicAdapter.setSelectedPosition(selectedMusicIndex);
        } else if (event.key.equals("UPDATE_LISTPHOTO_MAIN")) {
            // A new photo list changes the timeline length and needs a fresh preview render.
            photoList = (ArrayList<PhotoItem>) event.data;
            updateDuration();
            startRendering(false);
        } else if (event.key.equals("DOWNLOAD_SUCCESS")) {
            // A finished download renders the preview again and restarts playback from step 0.
            startRendering(false);
            restartPreview();
            // No screen builds the effect list, so there may be no adapter to redraw
            if (effectAdapter != null) {
                effectAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Playback is stopped before the music screen opens.
     */
    public final void openMusicChooser() {
        releasePlayback();
        ActivityUtils.startActivity(ChooseMusicActivityNew.class);
    }

    /**
     * outputPath is passed under MyStudioActivity.shareKey, along with IS_SHOW_ADS set to true.
     */
    public final void openShareScreen() {
        Intent intent = new Intent(getApplicationContext(), ShareActivity.class);
        intent.putExtra(IS_SHOW_ADS, true);
        intent.putExtra(MyStudioActivity.shareKey, outputPath);
        startActivity(intent);
        // The FINISH_ACTIVITY event is posted after finish() on this screen.
        finish();
        EventBus.getDefault().post(new MessageEvent("FINISH_ACTIVITY", true));
    }

    public final void setupTransportList() {
        // Every Transition value is listed, in declaration order.
        transportAdapter = new TransportAdapter(
                this, Arrays.asList(Transition.values()), new TransportSelectListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvTransport.setLayoutManager(layoutManager);
        rvTransport.setAdapter(transportAdapter);
    }

    public final void setupFrameList() {
        // The shared FrameCatalog.FRAMES list is passed as is.
        ArrayList<FrameItem> datas = FrameCatalog.FRAMES;
        rvFrame.setVisibility(View.VISIBLE);
        rvFrame.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        frameAdapter = new FrameAdapter(this, datas, new FrameSelectListener(this));
        rvFrame.setAdapter(frameAdapter);
    }

    public final void setupSeekBar() {
        seekPlayer.setProgress(0);
        // Drags by the user are handled in SeekBarListener.
        seekPlayer.setOnSeekBarChangeListener(new SeekBarListener(this));
    }

    public final void setupTimeSeekBar() {
        // Starts at secondsPerPhoto, 2 by default; TimeSeekListener handles changes.
        seekBarTime.setProgress(secondsPerPhoto);
        seekBarTime.setOnProgressChangedListener(new TimeSeekListener(this));
    }

    /**
     * An id outside tabButtonIds deselects every tab.
     */
    public final void highlightTab(int id) {
        for (int i = 0; i < tabButtonIds.length; i++) {
            if (id == tabButtonIds[i]) {
                findViewById(id).setSelected(true);
            } else {
                findViewById(tabButtonIds[i]).setSelected(false);
            }
        }
    }

    /**
     * Bolds the label whose id matches and sets all the others to normal; as with highlightTab, an
     * unknown id leaves none bold.
     */
    public final void highlightTabLabel(int id) {
        for (int i = 0; i < tabLabelIds.length; i++) {
            if (id == tabLabelIds[i]) {
                ((TextView) findViewById(id)).setTypeface(null, Typeface.BOLD);
            } else {
                ((TextView) findViewById(tabLabelIds[i])).setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Only the matching section is shown, and every other entry in sectionLayoutIds is hidden. An
     * id not in the list hides all of them.
     */
    public final void showSection(int id) {
        for (int i = 0; i < sectionLayoutIds.length; i++) {
            if (sectionLayoutIds[i] == id) {
                // Only a GONE section is made visible, so a section that is INVISIBLE stays as it
                // is.
                if (findViewById(id).getVisibility() == View.GONE) {
                    findViewById(id).setVisibility(View.VISIBLE);
                }
            } else {
                findViewById(sectionLayoutIds[i]).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts the music at the offset matching playbackIndex, then starts the tick chain. A failure
     * is logged, and if it comes before startPlayback no ticks start.
     */
    public final void playPreview() {
        try {
            if (musicTrack != null) {
                // Music offset in ms is the elapsed preview time plus the selection start.
                // Example: index 30 at 100 ms per step with a 5000 ms start gives 8000 ms. On a
                // 6000 ms track that wraps to 2000 ms.
                int time = playbackIndex * frameDurationMs + musicTrack.getStart();
                // Wrap the start position around the track length
                if (time > musicTrack.getTrack().getDuration()) {
                    time = (int) (time % musicTrack.getTrack().getDuration());
                }
                MusicPlayer.getInstance(this).play(musicTrack.getTrack().getPath(), time, true);
            }
            previewPlayer.startPlayback();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(e.getMessage());
        }
    }

    public void startPreview() {
        // Returns without action when the bound views are absent.
        if (ivBtnPreview == null) {
            return;
        }
        ivBtnPreview.setVisibility(View.GONE);
        btnPlay.setImageResource(R.drawable.icon_pause);
        if (mediaPlayer != null) {
            // Seeks only on a fresh start at position 0, so resuming after a pause keeps the
            // current position.
            if (mediaPlayer.getCurrentPosition() == 0) {
                mediaPlayer.seekTo(startPosition);
            }
            mediaPlayer.start();
        }
        isPlaying = true;
    }

    public void pausePreview() {
        if (ivBtnPreview == null) {
            return;
        }
        isPlaying = false;
        ivBtnPreview.setImageResource(R.drawable.preview_play);
        ivBtnPreview.setVisibility(View.VISIBLE);
        btnPlay.setImageResource(R.drawable.icon_play1);
        selectedIndex = -1;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            // Pausing rewinds the player to startPosition, while the seek bar stays at
            // playbackIndex.
            mediaPlayer.seekTo(startPosition);
        }
        seekPlayer.setProgress(playbackIndex);
    }

    /**
     * Makes the first bundled track the music selection, stored under DEFAULT_MUSIC_PATH.
     */
    public final void prepareDefaultMusic() {
        File file = new File(AppPaths.DEFAULT_MUSIC_PATH);
        if (!file.exists()) {
            // The bundled track is copied out of assets once; later calls reuse the copy.
            ResourceUtils.copyFileFromAssets("music/heaven.mp3", AppPaths.DEFAULT_MUSIC_PATH);
        }
        Uri audioUri = FileUtils.fromFile(file);
        MediaPlayer mediaPlayer = MediaPlayer.create(this, audioUri);
        // MediaPlayer.create returns null when the file cannot be played, and musicTrack is then
        // left unchanged. Otherwise the selection spans the whole track, from 0 to its duration in
        // ms.
        if (mediaPlayer != null) {
            int totalAudioDuration = mediaPlayer.getDuration();
            int audioSessionId = mediaPlayer.getAudioSessionId();
            // The audio session id goes in as the first argument; the empty string and the
            // repeated file name are passed as they stand.
            Music selectedTrack = new Music(audioSessionId, "", file.getName(), file.getPath(), file.getName(), totalAudioDuration);
            musicTrack = new MusicSelection(selectedTrack, 0, mediaPlayer.getDuration());
            // The player is only needed for the duration, so it is released right away.
            mediaPlayer.release();
        }
    }

    /**
     * Self-reposting tick on handler. Each run advances one step and posts itself again after
     * frameDurationMs until pausePlayback stops it.
     */
    class PreviewPlayer implements Runnable {

        public ArrayList<String> pendingPaths = new ArrayList<>();
        /**
         * Starts true, so no tick reposts until startPlayback clears it.
         */
        public boolean paused = true;

        public PreviewPlayer() {
        }

        public void pausePlayback() {
            paused = true;
            // A tick already posted would otherwise start a second chain on the next play
            handler.removeCallbacks(previewPlayer);
            pausePreview();
        }

        public void startPlayback() {
            paused = false;
            startPreview();
            // Each call starts a new posting chain. togglePlay only calls this path when isPlaying
            // is false.
            handler.postDelayed(previewPlayer, frameDurationMs);
        }

        /**
         * Returns early when seekPlayer is null; otherwise it stops the chain and resets the bar
         * and the progress text.
         */
        public void resetPlayback() {
            if (seekPlayer == null) return;
            pausePlayback();
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
            // When a pass ends, updatePlayback has already set playbackIndex to 0, so the bar
            // returns to the start.
            seekPlayer.setProgress(playbackIndex);
            tvProgress.setText(TimeUtils.formatTime(0));
        }

        @Override
        public void run() {
            MainActivity.this.updatePlayback();
            // pausePlayback drops the posted tick and sets paused, so a running tick posts no next
            // one.
            if (!paused) {
                handler.postDelayed(previewPlayer, frameDurationMs);
            }
        }
    }
}
