/*
 * Lets the user pick photos for a slideshow. initView sets up the album list, the photo grid and
 * the strip of picks, then calls loadAlbums; queryAlbums turns MediaStore image rows into Album
 * objects holding PhotoItems. Tapping an album fills the grid, and tapping a photo appends it to
 * selectedPhotos and has the grid raise its count. increaseCount and decreaseCount change counts
 * on the albums' own PhotoItems, so albums, selectedPhotos and the grid must stay in step. Ads
 * enter the album list at index 2 after a loading placeholder and the grid after the third photo,
 * and bus events edit, reorder, remove or replace the picks.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.choosephoto;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.Album;
import unnamed.AlbumAdCallback;
import unnamed.MessageEvent;
import unnamed.BaseActivity;
import unnamed.EditPhotoEvent;
import unnamed.FileUtils;
import unnamed.ImageSpanSizeLookup;
import unnamed.LoadingItem;
import com.blankj.utilcode.util.LogUtils;
import unnamed.MediaScanRunnable;
import unnamed.MediaScanner;
import org.greenrobot.eventbus.EventBus;
import unnamed.NativeAdHelper;
import unnamed.NativeAd;
import unnamed.PermissionUtils;
import unnamed.PhotoItem;
import unnamed.PhotoLoadRunnable;
import unnamed.SortPhotoEvent;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Picks photos for a slideshow. The device's images are grouped into albums, and one album at a
 * time opens in an image grid. The picked photos, in order, go to the sort screen or back to the
 * caller. A photo can be picked more than once; its count shows how many times.
 */
public class ChoosePhotoActivity extends BaseActivity implements AlbumAdapter.AlbumClickListener, ImageGalleryAdapter.OnPhotoClickListener, ImageSelectAdapter.ItemActionListener {

    public RecyclerView rvAlbum;
    public RecyclerView rvImage;
    /**
     * Shows the number of picks with a leading space; refreshed whenever the number of picks
     * changes.
     */
    public TextView tvCountAllImageSelect;
    public RecyclerView rvImageSelected;
    /**
     * Backing list of albumAdapter; addLoadingItem, removeLoadingItem and insertAlbumNativeAd edit
     * it in place and hand it back through updateData.
     */
    public ArrayList<Object> albumItems = new ArrayList<>();
    public AlbumAdapter albumAdapter;
    /**
     * The open album's photos plus at most one ad; onAlbumClick ends by replacing it with a fresh
     * list.
     */
    public ArrayList<Object> imageItems = new ArrayList<>();
    public ImageGalleryAdapter imageAdapter;
    /**
     * Built by queryAlbums; increaseCount and decreaseCount loop over it, so it must be set before
     * they run.
     */
    public List<Album> albums;
    /**
     * The album open in the grid; decreaseCount redraws the grid only for photos of this album.
     */
    public Album currentAlbum;
    /**
     * The picks in order; the same photo can appear more than once, and onPhotoClick caps the list
     * at 50 entries.
     */
    public List<PhotoItem> selectedPhotos = new ArrayList<>();
    public ImageSelectAdapter selectedAdapter;
    /**
     * True when the intent carries EXTRA_IS_ADD_IMAGE; Start then posts the picks on the bus and
     * closes instead of opening SortPhotoActivity.
     */
    public boolean isAddImage = false;
    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    public static int REQUEST_TAKE_PHOTO = 100;
    /**
     * Camera photos are saved in a folder of this name under the public Pictures directory.
     */
    public static String DIRECTORY_NAME = "SlideshowMakerDAI";
    /**
     * The camera's output file; kept across recreation because onActivityResult needs the same
     * path.
     */
    public Uri photoUri;
    /**
     * Ad for the photo grid; onAlbumClick inserts it only when it is not null.
     */
    public NativeAd nativeAd;
    /**
     * createImageFile returns a file only for type 1.
     */
    public final int photoType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chofose_phhjoto;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A screen made again while the camera was open gets back the file it is waiting for
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        albumAdapter = new AlbumAdapter(this, albumItems, this);
        // One column, so each album takes a whole row.
        rvAlbum.setLayoutManager(new GridLayoutManager(this, 1));
        rvAlbum.setAdapter(albumAdapter);

