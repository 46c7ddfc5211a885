/*
 * Runs the saved-videos screen. initView creates an adapter with no data and starts a background
 * LoadFilesRunnable, which is given this activity. The adapter reports checks, opens and info taps
 * back through MyStudioActionListener. The delete icon switches between browsing and selection
 * mode, and its second tap deletes the checked files from disk and from displayedFiles, then
 * passes each path to MediaScanner. Popup menus and dialogs hand their clicks to listener classes
 * built with this activity and, where needed, the file. The banner ad is loaded in initAds and
 * then paused, resumed and destroyed along with the activity.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.mystudio;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pribelio.videomaker.pictures.music.photos.R;
import com.pribelio.videomaker.pictures.music.photos.ui.share.ShareActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BannerAd;
import unnamed.BannerAdManager;
import unnamed.BaseActivity;
import unnamed.BannerAdListener;
import unnamed.CreateNowClickListener;
import unnamed.DeleteCancelListener;
import unnamed.DeleteConfirmListener;
import unnamed.MessageEvent;
import unnamed.FileUtils;
import unnamed.InfoMenuItemClickListener;
import unnamed.InfoOkListener;
import unnamed.LoadFilesRunnable;
import com.blankj.utilcode.util.LogUtils;
import unnamed.MediaScanner;
import unnamed.PermissionUtils;
import unnamed.RenameCancelListener;
import unnamed.RenameConfirmListener;
import unnamed.SortMenuItemClickListener;
import unnamed.TimeUtils;

/**
 * Screen listing saved videos. It handles sorting, rename, info, multi-select delete and a banner
 * ad.
 */
public class MyStudioActivity extends BaseActivity implements MyStudioAdapter.MyStudioActionListener {

    public RecyclerView rvMyStudio;

    public TextView txtMyStudioCenter;

    public TextView txtMyStudioLeft;

    public TextView tvCount;

    public LinearLayout llSelect;

    public ImageView ivMenu;


    public MyStudioAdapter adapter;

    /**
     * Adapter positions passed to onCheckChanged index displayedFiles, so the adapter must show
     * displayedFiles in the same order.
     */
    public List<File> allFiles;
    public List<File> displayedFiles;
    /**
     * Created empty in initView; check events add to it, deleting replaces it and back clears it.
     */
    public List<File> selectedFiles;
    /**
     * Read by showSortMenu to mark the current order; while it is null, no menu item is marked.
     */
    public SortOrder sortOrder;

    /**
     * Intent extra under which the share screen receives the file's absolute path.
     */
    public static String shareKey = "KEY_SHARE";

    @Override
    public void onCheckChanged(int pos, boolean isChecked) {
        // remove relies on File equality, which compares paths, so unchecking removes the entry
        // added on check.
        if (isChecked)
            selectedFiles.add(displayedFiles.get(pos));
        else
            selectedFiles.remove(displayedFiles.get(pos));
        // The leading space is part of the shown text; for example, two checks show " 2".
        tvCount.setText(" " + selectedFiles.size());
    }

    @Override
    public void onItemClick(File file) {
        // Sends the absolute path as a string, not the File, under shareKey.
        Intent intent = new Intent(this, ShareActivity.class);
        intent.putExtra(shareKey, file.getAbsolutePath());
        startActivity(intent);
    }

    @Override
    public void onInfoClick(File file, View view) {
        showInfoMenu(file, view);
    }

