/*
 * Checks the sort screen reached from the photo picker: reordering by drag, deleting a photo, and
 * rebuilding the screen after a turn. sortOf adds count small photos to one album, selects them
 * all in the picker and presses Start. The picker is kept in a field because its selectedPhotos
 * list is expected to change in step with the sort list. Lists are compared as paths, using
 * ChoosePhotoTest's helpers.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static com.pribelio.videomaker.pictures.music.photos.ChoosePhotoTest.paths;
import static com.pribelio.videomaker.pictures.music.photos.ChoosePhotoTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.main.MainActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoFragment;
import com.pribelio.videomaker.pictures.music.photos.ui.sortimage.SortPhotoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BaseAdapter;

public class SortPhotoTest extends AppTestBase {
    ChoosePhotoActivity picker;

    // Picks all `count` photos of one album and starts: the sort screen
    Activity sortOf(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            photo("Camera", "p" + i + ".jpg", 64, 48, "red");
        }
        picker = (ChoosePhotoActivity) openPicker();
        tapRow(picker.findViewById(R.id.rvAlbum), 0);
        // Photo rows are tapped in turn, so the selection follows row order.
        for (int i = 0; i < count; i++) {
            tapRow(picker.findViewById(R.id.rvImage), i);
        }
        click(picker, R.id.btnStart);
        return waitForNext(picker);
    }

    @Test
    public void dragThenDoneOpensEditorInNewOrder() throws Exception {
        Activity sort = sortOf(3);
        RecyclerView list = sort.findViewById(R.id.rvSortImage);
        List<String> before = paths(picker.selectedPhotos);

        // The first photo dragged past the other two: the list's ItemTouchHelper calls its callback per step
        ItemTouchHelper.Callback callback = ReflectionHelpers.getField(list.getItemDecorationAt(0), "mCallback");
        callback.onMove(list, row(list, 0), row(list, 1));
        callback.onMove(list, row(list, 1), row(list, 2));
        // From A, B, C: moving 0 to 1 gives B, A, C, and moving 1 to 2 gives B, C, A.
        List<String> moved = Arrays.asList(before.get(1), before.get(2), before.get(0));
        // The picker's selection follows each step (SORT_PHOTO)
        assertEquals(moved, paths(picker.selectedPhotos));

        click(sort, R.id.ivDone);
        // Done starts MainActivity, checked through the recorded intent, with the new order under
        // the extra listPhoto.
        Intent next = shadowOf(sort).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(moved, paths(next.getParcelableArrayListExtra("listPhoto")));
    }

    @Test
    public void deleteRemovesPhotoHereAndInPicker() throws Exception {
        Activity sort = sortOf(5);
        RecyclerView list = sort.findViewById(R.id.rvSortImage);
        List<String> left = paths(picker.selectedPhotos);
        // Expected: the five paths without the second one, which row 1's button removes.
        left.remove(1);

        View delete = row(list, 1).itemView.findViewById(R.id.ivItemDelete);
        // With five photos the delete button shows.
        assertEquals(View.VISIBLE, delete.getVisibility());
        click(delete);
        assertEquals(left, paths(((BaseAdapter<?>) list.getAdapter()).getData()));
        assertEquals(left, paths(picker.selectedPhotos));
        // The picker's count text, leading space included.
        assertEquals(" 4", picker.tvCountAllImageSelect.getText().toString());
        // Four photos are the least that may stay: no delete buttons any more
        assertEquals(View.GONE, row(list, 0).itemView.findViewById(R.id.ivItemDelete).getVisibility());
    }

    @Test
    public void turnedScreenHoldsOneListOfThePhotos() throws Exception {
        Activity sort = sortOf(3);
        List<String> picked = paths(picker.selectedPhotos);
        // The screen is made again from its saved state, as when the phone turns
        SortPhotoActivity turned = Robolectric.buildActivity(SortPhotoActivity.class, sort.getIntent())
                .setup().recreate().get();
        // Every SortPhotoFragment in the rebuilt screen is gathered. Exactly one must exist, so
        // that restoring the saved fragment does not stack a second list on it.
        List<Fragment> lists = new ArrayList<>();
        for (Fragment fragment : turned.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SortPhotoFragment) {
                lists.add(fragment);
            }
        }
        assertEquals(1, lists.size());
        RecyclerView list = lists.get(0).getView().findViewById(R.id.rvSortImage);
        // The one list still holds the picked photos in their picked order.
        assertEquals(picked, paths(((BaseAdapter<?>) list.getAdapter()).getData()));
    }
}
