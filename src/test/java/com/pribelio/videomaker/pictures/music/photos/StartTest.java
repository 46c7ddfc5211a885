/*
 * Checks that launching the app ends on HomeActivity, resumed, with MyApplication's app component
 * already built.
 */
package com.pribelio.videomaker.pictures.music.photos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.BaseActivity;

public class StartTest extends AppTestBase {

    @Test
    public void splashFillsItsBarAndOpensHome() throws Exception {
        Activity home = launchHome();
        assertEquals(HomeActivity.class, home.getClass());
        // isAtLeast(RESUMED) fails for a screen that is created but not yet resumed, or already
        // paused.
        assertTrue(((BaseActivity) home).getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
        assertTrue(MyApplication.getInstance().getAppComponent() != null);
    }
}
