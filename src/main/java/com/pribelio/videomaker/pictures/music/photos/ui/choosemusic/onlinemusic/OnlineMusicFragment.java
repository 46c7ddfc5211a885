/*
 * Shows the online music list. onViewCreated injects the repository, copies its music list into
 * musicList the first time, and attaches a MusicOnlineAdapter with a vertical LinearLayoutManager
 * to rvMusicOnline. rvMusicOnline is set by OnlineMusicFragment_ViewBinding and must be bound
 * before onViewCreated reads it.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosemusic.onlinemusic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.MyApplication;
import com.pribelio.videomaker.pictures.music.photos.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.MusicItemClickListener;
import unnamed.MusicRepository;

/**
 * Shows the online music list from the injected repository in a vertical RecyclerView.
 */
public class OnlineMusicFragment extends BaseFragment {
    public RecyclerView rvMusicOnline;
    /**
     * Its value at each onViewCreated is copied into the new adapter; nothing in this class
     * changes it.
     */
    public int selectedPosition = -1;
    public MusicRepository musicRepository;
    public MusicOnlineAdapter adapter;
    /**
     * Typed as Object because MusicOnlineAdapter takes a List<Object>.
     */
    public List<Object> musicList;
    @Override
    public int getLayoutId() {
        return R.layout.fragyment_onrline_muasic;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must come first, because musicRepository is read just below.
        MyApplication.getInstance().getAppComponent().inject(this);
        // The list is only built when none exists yet, so a recreated view reuses the same list. A
        // null or empty repository list leaves it empty.
        if (musicList == null){
            musicList = new ArrayList<>();
            if (musicRepository.getMusicList() != null && musicRepository.getMusicList().size() > 0){
                // The items are added into musicList's own list, so later changes to the
                // repository's list do not reach the adapter and the other way round.
                musicList.addAll(musicRepository.getMusicList());
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostContext(), RecyclerView.VERTICAL, false);
        // selectedPosition is passed by value, so later changes to the fragment field do not reach
        // this adapter.
        adapter = new MusicOnlineAdapter(getHostContext(), musicList, selectedPosition, new MusicItemClickListener(OnlineMusicFragment.this));
        rvMusicOnline.setLayoutManager(linearLayoutManager);
        rvMusicOnline.setAdapter(adapter);
    }


}
