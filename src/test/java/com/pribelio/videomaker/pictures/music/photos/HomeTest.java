/*
 * Covers HomeActivity: Create Video reaches ChoosePhotoActivity, and a language picked in the
 * dialog is saved in AppPreferences, applied by restarting Home, and marked when the dialog opens
 * again. Dialogs are found as the latest one shown, so each lookup must follow the click that
 * opens it.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.pribelio.videomaker.pictures.music.photos.ui.choosephoto.ChoosePhotoActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPreferences;

public class HomeTest extends AppTestBase {

    @Test
    public void createVideoWithPermissionOpensPicker() throws Exception {
        // openPicker taps Create Video on Home; the storage permission is granted
        Activity picker = openPicker();
        assertEquals(ChoosePhotoActivity.class, picker.getClass());
    }

    @Test
    public void chosenLanguageIsSavedAppliedAndSelectedAgain() throws Exception {
        Activity home = launchHome();
        click(home, R.id.layoutLanguage);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.layoutFrench));
        click(dialog.findViewById(R.id.btnOkLanguage));
        // The code is stored as soon as OK is tapped, before the restart is checked.
        assertEquals("fr", AppPreferences.getInstance().get("language_code", String.class));

        // OK restarts Home, which comes up in French
        Activity restarted = waitForNext(home);
        assertEquals(HomeActivity.class, restarted.getClass());
        // The restarted activity's first locale is fr, and the button text is read from the French
        // resources.
        assertEquals("fr", restarted.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Créer une vidéo", ((TextView) restarted.findViewById(R.id.btnCreateVideo)).getText().toString());

        // The dialog opened again marks French, and only French
        click(restarted, R.id.layoutLanguage);
        Dialog again = ShadowDialog.getLatestDialog();
        // The second dialog is a new one, not the first one shown again.
        assertTrue(again != dialog && again.isShowing());
        assertTrue(again.findViewById(R.id.radioFrench).isSelected());
        // English must not be marked as well, so only one language is selected.
        assertTrue(!again.findViewById(R.id.radioEn).isSelected());
    }
}
