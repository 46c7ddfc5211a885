/*
 * Lists locally stored music in a RecyclerView, lets the user narrow the list by title, and lets
 * them pick an audio file through the system content picker. Songs arrive through addMusicList,
 * possibly before the views exist, and are kept in musicList. onViewCreated then builds
 * MusicAdapter over that same list together with the last selected item. A picked file is
 * converted to a File and posted on the EventBus as CLICK_ITEM_MUSIC_FOLDER, while a
 * CLICK_ITEM_LOCAL_MUSIC event only records the selection.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.localmusic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.FileUtils;
import unnamed.Music;
import org.greenrobot.eventbus.EventBus;
import unnamed.MessageEvent;
import unnamed.SearchTextWatcher;

/**
 * Screen listing local audio files with a title search. musicList is typed as Object so the
 * adapter can also hold ad items; only LocalMusic entries match a search.
 */
public class LocalMusicFragment extends BaseFragment {
    /**
     * Never reassigned, so the adapter and filterMusic always work from the same full list.
     */
    public List<Object> musicList = new ArrayList<>();
    public RecyclerView rclv;
    public MusicAdapter adapter;
    /**
     * May be null. It is handed to the adapter when the adapter is created.
     */
    public Music selectedMusic;
    public EditText edtSearch;
    public TextView tvNoData;

    /**
     * The arguments bundle is empty, so the fragment takes no launch parameters.
     */
    public static LocalMusicFragment newInstance() {

        Bundle args = new Bundle();

        LocalMusicFragment fragment = new LocalMusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragcment_lobcal_mursic;
    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // Only keeps the choice so a later onViewCreated passes it to the adapter. An existing
        // adapter's highlight changes only through setSelectedMusic.
        if (event.key.equals("CLICK_ITEM_LOCAL_MUSIC")) {
            // For this key, event.data must be a Music, or the cast throws ClassCastException.
            selectedMusic = (Music) event.data;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return here, so data is read only on RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Audio file picked through the "open folder" button
        if (requestCode == 10002) {
            // If the picked file cannot be resolved, the error is logged and nothing is posted.
            try {
                // The picker returns its choice as a Uri in data, which is read only after the
                // RESULT_OK check.
                File file = FileUtils.uriToFile(data.getData());
                EventBus.getDefault().post(new MessageEvent("CLICK_ITEM_MUSIC_FOLDER", file));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Appends rather than replaces, so passing the same list twice shows each entry twice. The
     * null checks let this run before the views are bound.
     */
    public void addMusicList(List<Music> musicList) {
        this.musicList.addAll(musicList);
        if (adapter != null) {
            // The adapter receives the whole list again, not just the new items.
            adapter.setData(this.musicList);
        }
        if (tvNoData != null) {
            if (this.musicList == null || this.musicList.size() <= 0) {
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                tvNoData.setVisibility(View.GONE);
            }
        }
    }

    public void setSelectedMusic(Music musicLocal) {
        selectedMusic = musicLocal;
        if (adapter != null) {
            adapter.updateSelectedMusic(musicLocal);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOpenFolder:
                Intent intent = new Intent();
                // The picker offers only items reported with the audio/mpeg type.
                intent.setType("audio/mpeg");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // 10002 must match the request code checked in onActivityResult.
                startActivityForResult(intent, 10002);
                break;
            case R.id.btnBack:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // tvNoData is only made visible here, and addMusicList is what hides it again.
        if (musicList == null || musicList.size() <= 0) {
            if (tvNoData != null)
                tvNoData.setVisibility(View.VISIBLE);

        }

        // The adapter is given musicList itself, so songs added earlier by addMusicList are
        // already shown.
        adapter = new MusicAdapter(getActivity(), musicList, selectedMusic);

        rclv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rclv.setAdapter(adapter);

        edtSearch.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Case-insensitive substring match on the title, so "ROCK" matches "Soft rock". An empty key
     * matches every title. Non-LocalMusic items are left out of the result. musicList itself is
     * never narrowed, so each call filters the full list.
     */
    public final void filterMusic(String key) {
        // adapter is used without a null check, so this must only run after onViewCreated, and key
        // must not be null.
        if (musicList != null && musicList.size() > 0) {
            List<Object> musicListFiltered = new ArrayList<>();
            for (Object musicItem : this.musicList) {
                if (musicItem instanceof Music) {
                    if (((Music) musicItem).getName().toLowerCase().contains(key.toLowerCase())) {
                        musicListFiltered.add(musicItem);
                    }
                }
            }
            adapter.setData(musicListFiltered);
        }

    }
}
