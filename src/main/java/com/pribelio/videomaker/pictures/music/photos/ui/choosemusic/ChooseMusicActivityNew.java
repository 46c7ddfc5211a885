/*
 * Drives a screen for picking background music: the user picks a track from the device's
 * MediaStore list, a downloaded or cached online item, or a file from a system picker, previews it
 * through the shared MusicPlayer, and chooses a range on the seekbar. On select, the chosen range
 * is either copied whole to Constants.CUT_MUSIC_PATH and posted at once as an "UPDATE_MUSIC"
 * event, or cut by an async FFmpeg command. State shared by these paths is currentMusic,
 * currentIndex, isPlaying and isLoading. Separate listener classes reach this state through the
 * static access methods. initView builds the dialogs, seekbar, local list and pager in a fixed
 * order.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic.LocalMusicFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.customview.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.Constants;
import unnamed.PlayProgressRunnable;
import unnamed.DialogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import unnamed.RangeSeekbarChangeListener;
import unnamed.AudioCommandUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.RangeSeekbarFinalValueListener;
import unnamed.MessageEvent;
import unnamed.DownloadMusicListener;
import unnamed.CancelDownloadListener;
import unnamed.MusicPlayer;
import androidx.core.content.ContextCompat;
import unnamed.PlayMusicListener;
import unnamed.CutMusicCallback;
import unnamed.TimeUtils;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.Fragment;
import unnamed.MusicSelection;
import unnamed.MusicPagerAdapter;
import com.blankj.utilcode.util.LogUtils;
import unnamed.PermissionUtils;
import unnamed.Music;
import com.liulishuo.filedownloader.FileDownloader;
import unnamed.FileUtils;
import unnamed.MusicItem;
import com.arthenica.mobileffmpeg.FFmpeg;

public class ChooseMusicActivityNew extends BaseActivity {

    public TextView btnOnlineMusic;

    public TextView btnLocalMusic;

    public CrystalRangeSeekbar rangeSeekbar;
    public TextView tvMin;
    public TextView tvMax;

    public TextView tvNameMusic;

    public View layoutPlayMusic;

    public ImageView btnPlay;

    public ViewPager viewpager;

    public LocalMusicFragment localMusicFragment = LocalMusicFragment.newInstance();

    /**
     * Holds an index into musicList, or -1 when the track came from a file outside that list; the
     * previous and next buttons do nothing while it is -1.
     */
    public int currentIndex; //vị trí bài hát hiện tại

    public Dialog waitDialog;//dialog đợi khi extract audio

    /**
     * Set when the user presses select. In the whole-track case it keeps the chosen start and end.
     * In the trimmed case it runs from 0 to the trimmed length. Listener classes read it through
     * accessCutInfo.
     */
    public MusicSelection cutInfo;//thông tin cắt nhạc
    public Music currentMusic;//thông tin bài hát hiện tại

    public Dialog downloadDialog;
    public ProgressBar progressBar;
    public TextView progressText;//tiến trình đang tải
    public TextView progressPercentText;
    public TextView cancelButton;
    /**
     * Id returned by the FileDownloader task's start(), read by listener classes through
     * accessDownloadId.
     */
    public int downloadId;//id của thằng download audio đang tải
    public File musicFile;//file muisc tải về

    /**
     * togglePlay sets this to false when playback starts or resumes and to true when it pauses, so
     * a false value is what sends the next tap to the pause branch.
     */
    public boolean isPlaying;

    // accessors used by the listener classes
    public static void accessPlayLocalFile(ChooseMusicActivityNew activity, File file) {
        activity.playLocalFile(file);
    }

    public static void accessTogglePlay(ChooseMusicActivityNew activity, Music music) {
        activity.togglePlay(music);
    }

    public static boolean accessIsLoading(ChooseMusicActivityNew activity) {
        return activity.isLoading;
    }

    /**
     * Returns the stored value so a caller can assign and test it in one expression;
     * accessSetLoading works the same way.
     */
    public static boolean accessSetPlaying(ChooseMusicActivityNew activity, boolean isPlaying) {
        activity.isPlaying = isPlaying;
        return isPlaying;
    }

    public static Music accessCurrentMusic(ChooseMusicActivityNew activity) {
        return activity.currentMusic;
    }

    public static boolean accessSetLoading(ChooseMusicActivityNew activity, boolean isLoading) {
        activity.isLoading = isLoading;
        return isLoading;
    }

    public static void accessDismissDownloadDialog(ChooseMusicActivityNew activity) {
        activity.dismissDownloadDialogIfShowing();
    }

    public static File accessMusicFile(ChooseMusicActivityNew activity) {
        return activity.musicFile;
    }

    public static int accessDownloadId(ChooseMusicActivityNew activity) {
        return activity.downloadId;
    }

    public static Dialog accessWaitDialog(ChooseMusicActivityNew activity) {
        return activity.waitDialog;
    }

    public static MusicSelection accessCutInfo(ChooseMusicActivityNew activity) {
        return activity.cutInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.actfivity_chogose_musiac_new;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Created first because requestPermissions and onDestroy both test waitDialog before
        // showing or dismissing it.
        waitDialog = DialogUtils.createLoadingDialog(this, getResources().getString(R.string.message_wait));

        // showOnlineTab and setupRangeSeekbar dereference the bound view fields, so those must
        // already be set when initView runs.
        showOnlineTab();
        setupRangeSeekbar();

        // Fills musicList and hands it to localMusicFragment before the fragment is put into the
        // pager.
        loadLocalMusic();

        setupViewPager();

        initDownloadDialog();//khi tải nhạc trên mạng về thì hiện dialog này
    }

    /**
     * The dialog is not cancelable, so it closes only through the cancel button's
     * CancelDownloadListener or dismissDownloadDialogIfShowing.
     */
    public final void initDownloadDialog() {
        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(R.layout.cusdtom_diarlog_downadload);
        downloadDialog.setCancelable(false);

        progressBar = downloadDialog.findViewById(R.id.progreeBarDownload);
        progressText = downloadDialog.findViewById(R.id.textViewProgress);
        progressPercentText = downloadDialog.findViewById(R.id.textViewProgressPercent);
        cancelButton = downloadDialog.findViewById(R.id.tvCancel);

        cancelButton.setOnClickListener(new CancelDownloadListener(this));
    }

    /**
     * One handler serves every button. An exception from any branch is printed and logged, not
     * rethrown, so a failed click leaves the screen open.
     */
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.btnOpenFolder:
                    Intent intent = new Intent();
                    intent.setType("audio/mpeg");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 10001 is the one onActivityResult matches to play the picked
                    // file.
                    startActivityForResult(intent, 10001);
                    break;
                case R.id.btnSelect://ấn chọn
                    //lấy ra giá trị chọn của người dùng
                    int startMusic = Integer.parseInt(String.valueOf(rangeSeekbar.getSelectedMinValue()));
                    int endMusic = Integer.parseInt(String.valueOf(rangeSeekbar.getSelectedMaxValue()));
                    // The values are in the same units as the track duration, since showMusicInfo
                    // sets the seekbar to 0..duration. For a 180000 track with the range
                    // 5000..35000, the length is 30000, so the cut branch runs. The full range
                    // 0..180000 gives 180000 >= 180000, so the file is copied whole.
                    int musicDuration = endMusic - startMusic;

                    // If the selected span is not shorter than the track, no cutting is needed.
                    // The source is copied unchanged and the result is posted before the activity
                    // finishes.
                    if (musicDuration >= currentMusic.getDuration()) {
                        //khoong cat gi ca
                        com.blankj.utilcode.util.FileUtils.copy(currentMusic.getPath(), Constants.CUT_MUSIC_PATH);
                        Music musicInfo = new Music(Constants.CUT_MUSIC_PATH, currentMusic.getDuration());
                        cutInfo = new MusicSelection(musicInfo, startMusic, endMusic);
                        //gửi thông tin đi ở màn edit luôn
                        EventBus.getDefault().post(new MessageEvent("UPDATE_MUSIC", cutInfo));
                        finish();
                    } else {
                        // cutInfo describes the output before FFmpeg writes it. The old file at
                        // CUT_MUSIC_PATH is deleted first so the command writes a fresh file.
                        Music musicInfo = new Music(Constants.CUT_MUSIC_PATH, musicDuration);
                        cutInfo = new MusicSelection(musicInfo, 0, musicDuration);
                        com.blankj.utilcode.util.FileUtils.delete(Constants.CUT_MUSIC_PATH);

                        //cắt nhạc
                        String[] command = AudioCommandUtils.cutAudio(currentMusic.getPath(), Constants.CUT_MUSIC_PATH, startMusic, endMusic);
                        // Runs the cut command asynchronously behind the wait dialog;
                        // CutMusicCallback receives the outcome.
                        requestPermissions(command);
                    }

                    break;
                case R.id.btnPrevious:
                    if (currentIndex == -1) return;//đang phát file ngoài
                    // Wraps around: with 5 tracks, previous from index 0 moves to index 4.
                    if (currentIndex > 0) {
                        currentIndex--;
                    } else {
                        currentIndex = musicList.size() - 1;
                    }
                    selectMusic(currentIndex);
                    break;
                case R.id.btnNext://ấn next
                    if (currentIndex == -1) return;//đang phát file ngoài
                    // Wraps around: with 5 tracks, next from index 4 moves to index 0.
                    if (currentIndex < musicList.size() - 1) {
                        currentIndex++;
                    } else {
                        currentIndex = 0;
                    }
                    selectMusic(currentIndex);
                    break;
                case R.id.btnPlay://ấn play
                    // Nothing has been chosen yet, so there is nothing to play or pause.
                    if (currentMusic == null) return;
                    togglePlay(currentMusic);
                    break;
                case R.id.btnBack://ấn back
                    finish();
                    break;
                case R.id.btnLocalMusic:
                    // Tapping the tab that is already selected does nothing, and the same holds
                    // for the online tab below.
                    if (btnLocalMusic.isSelected()) return;
                    showLocalTab();
                    break;
                case R.id.btnOnlineMusic:
                    if (btnOnlineMusic.isSelected()) return;
                    showOnlineTab();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }

    }

    /**
     * Marks the online button selected, swaps text colours and backgrounds with the local button,
     * and shows pager page 0; showLocalTab does the mirror and shows page 1.
     */
    public final void showOnlineTab() {
        btnOnlineMusic.setSelected(true);
        btnLocalMusic.setSelected(false);

        btnOnlineMusic.setTextColor(ContextCompat.getColor(this, android.R.color.white));
        btnLocalMusic.setTextColor(ContextCompat.getColor(this, android.R.color.black));

        btnOnlineMusic.setBackgroundResource(R.drawable.bg_online_music_selected);
        btnLocalMusic.setBackgroundResource(R.drawable.bg_local_music_normal);

        viewpager.setCurrentItem(0);
    }

    public final void showLocalTab() {
        btnOnlineMusic.setSelected(false);
        btnLocalMusic.setSelected(true);

        btnOnlineMusic.setTextColor(ContextCompat.getColor(this, android.R.color.black));
        btnLocalMusic.setTextColor(ContextCompat.getColor(this, android.R.color.white));

        btnOnlineMusic.setBackgroundResource(R.drawable.bg_online_music_normal);
        btnLocalMusic.setBackgroundResource(R.drawable.bg_local_music_selected);
        viewpager.setCurrentItem(1);
    }


    public final void setupRangeSeekbar() {

        // A placeholder range of 0..100 until showMusicInfo replaces it with the chosen track's
        // duration.
        rangeSeekbar.setMinValue(0f).setMaxValue(100f).setMinStartValue(0f).setMaxStartValue(100f).apply();
        rangeSeekbar.setOnRangeSeekbarChangeListener(new RangeSeekbarChangeListener(this));
        rangeSeekbar.setOnRangeSeekbarFinalValueListener(new RangeSeekbarFinalValueListener(this));
    }


    public final void setupViewPager() {
        ArrayList<Fragment> listFragment = new ArrayList<>();
        listFragment.add(localMusicFragment);
        // The list holds only localMusicFragment; an offscreen limit of 2 keeps neighbouring pages
        // alive instead of recreating them.
        MusicPagerAdapter adapter = new MusicPagerAdapter(getSupportFragmentManager(), listFragment, this);
        viewpager.setAdapter(adapter);
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);

        // Finds the clicked track's position by id. If no id matches, currentIndex keeps its
        // earlier value before selectMusic runs.
        if (event.key.equals("CLICK_ITEM_LOCAL_MUSIC")) {//ấn chọn nhạc với file châj lên là file mp3 trên điện thoại
            Music music = (Music) event.data;
            for (int i = 0; i < musicList.size(); i++) {
                if (music.getId() == musicList.get(i).getId()) {
                    currentIndex = i;
                    break;
                }
            }
            selectMusic(currentIndex);
        } else if (event.key.equals("CLICK_ITEM_ONLINE_MUSIC")) {//ấn chọn nhạc online
            MusicItem musicItem = (MusicItem) event.data;
            // Online items are cached as MUSIC_DIR/<name>.mp3. An existing file plays without a
            // download; otherwise a download starts only when the network is connected.
            File file = new File(Constants.MUSIC_DIR + "/" + musicItem.getName() + ".mp3");
            if (!file.exists()) {
                if (PermissionUtils.isNetworkConnected()) {
                    downloadAndPlay(musicItem);
                } else {
                    Toast.makeText(this, R.string.network_is_not_connected, Toast.LENGTH_SHORT).show();
                }
            } else {
                playLocalFile(file);
            }
        } else if (event.key.equals("CLICK_ITEM_MUSIC_FOLDER")) {//ấn chọnnhạc nhưng sau khi mở file folder
            playLocalFile((File) event.data);
        }
    }

    public final void playLocalFile(File file) {
        // -1 marks a track that is not in musicList, which disables previous and next.
        currentIndex = -1;
        layoutPlayMusic.setVisibility(View.VISIBLE);
        // A temporary player is built only to read the duration and audio session id, then
        // released. The session id becomes the Music id that togglePlay compares.
        MediaPlayer mp = MediaPlayer.create(this, Uri.fromFile(file));
        // null when the file cannot be played
        if (mp == null) return;
        int duration = mp.getDuration();
        int sessionId = mp.getAudioSessionId();
        mp.release();
        Music music = new Music(sessionId, "", file.getName(), file.getPath(), file.getName(), duration);
        // Highlights the external track in the local list view.
        if (localMusicFragment != null) {
            localMusicFragment.setSelectedMusic(music);
        }
        showMusicInfo(music);
        // Starts the track, unless its id equals currentMusic's and audio is loaded, in which case
        // togglePlay pauses or resumes instead.
        togglePlay(music);
    }

    public final void downloadAndPlay(MusicItem musicCloud) {
        showDownloadDialog();
        // The bar stays indeterminate at 0% until DownloadMusicListener reports progress.
        progressBar.setIndeterminate(true);
        progressPercentText.setText("0%");
        progressText.setText("");
        progressBar.setProgress(0);

        String path = Constants.MUSIC_DIR + "/" + musicCloud.getName() + ".mp3";
        // Stored so DownloadMusicListener can reach the target file through accessMusicFile.
        musicFile = new File(path);
        //tải
        byte[] data = Base64.decode(musicCloud.getEncodedUrl(), Base64.DEFAULT);
        String link = new String(data);

        BaseDownloadTask download = FileDownloader.getImpl()
                .create(link);
        // false tells FileDownloader that path is the full file path, not a directory.
        download.setPath(path, false);
        download.setListener(new DownloadMusicListener(this));
        // The task id returned here is what a cancel would refer to.
        downloadId = download.start();
    }

    public final void showDownloadDialog() {
        // The null and isShowing checks keep a repeated call from showing the dialog twice.
        if (downloadDialog != null && !downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    public final void dismissDownloadDialogIfShowing() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * The array passed in is the FFmpeg argument list built by AudioCommandUtils.cutAudio; it runs
     * off the calling thread and CutMusicCallback gets the result.
     */
    public final void requestPermissions(String[] permissions) {
        if (waitDialog != null && !waitDialog.isShowing()) {
            waitDialog.show();
        }

        FFmpeg.executeAsync(permissions, new CutMusicCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing open dialogs and removing the pending progress runnable keeps them from
        // outliving the activity's window.
        dismissDownloadDialogIfShowing();
        handler.removeCallbacks(progressRunnable);

        if (waitDialog != null && waitDialog.isShowing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * Created on the thread that constructs the activity, so progressRunnable runs on that
     * thread's looper.
     */
    public Handler handler = new Handler();

    /**
     * Posted 500 ms after togglePlay starts or resumes playback; removed when playback pauses and
     * in onDestroy.
     */
    public Runnable progressRunnable = new PlayProgressRunnable(this);


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 10001) {//mở file manager
            try {
                Uri uri = data.getData();
                // Any failure turning the Uri into a File or playing it is printed and swallowed.
                File file = FileUtils.uriToFile(uri);
                playLocalFile(file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Changed only through accessSetLoading and read through accessIsLoading by the listener
     * classes.
     */
    public boolean isLoading;
    public List<Music> musicList;//list các music trong điện thoại

    public final void loadLocalMusic() {
        //fetch dữ liệu âm thanh từ điện thoại
        String MEDIA_COLUMNS[] = new String[]{
                MediaStore.Audio.Media._ID, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DURATION};

        // Keeps only rows MediaStore flags as music.
        String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        Cursor cursor = this.getContentResolver()
                .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MEDIA_COLUMNS, selection, null, null);
        musicList = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Column indices follow the MEDIA_COLUMNS order, 0 to 5. The _ID column becomes the
            // Music id used for matching in onMessageEvent and togglePlay.
            int sessionId = cursor.getInt(0);
            String artistName = cursor.getString(1);
            String musicName = cursor.getString(2);
            String path = cursor.getString(3);
            String fileName = cursor.getString(4);
            long duration = cursor.getLong(5);

            Music restMusic = new Music(sessionId, artistName, musicName, path, fileName, duration);
            if (restMusic.getPath().contains(".mp3")) {//demo xem chỉ có file mp3 thôi
                musicList.add(restMusic);
            }
        }
        cursor.close();

        // Hands the filtered list to the fragment.
        localMusicFragment.addMusicList(musicList);
    }

    public void selectMusic(int index) {
        layoutPlayMusic.setVisibility(View.VISIBLE);
        currentIndex = index;
        Music music = musicList.get(index);
        // Reselecting the track that is already current does nothing, so playback is not
        // restarted.
        if (currentMusic == null || currentMusic.getId() != music.getId()) {
            localMusicFragment.setSelectedMusic(music);
            showMusicInfo(music);
            togglePlay(music);
        }
    }

    public final void showMusicInfo(Music music) {
        //set thong tin bai hat moi
        rangeSeekbar.setMinValue(0f).setMaxValue((float) music.getDuration()).setMinStartValue(0f).setMaxStartValue((float) music.getDuration()).apply();
        tvMin.setText(TimeUtils.formatTime(0L));
        tvMax.setText(TimeUtils.formatTime(music.getDuration()));
        tvNameMusic.setText(music.getName());
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops preview playback whenever the activity is no longer visible.
        MusicPlayer.getInstance(this).stop();
    }

    public final void togglePlay(Music music) {
        //nếu đã chọn bài này rồi thì có thể là chuyển trạng thái qua lại
        if (currentMusic != null && music.getId() == currentMusic.getId() && MusicPlayer.getInstance(this).getCurrentAudio() != null) {
            // false here means playback is running, so this branch pauses it and stops progress
            // updates.
            if (!isPlaying) {
                btnPlay.setImageResource(R.drawable.icon_play_music);
                isPlaying = true;
                MusicPlayer.getInstance(this).pause();

                //ngừng update seek ban
                handler.removeCallbacks(progressRunnable);
                return;
            } else {
                btnPlay.setImageResource(R.drawable.icon_pause_music);
                isPlaying = false;

                //tiep tuc
                int musicStart = Integer.parseInt(String.valueOf(rangeSeekbar.getSelectedMinValue()));
                MusicPlayer.getInstance(this).resume(musicStart);
            }
        } else {//nếu không thì xem như chọn nhạc mới và phát nhạc mới luôn
            btnPlay.setImageResource(R.drawable.icon_pause_music);

            isPlaying = false;
            currentMusic = music;//set current music
            int musicStart = Integer.parseInt(String.valueOf(rangeSeekbar.getSelectedMinValue()));
            // Starts the new track from the selected range start, with PlayMusicListener receiving
            // playback events.
            MusicPlayer.getInstance(this).play(music.getPath(), musicStart, false, new PlayMusicListener(this));
        }

        // Pause returns early, so this runs only after a start or resume.
        handler.postDelayed(progressRunnable, 500);
    }
}
