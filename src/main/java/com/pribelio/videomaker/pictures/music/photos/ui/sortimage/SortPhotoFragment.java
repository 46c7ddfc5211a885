/*
 * Lets the user reorder picked photos in a two-column grid by dragging them, and shows a banner ad
 * with a shimmer placeholder while the ad loads. Callers hand over the list and the mode through
 * setPhotos and setAddImageMode before the view exists. onViewCreated then builds the adapter over
 * that list, attaches the drag helper and requests the ad. Button clicks are dispatched by view id
 * in onViewClicked, and Done reads the adapter's current rows back out. Event-bus messages either
 * swap one photo for its edited copy or replace the whole list, and each then pushes the list into
 * the adapter.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.sortimage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoItem;
import unnamed.BannerAdHelper;
import unnamed.BaseFragment;
import unnamed.BannerAdView;
import org.greenrobot.eventbus.EventBus;
import unnamed.MessageEvent;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.ItemMoveCallback;
import unnamed.SortPhotoListener;
import unnamed.SortBannerAdListener;
import unnamed.PermissionUtils;
import unnamed.EditPhotoEvent;

/**
 * Grid of chosen photos that the user reorders by drag. Done either opens MainActivity with the
 * new order or, in add-image mode, posts the order back over the event bus and closes.
 */
public class SortPhotoFragment extends BaseFragment implements SortPhotoListener {

    /**
     * Assigned by SortPhotoFragment_ViewBinding, not in this class, and onViewCreated needs it
     * already set.
     */
    public RecyclerView rvSortImage;

    /**
     * This is typed as Object because the adapter's rows can also be NativeAd objects. Only
     * PhotoItem entries leave this screen on Done.
     */
    public ArrayList<Object> photos = new ArrayList<>();
    public SortPhotoAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    public boolean isAddImageMode = false;
    /**
     * Intent extra keys used when ivAddPhoto starts ChoosePhotoActivity: the first carries the
     * current list and the second carries the flag true.
     */
    public static String EXTRA_ADD_IMAGE = "KEY_ADD_IMAGE";
    public static String EXTRA_IS_ADD_IMAGE = "KEY_IS_ADD_IMAGE";
    /**
     * Stays null when ads may not be shown, since only the ads branch of setupBannerAd assigns it;
     * the lifecycle methods below still pass it to BannerAdHelper.
     */
    public BannerAdView nativeAdLoader;
    public ShimmerFrameLayout shimmerLayout;
    public View rootView;

