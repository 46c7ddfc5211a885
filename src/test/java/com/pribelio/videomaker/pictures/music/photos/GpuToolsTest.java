/*
 * Checks the three photo tools reached from the sort list's edit button: filter, adjustment and
 * light. openTool seeds two 320x240 photos, opens the editor for row 0 and taps the tool's button.
 * row lays a list out very wide so that every horizontal row gets a holder. drag replays a seekbar
 * gesture through the bar's own listener. The tests then compare the filter the GPUImage view
 * holds, the range and value each adjustment mode keeps, and the working photo file that light's
 * Done writes.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.pictures.music.photos.ui.adjustment.AdjustmentActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.filter.FilterActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.light.LightActivity;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import devicehost.DeviceHost;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import unnamed.Constants;

public class GpuToolsTest extends AppTestBase {

    // Sort list, row 0's edit button, then the editor's button for the tool
    Activity openTool(int tool) throws Exception {
        photo("Camera", "a.jpg", 320, 240, "red");
        photo("Camera", "b.jpg", 320, 240, "blue");
        Activity sort = openSort(2);
        // The edit icon in the sort list's first row opens the editor for that photo, which is
        // then waited for as the next activity.
        click(row(sort.findViewById(R.id.rvSortImage), 0).findViewById(R.id.ivItemEdit));
        Activity editor = waitForNext(sort);
        click(editor, tool);
        return waitForNext(editor);
    }

    // Row `position` of a list, laid out wide enough to show every row
    static View row(RecyclerView list, int position) {
        // A width of 20000 px binds every row of a horizontal list; a position that still has no
        // holder makes itemView throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 20000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean shown(View view, int id) {
        // INVISIBLE and GONE both count as not shown, and an id missing from view makes this
        // throw.
        return view.findViewById(id).getVisibility() == View.VISIBLE;
    }

    // A drag of the bar: the listener hears the touch start, the moves and the release
    static void drag(SeekBar bar, int value) {
        // SeekBar exposes no getter for its listener, so Robolectric's shadow supplies it.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // The progress is set between start and stop, as a real drag would do, and SeekBar clamps
        // it to the current max.
        bar.setProgress(value);
        listener.onStopTrackingTouch(bar);
    }

    // Opens group `group` and taps its item `item`: the curves set must be that item's file
    void chooseFilter(FilterActivity filter, int group, int item, String file) throws Exception {
        RecyclerView parents = filter.rvFilterParent;
        click(row(parents, group));
        // The parent row is fetched again after every click, because a click can rebind the list
        // and replace its views.
        assertTrue(shown(row(parents, group), R.id.rvFilterItem1));
        tapRow(row(parents, group).findViewById(R.id.rvFilterItem1), item);
        // Parsing the same asset into a fresh filter gives the expected curves, so the comparison
        // is on control points, not object identity.
        GPUImageToneCurveFilter expected = new GPUImageToneCurveFilter();
        expected.setFromCurveFileInputStream(filter.getAssets().open("filter/" + file));
        GPUImageToneCurveFilter set = (GPUImageToneCurveFilter) filter.gpuImageView.getFilter();
        for (String c : new String[]{"rgbComposite", "red", "green", "blue"}) {
            // The control points are private, so each channel's array is read by field name: the
            // composite channel, then red, green and blue.
            assertArrayEquals(getField(expected, c + "ControlPoints"), (Object[]) getField(set, c + "ControlPoints"));
        }
        RecyclerView items = row(parents, group).findViewById(R.id.rvFilterItem1);
        // Only the tapped item among the group's first four shows rlDoneFilter2, so each group
        // checked here must have at least four items.
        for (int i = 0; i < 4; i++) {
            assertEquals(i == item, shown(row(items, i), R.id.rlDoneFilter2));
        }
    }

    @Test
    public void filterGroupsAndSubFilterSetTheToneCurveAndMoveTheMark() throws Exception {
        FilterActivity filter = (FilterActivity) openTool(R.id.layoutFilter);
        RecyclerView parents = filter.rvFilterParent;
        row(parents, 0);
        // The nine names come from the layout that row(parents, 0) made just before.
        assertEquals(Arrays.asList("Original", "Story", "Street", "Food", "Natural", "Classic", "Vintage", "Lomo",
                "Film"), DeviceHost.texts(parents));
        assertTrue(shown(row(parents, 0), R.id.ivSelect));

        chooseFilter(filter, 1, 2, "story_3.acv");
        // Any group pick takes the ivSelect mark away from Original.
        assertFalse(shown(row(parents, 0), R.id.ivSelect));
        // A second pick in another group takes the mark from the first
        chooseFilter(filter, 3, 0, "food_1.acv");
        RecyclerView story = row(parents, 1).findViewById(R.id.rvFilterItem1);
        // Story's third item, story_3, no longer shows its mark once Food's first item is picked.
        assertFalse(shown(row(story, 2), R.id.rlDoneFilter2));

        // Original drops the curves, closes the groups and takes the mark back
        click(row(parents, 0));
        // The filter must be exactly the base GPUImageFilter, not the tone-curve subclass.
        assertEquals(GPUImageFilter.class, filter.gpuImageView.getFilter().getClass());
        assertTrue(shown(row(parents, 0), R.id.ivSelect));
        assertFalse(shown(row(parents, 1), R.id.rvFilterItem1));
    }

    @Test
    public void adjustmentModesKeepTheirRangesAndValues() throws Exception {
        AdjustmentActivity adjust = (AdjustmentActivity) openTool(R.id.layoutAdjustment);
        SeekBar bar = adjust.seekBarAdjustment;
        int[] modes = {R.id.layoutBrightness, R.id.layoutContrast, R.id.layoutHue, R.id.layoutSaturation,
                R.id.layoutSharpen, R.id.layouttemperature, R.id.layoutVignette};
        // max and start pair with modes by index; start is each bar's neutral point, half of max
        // for most modes (2000 of 4000 for temperature) and 0 for vignette.
        int[] max = {100, 100, 360, 200, 200, 4000, 200};
        int[] start = {50, 50, 180, 100, 100, 2000, 0};
        for (int i = 0; i < modes.length; i++) {
            click(adjust, modes[i]);
            assertEquals(max[i], bar.getMax());
            assertEquals(start[i], bar.getProgress());
        }

        click(adjust, R.id.layouttemperature);
        drag(bar, 3000);
        // 3000 of 4000 is 75%.
        assertEquals("75%", adjust.tvAlpha.getText().toString());
        // Contrast's smaller max clamps the bar; that must not reach temperature
        click(adjust, R.id.layoutContrast);
        // Each mode keeps its own progress, so going back restores 3000 and 80 rather than
        // whatever the bar last held.
        drag(bar, 80);
        click(adjust, R.id.layouttemperature);
        assertEquals(3000, bar.getProgress());
        click(adjust, R.id.layoutContrast);
        assertEquals(80, bar.getProgress());

        // All seven filters drawn together, temperature with the kept value
        GPUImageFilterGroup group = (GPUImageFilterGroup) adjust.gpuImageView.getFilter();
        assertEquals(7, group.getFilters().size());
        // Index 5 is temperature, the same place it has in modes, and progress 3000 shows up there
        // as 6000.
        assertEquals(6000f, (float) getField(group.getFilters().get(5), "temperature"), 0);
    }

    @Test
    public void lightBlendsTheChosenLightAndDoneWritesTheWorkingPhoto() throws Exception {
        LightActivity light = (LightActivity) openTool(R.id.layoutLight);
        // Read before any change, so the write made by Done can be compared against it.
        byte[] before = Files.readAllBytes(Paths.get(Constants.EDIT_PHOTO_PATH));
        // The screen sets the bar to half before its photo has loaded; blending then would crash
        assertEquals("50%", light.tvAlpha.getText().toString());
        // The label already reads 50%, yet layoutAlpha stays hidden until a light is picked.
        assertEquals(View.INVISIBLE, light.layoutAlpha.getVisibility());
        DeviceHost.idleUntil(() -> light.ivPhotoEditLight.getDrawable() != null, 30);

        // After each pick the new row shows llDoneLight and the row before it doesn't, so the mark
        // moves instead of piling up.
        for (int pick = 1; pick <= 2; pick++) {
            click(row(light.rvLight, pick));
            assertEquals(View.VISIBLE, light.layoutAlpha.getVisibility());
            assertTrue(shown(row(light.rvLight, pick), R.id.llDoneLight));
            assertFalse(shown(row(light.rvLight, pick - 1), R.id.llDoneLight));
        }
        // Kept so that the drag can be shown by identity to produce a new bitmap.
        Object blended = light.editedBitmap;
        drag(light.seekBarLight, 255);
        assertTrue(blended != light.editedBitmap);

        click(light, R.id.ivDone);
        DeviceHost.idleUntil(light::isFinishing, 30);
        // Only a byte difference is checked; the blended content itself isn't.
        assertFalse(Arrays.equals(before, Files.readAllBytes(Paths.get(Constants.EDIT_PHOTO_PATH))));
    }
}