    /**
     * Opens the sort menu and marks the current order with the pressed icon.
     */
    public final void showSortMenu(View view) {
        // The wrapper applies R.style.PopupMenu to the menu's look.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_sort, popupMenu.getMenu());
        // Reflection on PopupMenu internals forces the item icons to show. Any failure is
        // swallowed, and the menu then opens without icons.
        try {
            Field mFieldPopup = PopupMenu.class.getDeclaredField("mPopup");
            mFieldPopup.setAccessible(true);
            Object mPopup = mFieldPopup.get(popupMenu);
            mPopup.getClass()
                    .getDeclaredMethod("setForceShowIcon", new Class[]{boolean.class})
                    .invoke(mPopup, true);
        } catch (Exception e) {
        }
        // Menu items 0 to 3 must keep the order NAME_AZ, NAME_ZA, DAY_UP, DAY_DOWN. A null
        // sortOrder marks no item.
        if (sortOrder == SortOrder.NAME_AZ)
            popupMenu.getMenu().getItem(0).setIcon(R.drawable.icon_sort_pressed);
        else if (sortOrder == SortOrder.NAME_ZA)
            popupMenu.getMenu().getItem(1).setIcon(R.drawable.icon_sort_pressed);
        else if (sortOrder == SortOrder.DAY_UP)
            popupMenu.getMenu().getItem(2).setIcon(R.drawable.icon_sort_pressed);
        else if (sortOrder == SortOrder.DAY_DOWN)
            popupMenu.getMenu().getItem(3).setIcon(R.drawable.icon_sort_pressed);
        // The chosen sort item is handled by SortMenuItemClickListener, which is given this
        // activity.
        popupMenu.setOnMenuItemClickListener(new SortMenuItemClickListener(this));
        popupMenu.show();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Must exist before any check callback, since onCheckChanged adds to it.
        selectedFiles = new ArrayList<>();
        // Starts with no data. The list arrives from loadFiles.
        adapter = new MyStudioAdapter(this, null, this);
        // A span count of 1 gives a single-column list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        rvMyStudio.setLayoutManager(manager);
        rvMyStudio.setAdapter(adapter);

        // Runs on a background thread, so the files are not loaded yet when this returns.
        loadFiles();
        // initAds runs right after the load thread starts and does not wait for the files.
        initAds();
        // The create-now view is looked up by id here rather than kept in a field.
        findViewById(R.id.layoutCreateNow).setOnClickListener(new CreateNowClickListener(this));
    }

    public void confirmDelete(File file) {
        // Shows a yes/no dialog. The yes listener gets the file and the no listener gets only this
        // activity; nothing is deleted by this method itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_delete_messenger);
        builder.setPositiveButton(R.string.yes, new DeleteConfirmListener(this, file));
        builder.setNegativeButton(R.string.no, new DeleteCancelListener(this));
        builder.create().show();
    }

    /**
     * Declaration order matches the item indices in the sort menu.
     */
    public enum SortOrder {
        NAME_AZ, NAME_ZA, DAY_UP, DAY_DOWN
    }