    // The photos and the mode are not put in the arguments; they are handed over through the setters.
    public static SortPhotoFragment newInstance(ArrayList<PhotoItem> Photos, boolean isAddImage) {

        Bundle args = new Bundle();

        SortPhotoFragment fragment = new SortPhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static forwarder to hideShimmer for callers outside the fragment.
     */
    public static void hideShimmerOf(SortPhotoFragment fragment) {
        fragment.hideShimmer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sort_photo;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner is resumed and paused along with the fragment's lifecycle; onDestroy also
        // pauses it.
        BannerAdHelper.resumeAd(nativeAdLoader);
    }

    @Override
    public void onPause() {
        super.onPause();
        BannerAdHelper.pauseAd(nativeAdLoader);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BannerAdHelper.pauseAd(nativeAdLoader);
    }

    /**
     * This reads rootView, so it can only run once onViewCreated has assigned it.
     */
    public final void hideShimmer() {
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        rootView.findViewById(R.id.layoutShimmer).setVisibility(View.GONE);
    }

    /**
     * The shimmer placeholder runs only while a banner is being requested. When ads are not
     * allowed, the whole ad area is removed instead.
     */
    public final void setupBannerAd(View view) {
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
        if (PermissionUtils.canShowAds()) {
            view.findViewById(R.id.layoutAd).setVisibility(View.VISIBLE);
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
            // The listener is given this fragment and the root view, and the returned loader is
            // what the lifecycle methods pause and resume.
            nativeAdLoader = BannerAdHelper.loadBanner(getActivity(), (ViewGroup) view.findViewById(R.id.layoutBannerAds), new SortBannerAdListener(this, view));
        } else {
            view.findViewById(R.id.layoutAd).setVisibility(View.GONE);
            hideShimmer();
        }
    }

    /**
     * rvSortImage must already be bound from the view binding before this runs. The adapter takes
     * the current photos list, so setPhotos has to be called before this point.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This must come before setupBannerAd, because the no-ads branch calls hideShimmer, which
        // reads rootView.
        rootView = view;
        adapter = new SortPhotoAdapter(getContext(), photos, this);
        // Two columns, and the drag helper below moves items within this grid.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 2);
        rvSortImage.setLayoutManager(mLayoutManager);
        rvSortImage.setAdapter(adapter);
        // ItemMoveCallback is built on the adapter, so drags act on the adapter's data, which Done
        // reads back through getData.
        ItemMoveCallback callback = new ItemMoveCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvSortImage);
        setupBannerAd(view);
    }

    /**
     * Handles ivBack, ivAddPhoto and ivDone by view id; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                getActivity().onBackPressed();
                break;
            // In add-image mode the picker receives the current list so it can extend it.
            // Otherwise this screen just closes.
            case R.id.ivAddPhoto:
                if (isAddImageMode) {
                    Intent intent = new Intent(getContext(), ChoosePhotoActivity.class);
                    // The ArrayList goes in as a Serializable extra, so every element in it must
                    // be serializable too.
                    intent.putExtra(EXTRA_ADD_IMAGE, photos);
                    intent.putExtra(EXTRA_IS_ADD_IMAGE, true);

                    startActivity(intent);
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.ivDone:
                // The copy keeps the on-screen order after drags, and the loop drops ad rows. For
                // example, [P1, ad, P2] sends [P1, P2].
                List<Object> listTemp = new ArrayList<>(adapter.getData());
                ArrayList<PhotoItem> listData = new ArrayList<>();
                for (int i = 0; i < listTemp.size(); i++) {
                    if (listTemp.get(i) instanceof PhotoItem) {
                        listData.add((PhotoItem) listTemp.get(i));
                    }
                }
                if (isAddImageMode) {
                    // This fragment also listens for this key and replaces its own list with the
                    // posted data.
                    EventBus.getDefault().post(new MessageEvent("UPDATE_LISTPHOTO_MAIN", listData));
                    getActivity().finish();
                } else {
                    openMainActivity(listData);
                }

                break;
        }
    }

    /**
     * Starts MainActivity with the filtered list under the key "listPhoto" and leaves this
     * fragment's activity running behind it.
     */
    public final void openMainActivity(ArrayList<PhotoItem> mediaList) {
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("listPhoto", mediaList);
        startActivity(intent);
    }

    /**
     * The cast only retypes the list. The caller's list object itself is kept, so later changes
     * made through photos also show in it.
     */
    public void setPhotos(ArrayList<PhotoItem> photos) {
        if (this.photos != null) {
            this.photos = (ArrayList<Object>) (ArrayList) photos;
        }
    }

    /**
     * Read only when ivAddPhoto or ivDone is clicked, so it can change at any time before that.
     */
    public void setAddImageMode(boolean addImageMode) {
        isAddImageMode = addImageMode;
    }


    @Override
    public void onMessageEvent(MessageEvent message) {
        // The base class handles the message first, and only then are the keys below checked here.
        super.onMessageEvent(message);
        // The event position indexes photos directly, so it must still match the current order.
        // The new item copies only id, name, album and date, plus the edited path.
        if (message.key.equals("EDIT PHOTO")) {
            // The data must be an EditPhotoEvent and its position must lie inside photos, or this
            // line or the next one throws.
            EditPhotoEvent editPhotoEvent = (EditPhotoEvent) message.data;
            PhotoItem   photoItem = (PhotoItem) photos.get(editPhotoEvent.position);
            PhotoItem   photoNew = new PhotoItem(photoItem.getId(), photoItem.getName(), photoItem.getAlbum(), photoItem.getDate());
            photoNew.setEditedPath(editPhotoEvent.editedPath);
            // Replacing the element in place keeps the order, so the edited photo stays in the
            // same grid cell; setData then redraws from the list.
            photos.set(editPhotoEvent.position,photoNew);

            adapter.setData(photos);
        } else if (message.key.equals("RELOAD_SORT_PHOTO") || message.key.equals("UPDATE_LISTPHOTO_MAIN")) {
            // The posted data must be an ArrayList, or this cast throws ClassCastException.
            photos = (ArrayList<Object>) message.data;
            adapter.setData(photos);
        }
    }
}