        // Starts with no data; onAlbumClick supplies each album's items.
        imageAdapter = new ImageGalleryAdapter(this, null, this);
        // Three photos per row; ImageSpanSizeLookup decides how many columns each cell spans.
        GridLayoutManager layoutManagerImage = new GridLayoutManager(this, 3);
        layoutManagerImage.setSpanSizeLookup(new ImageSpanSizeLookup(this));
        rvImage.setLayoutManager(layoutManagerImage);
        rvImage.setAdapter(imageAdapter);

        Intent intent = getIntent();
        // Defaults to false, so a plain launch opens the sort screen on Start.
        isAddImage = intent.getBooleanExtra(SortPhotoFragment.EXTRA_IS_ADD_IMAGE, false);
        // May be null when the caller passed no list, so an empty list takes its place.
        selectedPhotos = intent.getParcelableArrayListExtra(SortPhotoFragment.EXTRA_ADD_IMAGE);
        if (selectedPhotos == null) {
            selectedPhotos = new ArrayList<>();
        }

        selectedAdapter = new ImageSelectAdapter(this, selectedPhotos, this);
        // The strip of picks scrolls sideways.
        rvImageSelected.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvImageSelected.setAdapter(selectedAdapter);

        // The label starts from the photos brought in by the intent, e.g. 3 passed photos show "
        // 3".
        tvCountAllImageSelect.setText(" " + selectedPhotos.size());