    public final void showInfoMenu(File file, View view) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.PopupMenu);
        PopupMenu popupMenu = new PopupMenu(wrapper, view);
        // Uses the same reflection as the sort menu to show icons; if it fails, the menu opens
        // without icons.
        popupMenu.getMenuInflater().inflate(R.menu.menu_infor, popupMenu.getMenu());
        try {
            Field mFieldPopup = PopupMenu.class.getDeclaredField("mPopup");
            mFieldPopup.setAccessible(true);
            Object mPopup = mFieldPopup.get(popupMenu);
            mPopup.getClass()
                    .getDeclaredMethod("setForceShowIcon", new Class[]{boolean.class})
                    .invoke(mPopup, true);
        } catch (Exception e) {
        }
        // The chosen info item goes to InfoMenuItemClickListener together with the file.
        popupMenu.setOnMenuItemClickListener(new InfoMenuItemClickListener(this, file));
        popupMenu.show();
    }


    public final void showInfoDialog(File file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.information));
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // As in the adapter, a file that cannot be opened is only logged, and a missing duration
        // shows as 00:00.
        try {
            retriever.setDataSource(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        // The duration metadata is a string of milliseconds; for example, "65000" parses to 65000.
        // A non-numeric string would make parseLong throw.
        long time = (duration != null) ? Long.parseLong(duration) : 0;
        try {
            // Released whether or not setDataSource succeeded, because it comes after that try
            // block.
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        LogUtils.d(time);
        // The size text comes from FileUtils.formatFileSize applied to the File itself.
        builder.setMessage(String.format(Locale.getDefault(), "Name : %s\nPath : %s\nTime : %s\nSize : %s",
                file.getName(), file.getAbsolutePath(), TimeUtils.formatTime(time), FileUtils.formatFileSize(file)
        ));
        builder.setPositiveButton(R.string.ok, new InfoOkListener(this));
        builder.create().show();
    }

    public final void showRenameDialog(File file) {
        // Inflated with no parent, so the dialog view gets no layout params from a container.
        View view = getLayoutInflater().inflate(R.layout.diaalog_renayme, null);
        EditText edtName = view.findViewById(R.id.edtRename);
        // Every ".mp4" in the name is removed, e.g. "clip.mp4" becomes "clip".
        edtName.setText(file.getName().replace(".mp4", ""));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.rename));
        builder.setView(view);
        // The confirm listener gets the EditText itself, so the name is read when OK is pressed,
        // not now.
        builder.setPositiveButton(R.string.ok, new RenameConfirmListener(this, file, edtName));
        builder.setNegativeButton(R.string.cancel, new RenameCancelListener(this));
        builder.create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activifty_mfgy_sturgdio;
    }


    public ShimmerFrameLayout shimmer;

    public BannerAd bannerAd;

    public final void initAds() {
        // shimmer must be set here before hideShimmer, which the else branch calls, dereferences
        // it.
        shimmer = findViewById(R.id.shimmerLayout);

        // The ad area and shimmer are shown only when checkPermissions returns true. Otherwise
        // both are hidden.
        if (PermissionUtils.canShowAds()) {
            // This branch is chosen by PermissionUtils.canShowAds().
            findViewById(R.id.layoutAd).setVisibility(View.VISIBLE);
            shimmer.setVisibility(View.VISIBLE);
            shimmer.startShimmer();

            // The returned BannerAd is kept for the pause, resume and destroy calls. On the else
            // branch it stays null, and those calls then receive null.
            bannerAd = BannerAdManager.loadBanner(this, (ViewGroup) findViewById(R.id.layoutBannerAds), new BannerAdListener(this));
        } else {
            findViewById(R.id.layoutAd).setVisibility(View.GONE);
            hideShimmer();
        }
    }

    /**
     * Hides both the shimmerLayout view and the separate layoutShimmer container; it uses the
     * shimmer field, so initAds must have run first.
     */
    public final void hideShimmer() {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        findViewById(R.id.layoutShimmer).setVisibility(View.GONE);
    }

    @SuppressLint("ResourceAsColor")
    public void onViewClicked(View view) {
        // The clicked view's id picks the action; any other id does nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDelete:
                // The delete icon works as a toggle. The first tap enters selection mode. The
                // second tap deletes the checked files and leaves selection mode.
                if (txtMyStudioCenter.getVisibility() == View.VISIBLE) {
                    txtMyStudioCenter.setVisibility(View.GONE);
                    txtMyStudioLeft.setVisibility(View.VISIBLE);
                    llSelect.setVisibility(View.VISIBLE);
                    ivMenu.setVisibility(View.GONE);
                    adapter.setSelectionMode(true);
                } else {
                    txtMyStudioCenter.setVisibility(View.VISIBLE);
                    txtMyStudioLeft.setVisibility(View.GONE);
                    llSelect.setVisibility(View.GONE);
                    ivMenu.setVisibility(View.VISIBLE);
                    // This clears the adapter's check marks before the files are removed.
                    adapter.setSelectionMode(false);
                    for (int i = 0; i < selectedFiles.size(); i++) {
                        // A new File with the same path; because File equality compares paths, it
                        // still matches the entry in displayedFiles.
                        File f = new File(selectedFiles.get(i).getAbsolutePath());
                        // Removal matches by path. The file is then deleted on disk and its path
                        // passed to the scanner.
                        displayedFiles.remove(f);
                        f.delete();

                        // The scan runs whether or not delete succeeded.
                        MediaScanner.scanFile(this, f.getAbsolutePath());
                    }
                    // Replaced with an empty list, so the count below shows 0.
                    selectedFiles = new ArrayList<>();
                    tvCount.setText("" + selectedFiles.size());

                    // Rebinds the shortened list. allFiles is not changed here.
                    adapter.setData(displayedFiles);
                }
                break;
            case R.id.ivMenu:
                // The menu is anchored to ivMenu, which is found again by id.
                showSortMenu(findViewById(R.id.ivMenu));
                break;
            default:
                break;
        }
    }

    public final void loadFiles() {
        // Each call starts a new thread, so a reload event during a load runs two loads at once.
        new Thread(new LoadFilesRunnable(this)).start();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode and discards the picks without deleting anything. Only
        // a second back closes the screen.
        if (txtMyStudioLeft.getVisibility() == View.VISIBLE) {
            txtMyStudioCenter.setVisibility(View.VISIBLE);
            txtMyStudioLeft.setVisibility(View.GONE);
            llSelect.setVisibility(View.GONE);
            ivMenu.setVisibility(View.VISIBLE);
            adapter.setSelectionMode(false);
            // Unlike deletion, this empties the existing list in place.
            selectedFiles.clear();
            tvCount.setText(" 0");
        } else
            super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannerAd may be null here when initAds took the no-ads branch.
        BannerAdManager.destroyBanner(bannerAd);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base class handles the event first, then this screen runs its own check.
        super.onMessageEvent(event);
        // Reloads only for this key with a true value. The value is cast to boolean, so a
        // non-Boolean value throws.
        if (event.key.equals("RELOAD_MYSTUDIO"))
            if ((boolean) event.data)
                loadFiles();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner follows the activity's pause, resume and destroy.
        BannerAdManager.pauseBanner(bannerAd);
    }

    @Override
    public void onResume() {
        super.onResume();
        BannerAdManager.resumeBanner(bannerAd);
    }


}
