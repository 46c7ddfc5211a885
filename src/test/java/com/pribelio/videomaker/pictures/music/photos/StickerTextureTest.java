/*
 * Tests the sticker and texture tools opened from the photo editor, judging them by the bytes of
 * the working photo file at Constants.EDIT_PHOTO_PATH before and after. The editor comes from
 * PhotoEditorTest's helpers, so the photo starts at 400 by 200. working reads the whole file each
 * time. returnResult passes a closed sticker screen's result to the editor by hand.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pribelio.videomaker.pictures.music.photos.ui.editphoto.EditPhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.sticker.StickerActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.texture.TextureActivity;

import org.junit.Test;

import java.util.Arrays;

import devicehost.DeviceHost;
import unnamed.Constants;

public class StickerTextureTest extends AppTestBase {

    public static byte[] working() throws Exception {
        return java.nio.file.Files.readAllBytes(new java.io.File(Constants.EDIT_PHOTO_PATH).toPath());
    }

    public StickerActivity openStickers(EditPhotoActivity editor) throws Exception {
        click(editor, R.id.layoutSticker);
        StickerActivity stickers = (StickerActivity) waitForNext(editor);
        // Tapped rows need the adapter, so the test waits until it is set.
        DeviceHost.idleUntil(() -> stickers.stickerAdapter != null, 30);
        return stickers;
    }

    // Robolectric does not hand a closed screen's result back to the editor by itself
    public static void returnResult(Activity editor, Activity closed) {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(closed);
        // The closed screen's own intent stands as the request, along with whatever code and data
        // that screen set before finishing.
        shadowOf(editor).receiveResult(closed.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void chosenStickerChangesTheWorkingPhotoAndBackLeavesIt() throws Exception {
        EditPhotoActivity editor = PhotoEditorTest.openEditor(this, PhotoEditorTest.sortOfTwo(this), 0);
        byte[] before = working();
        StickerActivity stickers = openStickers(editor);
        click(stickers, R.id.ivBackSticker);
        assertTrue(stickers.isFinishing());
        returnResult(editor, stickers);
        // Byte-for-byte equal: going back leaves the working photo as it was.
        assertArrayEquals(before, working());

        // A sticker of the second category goes onto the photo, which keeps its size
        stickers = openStickers(editor);
        tapRow(stickers.rvCategorySticker, 1);
        tapRow(stickers.rvSticker, 0);
        // Tapping a sticker closes the screen at once, with no wait.
        assertTrue(stickers.isFinishing());
        returnResult(editor, stickers);
        assertFalse(Arrays.equals(before, working()));
        // The sticker changes pixels, not the 400 by 200 size.
        assertArrayEquals(new int[]{400, 200}, PhotoEditorTest.size(Constants.EDIT_PHOTO_PATH));
    }

    @Test
    public void appliedTextureIsSavedOverTheWorkingPhoto() throws Exception {
        EditPhotoActivity editor = PhotoEditorTest.openEditor(this, PhotoEditorTest.sortOfTwo(this), 0);
        byte[] before = working();
        click(editor, R.id.layoutTexture);
        TextureActivity texture = (TextureActivity) waitForNext(editor);
        DeviceHost.idleUntil(() -> texture.editedBitmap != null, 30);
        tapRow(texture.rvTexture, 1);
        click(texture, R.id.ivDone);
        // The texture screen's close is waited for, unlike the sticker screen's.
        DeviceHost.idleUntil(texture::isFinishing, 30);
        // No returnResult here: the change must already be in the file when the texture screen
        // closes.
        assertFalse(Arrays.equals(before, working()));
    }
}