        // Loading starts last, once every adapter and list is in place.
        loadAlbums();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that initView reads back.
        outState.putParcelable("photoUri", photoUri);
    }

    public final void loadAlbums() {
        // Each call starts a new thread running PhotoLoadRunnable.
        new Thread(new PhotoLoadRunnable(this)).start();
    }

    /**
     * Turns MediaStore image rows into one Album per bucket id. The first row seen for a bucket
     * gives its name and cover. Any exception is logged, so albums may hold only the buckets read
     * before it.
     */
    public final void queryAlbums() {
        try {
            // A new list on every call, so a reload drops the previous albums together with the
            // PhotoItems that held their pick counts.
            albums = new ArrayList<>();
            List<Integer> albumIds = new ArrayList<>();

            Cursor cursor;
            // Above API 28 no GROUP BY is injected and no sort order is given. Every image row
            // comes back, and the loop below does the grouping.
            if (Build.VERSION.SDK_INT > 28) {
                cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        , new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                                , MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media._ID, MediaStore.Images.Media.ORIENTATION
                        }, null, null, null);
            } else {
                // The selection injects a GROUP BY so that one row per bucket is returned
                cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        , new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
                                , MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media._ID, MediaStore.Images.Media.ORIENTATION
                        }, "1) GROUP BY 1,(2", null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            }

            if (cursor != null) {
                // Column indexes are looked up once by name, before the loop.
                int columnAlbumName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                int columnAlbumId = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
                int columnId = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int columnOrientation = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION);

                while (cursor.moveToNext()) {
                    Album album = new Album();
                    // Every row makes a fresh Album, but it is kept only when its bucket id is
                    // new; otherwise it only supplies the row's data.
                    int albumId = cursor.getInt(columnAlbumId);
                    album.id = albumId;
                    // The image's content uri is the images collection uri with its _ID appended,
                    // e.g. id 42 gives that uri ending in /42.
                    android.net.Uri tempUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            Integer.toString(cursor.getInt(columnId)));
                    album.coverUri = tempUri;
                    // albumIds runs parallel to albums: the same index refers to the same bucket.
                    // Later rows of a known bucket only add their id and orientation.
                    if (albumIds.contains(album.id)) {
                        // indexOf returns the position of the first match, and each id is added
                        // once, so it is the bucket's only entry.
                        Album currentAlbum = albums.get(albumIds.indexOf(album.id));
                        currentAlbum.imageIds.add(cursor.getInt(columnId));
                        currentAlbum.orientations.add(cursor.getInt(columnOrientation));
                    } else {
                        // The id is recorded in the same step that adds the album, keeping
                        // albumIds and albums the same length.
                        albumIds.add(album.id);
                        album.name = cursor.getString(columnAlbumName);
                        album.coverId = cursor.getInt(columnId);
                        album.imageIds.add(album.coverId);
                        albums.add(album);
                        album.orientations.add(cursor.getInt(columnOrientation));
                    }
                }

                // One PhotoItem per album whose cover resolves to an existing file; the list only
                // decides whether the photo lists below are built.
                List<PhotoItem> allPhotos = new ArrayList<>();
                for (int i=0; i<albums.size(); i++) {
                    PhotoItem item = new PhotoItem(albums.get(i).coverId);
                    // A null result from uriToFile counts as a missing file.
                    File file = FileUtils.uriToFile(albums.get(i).coverUri);
                    if (file != null && file.exists()) {
                        item.setUri(albums.get(i).coverUri);
                        allPhotos.add(item);
                    }
                }

                // Photo lists are assigned here only when at least one album's cover resolves to
                // an existing file.
                if (allPhotos.size() > 0) {
                    albums.get(albums.size()-1).photos = allPhotos;
                    for (int i=0; i<albums.size(); i++) {
                        // Each album's photos are rebuilt from its imageIds and orientations.
                        albums.get(i).photos = getAlbumPhotos(i);
                    }
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Builds PhotoItems from two parallel lists: entry i of imageIds and entry i of orientations
     * describe the same image.
     */
    public final List<PhotoItem> getAlbumPhotos(int position) {
        List<PhotoItem> photos = new ArrayList<>();
        // position indexes albums, so it must be below albums.size().
        Album album = albums.get(position);
        List<Integer> photoIds = album.imageIds;
        List<Integer> photoOrientations = album.orientations;
        // Collections.reverse works on album.imageIds and album.orientations themselves, so every
        // call on API above 28 flips the stored order of both again.
        if (Build.VERSION.SDK_INT>28) {
            Collections.reverse(photoIds);
            Collections.reverse(photoOrientations);
        }
        for (int i = 0; i < photoIds.size(); i++) {
            Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(photoIds.get(i)));
            // Each PhotoItem carries album.id, which increaseCount and decreaseCount use to find
            // the album again.
            photos.add(new PhotoItem(photoIds.get(i), uri, photoOrientations.get(i),album.id));
        }
        return photos;
    }

    /**
     * Switches from the album list to the image grid and shows the album's photos. A native ad is
     * added only when the album has at least three photos and an ad is already loaded.
     */
    @Override
    public void onAlbumClick(Album album) {
        rvAlbum.setVisibility(View.GONE);
        rvImage.setVisibility(View.VISIBLE);
        for (int i=0; i<album.photos.size(); i++) {
            imageItems.add(album.photos.get(i));
        }
        // Needs at least three items so the ad can follow the third photo; with two photos the
        // grid gets no ad.
        if (imageItems.size() >= 3 && nativeAd != null) {
            insertImageNativeAd(nativeAd);
        }
        imageAdapter.setData(imageItems);
        currentAlbum = album;
        rvAlbum.setVisibility(View.GONE);
        rvImage.setVisibility(View.VISIBLE);

        // A fresh list replaces imageItems, so the grid holds only this album's photos plus at
        // most one ad.
        imageItems = new ArrayList<>();
        for (int i = 0; i < album.photos.size(); i++) {
            // imageItems holds the album's own PhotoItem objects, so counts changed by
            // increaseCount and decreaseCount show in the grid after a redraw.
            imageItems.add(album.photos.get(i));
        }
        if (imageItems.size() >= 3 && nativeAd != null) {
            insertImageNativeAd(nativeAd);
        }
        imageAdapter.setData(imageItems);
        currentAlbum = album;
    }


    /**
     * While the image grid is showing, back returns to the album list instead of closing the
     * screen.
     */
    @Override
    public void onBackPressed() {
        // Only the two lists swap visibility; imageItems and currentAlbum keep the last album.
        if (rvImage.getVisibility() == View.VISIBLE) {
            rvAlbum.setVisibility(View.VISIBLE);
            rvImage.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemRemove(PhotoItem photo) {
        // Lowers the photo's count and redraws the grid if the photo is in the open album; this
        // method does not remove the entry from selectedPhotos.
        decreaseCount(photo, true);
        tvCountAllImageSelect.setText(" " + selectedPhotos.size());
    }

    @Override
    public void onPhotoClick(PhotoItem photo) {
        // At most 50 picks in total; repeats of the same photo count toward the limit.
        if (selectedPhotos != null && selectedPhotos.size() >= 50) {
            // At the cap the photo is neither added nor counted.
            Toast.makeText(this, R.string.only_50_image, Toast.LENGTH_SHORT).show();
            return;
        }
        // Appended at the end, so the strip keeps picks in the order tapped.
        selectedPhotos.add(photo);
        selectedAdapter.setData(selectedPhotos);
        // Bumps the count on the tapped item itself, so the grid cell shows how often it was
        // picked.
        imageAdapter.incrementCount(photo);
        tvCountAllImageSelect.setText(" " + selectedPhotos.size());
    }


    /**
     * On success the new file is handed to MediaScanner, and MediaScanRunnable is posted 700 ms
     * later on this thread's Handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == REQUEST_TAKE_PHOTO) {
                if (resultCode == RESULT_OK) {
                    // photoUri is a file uri, so getPath is the path of the file createImageFile
                    // made.
                    MediaScanner.scanFile(this, photoUri.getPath());
                    new Handler().postDelayed(new MediaScanRunnable(this), 700);
                } else {
                    Toast t;
                    // A cancel and any other failure code get different messages.
                    if (resultCode == RESULT_CANCELED) {
                        t = Toast.makeText(getApplicationContext(),
                                getString(R.string.user_cancelled_image_capture), Toast.LENGTH_SHORT);
                    } else {
                        t = Toast.makeText(getApplicationContext(),
                                getString(R.string.sorry_failed_to_capture_image), Toast.LENGTH_SHORT);
                    }
                    t.show();
                }
            }
        } catch (NullPointerException e) {
            // A null photoUri, for example, lands here, and the scan is skipped.
            e.printStackTrace();
        }
    }

    /**
     * The file goes under Pictures/SlideshowMakerDAI and is named IMG_ plus a yyyyMMdd_HHmmss
     * timestamp plus .jpg. Two captures in the same second get the same name. Returns null if the
     * folder cannot be created or the type is not 1.
     */
    public File createImageFile(int imgOrVid) {
        File mediaFile;
        // Uses the shared public Pictures directory rather than storage private to the app.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), DIRECTORY_NAME);
        if (!mediaStorageDir.exists()) {
            // mkdirs also creates missing parent folders; a false result makes the method return
            // null.
            if (!mediaStorageDir.mkdirs()) {
                LogUtils.e("Oops! Failed create " + DIRECTORY_NAME + " directory");
                return null;
            }
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        // Only type 1 names a file, but the folder is created for any type.
        if (imgOrVid == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        } else {
            mediaFile = null;
        }
        return mediaFile;
    }

    public final void openSortActivity(ArrayList<PhotoItem> listPath) {
        Intent intent = new Intent(this, SortPhotoActivity.class);
        // The ArrayList goes in as a Serializable extra under the key "listPath".
        intent.putExtra("listPath", listPath);
        startActivity(intent);
    }

    /**
     * Finds the album by album id, then the photo by id, and raises that photo's count by one.
     * Only the first match changes.
     */
    public void increaseCount(PhotoItem photo) {
        for (int i = 0; i < albums.size(); i++) {
            List<PhotoItem> photos = albums.get(i).photos;
            if (photo.getAlbumId() == albums.get(i).id) {
                for (int j = 0; j < photos.size(); j++) {
                    if (photo.getId() == photos.get(j).getId()) {
                        // For example, a PhotoItem with album id 5 and id 42 raises photo 42 in
                        // album 5 from a count of 1 to 2.
                        int newCount = photos.get(j).getCount() + 1;
                        photos.get(j).setCount(newCount);
                        // The whole grid is redrawn, whichever album is open.
                        imageAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                // Stops at the first album with a matching id, whether or not the photo was found
                // in it.
                break;
            }
        }
    }

    /**
     * Same lookup as increaseCount, lowering the count instead. The grid is redrawn only when
     * asked and when the photo belongs to the open album.
     */
    public void decreaseCount(PhotoItem photo, boolean isNotifyDataSetChanged) {
        for (int i = 0; i < albums.size(); i++) {
            List<PhotoItem> photos = albums.get(i).photos;
            if (photo.getAlbumId() == albums.get(i).id) {
                for (int j = 0; j < photos.size(); j++) {
                    if (photo.getId() == photos.get(j).getId()) {
                        // Lowered by one with no floor, so callers must only pass photos that were
                        // picked.
                        int newCount = photos.get(j).getCount() - 1;
                        photos.get(j).setCount(newCount);
                        if (currentAlbum != null && isNotifyDataSetChanged && photo.getAlbumId() == currentAlbum.id) {
                            imageAdapter.notifyDataSetChanged();
                        }
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Click handler for the four buttons wired by the view binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBackGallery:
                onBackPressed();
                break;
            case R.id.ivDeleteAllImageSelect:
                // Counts must be lowered before the list is cleared, because decreaseCount is fed
                // from the list. A photo picked twice drops by two. Per-item redraws are off, and
                // one notify follows instead.
                for (int j = 0; j < selectedPhotos.size(); j++) {
                    decreaseCount(selectedPhotos.get(j), false);
                }
                if (selectedPhotos.size() > 0) {
                    selectedPhotos.clear();
                    imageAdapter.notifyDataSetChanged();
                    selectedAdapter.notifyDataSetChanged();
                    tvCountAllImageSelect.setText(" " + selectedPhotos.size());
                } else {
                    // Only reached with no picks, in which case the loop above did nothing.
                    Toast.makeText(this, R.string.toast_no_photo_delete, Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.btnStart:
                // Starting needs at least two picked photos.
                if (selectedPhotos.size() < 2) {
                    ToastUtils.showShort(R.string.toast_less_than_4_photo);
                } else {
                    // A copy, so later changes to the selection do not alter the list sent on.
                    ArrayList<PhotoItem> photos = new ArrayList<>(selectedAdapter.getData());
                    if (selectedPhotos.size() == 0) {
                        Toast.makeText(this, R.string.toast_you_must_select_photo, Toast.LENGTH_SHORT).show();
                    }
                    // In add-image mode the picks go back through the bus as RELOAD_SORT_PHOTO and
                    // this screen closes. Otherwise the sort screen opens.
                    if (isAddImage) {
                        // The event carries the copied list as its data.
                        EventBus.getDefault().post(new MessageEvent("RELOAD_SORT_PHOTO", photos));
                        finish();
                    } else {
                        // This screen stays open, so its picks are still there when the user comes
                        // back to it.
                        openSortActivity(photos);
                    }
                }
                break;
            case R.id.btnTakePhoto:
                // ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT asks the camera app to write the full
                // image to the given uri.
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photoFile = createImageFile(photoType);
                // No folder for the photo: the camera is not opened
                if (photoFile == null) {
                    Toast.makeText(this, R.string.sorry_failed_to_capture_image, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Kept in a field so onActivityResult can scan the same file.
                photoUri = Uri.fromFile(photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // The result comes back to onActivityResult under REQUEST_TAKE_PHOTO.
                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                break;
            default:
                break;
        }
    }

    /**
     * A placeholder fills the ad slot before the request and is replaced when the ad arrives.
     * Nothing happens without the permission.
     */
    public final void requestNativeAd() {
        // PermissionUtils.canShowAds gates both the placeholder and the request.
        if (PermissionUtils.canShowAds()) {
            addLoadingItem();
            NativeAdHelper.loadNativeAd(this, null, new AlbumAdCallback(ChoosePhotoActivity.this));
        }
    }

    // A placeholder takes the ad slot (third position, or the end) while the ad loads
    public final void addLoadingItem() {
        // Does nothing when the list is empty or the slot already holds an ad or a placeholder.
        // This keeps repeated requests from stacking placeholders.
        if (albumItems.size() > 2) {
            if (!(albumItems.get(2) instanceof NativeAd) && !(albumItems.get(2) instanceof LoadingItem)) {
                // For example, albums A, B, C, D become A, B, placeholder, C, D.
                albumItems.add(2, new LoadingItem());
            } else {
                return;
            }
        } else if (albumItems.size() > 0) {
            if (!(albumItems.get(albumItems.size() - 1) instanceof NativeAd) && !(albumItems.get(albumItems.size() - 1) instanceof LoadingItem)) {
                // With one or two albums the placeholder goes last, e.g. A, B becomes A, B,
                // placeholder.
                albumItems.add(new LoadingItem());
            } else {
                return;
            }
        } else {
            return;
        }
        // Reached only when a placeholder was added; every other branch has already returned.
        albumAdapter.updateData(albumItems);
    }

    /**
     * Removes a placeholder from the same slot addLoadingItem uses: index 2, or the end for lists
     * of one or two items.
     */
    public final void removeLoadingItem() {
        if (albumItems.size() > 2) {
            if (albumItems.get(2) instanceof LoadingItem) {
                // Only a LoadingItem at the slot is removed; an ad there stays.
                albumItems.remove(2);
            }
        } else if (albumItems.size() > 0) {
            if (albumItems.get(albumItems.size() - 1) instanceof LoadingItem) {
                albumItems.remove(albumItems.size() - 1);
            }
        } else {
            return;
        }
        // Unlike addLoadingItem, this redraws even when nothing was removed, as long as the list
        // is not empty.
        albumAdapter.updateData(albumItems);
    }

    /**
     * Puts the ad into the same slot, replacing a placeholder if one is there. Does nothing if an
     * ad already fills the slot, so at most one ad shows there.
     */
    public final void insertAlbumNativeAd(NativeAd nativeAd) {
        if (albumItems.size() > 2) {
            if (!(albumItems.get(2) instanceof NativeAd)) {
                // A placeholder is swapped for the ad; an album at the slot is pushed down
                // instead, e.g. A, B, C becomes A, B, ad, C.
                if (albumItems.get(2) instanceof LoadingItem) {
                    albumItems.remove(2);
                }
                albumItems.add(2, nativeAd);
            } else {
                return;
            }
        } else if (albumItems.size() > 0) {
            if (!(albumItems.get(albumItems.size() - 1) instanceof NativeAd)) {
                // For short lists the ad replaces a trailing placeholder or is appended, e.g. A,
                // placeholder becomes A, ad.
                if (albumItems.get(albumItems.size() - 1) instanceof LoadingItem) {
                    albumItems.remove(albumItems.size() - 1);
                }
                albumItems.add(nativeAd);
            } else {
                return;
            }
        } else {
            // An empty list gets no ad, and the ad is not kept anywhere here.
            return;
        }
        albumAdapter.updateData(albumItems);
    }

    /**
     * The ad follows the first three photos. For example, 5 photos put it at index 3, making 6
     * items. Exactly 3 photos append it, and fewer than 3 get no ad.
     */
    public final void insertImageNativeAd(NativeAd nativeAd) {
        if (imageItems.size() > 3) {
            // Checking index 3 stops a second call from stacking another ad in front of the first.
            if (!(imageItems.get(3) instanceof NativeAd)) {
                imageItems.add(3, nativeAd);
            } else {
                return;
            }
        } else if (imageItems.size() == 3) {
            // With exactly three items the last one is checked, which for a freshly filled grid is
            // the third photo.
            if (!(imageItems.get(imageItems.size() - 1) instanceof NativeAd)) {
                imageItems.add(nativeAd);
            } else {
                return;
            }
        } else {
            return;
        }
        // The grid is redrawn at once; onAlbumClick also calls setData with the same list right
        // after.
        imageAdapter.updateData(imageItems);
    }

    @Override
    public void onMessageEvent(MessageEvent appEvent) {
        // super runs first, so the base class sees every event before the branches below.
        super.onMessageEvent(appEvent);
        // Keys are compared with equals on appEvent.key, so the key must not be null.
        if (appEvent.key.equals("EDIT PHOTO")) {
            EditPhotoEvent eventEditPhoto = (EditPhotoEvent) appEvent.data;

            // The edited photo becomes a new PhotoItem with the same id, uri, orientation and
            // album, plus the new path.
            PhotoItem photo = selectedPhotos.get(eventEditPhoto.position);
            PhotoItem newPhoto = new PhotoItem(photo.getId(), photo.getUri(), photo.getOrientation(), photo.getAlbumId());
            newPhoto.setPath(eventEditPhoto.path);
            // Same index, so the order and length of the picks stay the same, and no pick count
            // changes.
            selectedPhotos.set(eventEditPhoto.position, newPhoto);
            selectedAdapter.setData(selectedPhotos);
        } else if (appEvent.key.equals("REMOVE_ITEM_SORT")) {
            // The data is unboxed from an Integer, so any other payload type throws here.
            int position = (int) appEvent.data;
            // The photo is read before the adapter removes the position, so its count can still be
            // lowered.
            PhotoItem photo = selectedPhotos.get(position);
            selectedAdapter.removeItem(position);

            // The count is lowered with a redraw when the photo's album is the open one.
            decreaseCount(photo, true);
            tvCountAllImageSelect.setText(" " + selectedPhotos.size());
        } else if (appEvent.key.equals("SORT_PHOTO")) {
            SortPhotoEvent eventSortPhoto = (SortPhotoEvent) appEvent.data;

            PhotoItem p = selectedPhotos.get(eventSortPhoto.fromPosition);
            // toPosition is taken after the removal. For example, moving 0 to 2 in [A, B, C] gives
            // [B, C, A].
            selectedPhotos.remove(eventSortPhoto.fromPosition);
            selectedPhotos.add(eventSortPhoto.toPosition, p);
            // Only the strip is redrawn, since the order of picks does not touch any count.
            selectedAdapter.notifyDataSetChanged();
        } else if (appEvent.key.equals("UPDATE_LISTPHOTO_MAIN")) {
            // Replaces the selection with the caller's list and reloads albums.
            selectedPhotos = (List<PhotoItem>) appEvent.data;
            // Counts of the previous picks are not lowered before the list is replaced.
            selectedAdapter.setData(selectedPhotos);
            // The label now shows the size of the replacement list.
            tvCountAllImageSelect.setText(" " + selectedPhotos.size());
            // Albums are loaded again after the picks are replaced.
            loadAlbums();
        }

        // Checked separately, so it applies after any of the branches above.
        if (appEvent.key.equals("FINISH_ACTIVITY")) {
            finish();
        }
    }
}
