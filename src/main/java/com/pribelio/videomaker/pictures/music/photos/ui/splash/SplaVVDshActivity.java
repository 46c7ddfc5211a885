/*
 * Runs a splash screen: initView finds the progress bar and registers the activity with
 * AppManager, onResume posts launchRunnable on the handler, and onPause and onDestroy remove it.
 * The runnable is built with this activity and reaches its fields through the static accessors
 * below.
 */
package com.pribelio.videomaker.pictures.music.photos.ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import com.pribelio.videomaker.pictures.music.photos.R;

import unnamed.AppManager;
import unnamed.BaseActivity;
import unnamed.SplashProgressTask;

public class SplaVVDshActivity extends BaseActivity {
    public Handler handler = new Handler();
    public int timeoutMillis = 2000;
    public int intervalMillis = 2000;
    public int progress = 0;
    public int elapsed = 0;

    public ProgressBar progressBar;
    /**
     * Built during field setup, before initView sets progressBar, so getProgressBar returns null
     * until then.
     */
    public Runnable launchRunnable = new SplashProgressTask(this);

    // Accessors used by the splash progress task
    public static int getElapsed(SplaVVDshActivity activity) {
        return activity.elapsed;
    }

    /**
     * Stores the value and returns it unchanged, so a caller can assign and use it in one
     * expression.
     */
    public static int updateProgress(SplaVVDshActivity activity, int progress) {
        activity.progress = progress;
        return progress;
    }

    public static int incrementElapsed(SplaVVDshActivity activity) {
        // Returns the count before the step, e.g. elapsed 3 yields 3 and leaves 4.
        return activity.elapsed++;
    }

    public static int getProgress(SplaVVDshActivity activity) {
        return activity.progress;
    }

    public static int getIntervalMillis(SplaVVDshActivity activity) {
        return activity.intervalMillis;
    }

    public static ProgressBar getProgressBar(SplaVVDshActivity activity) {
        return activity.progressBar;
    }

    public static int getTimeoutMillis(SplaVVDshActivity activity) {
        return activity.timeoutMillis;
    }

    public static Handler getHandler(SplaVVDshActivity activity) {
        return activity.handler;
    }

    @Override
    public int getLayoutId() {
        return R.layout.actifvity_splafrsh;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AppManager.getInstance().attach(this);
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (launchRunnable != null && handler != null) {
            // A delay of 0 queues the run on the message loop rather than running it inline.
            handler.postDelayed(launchRunnable, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (launchRunnable != null && handler != null) {
            // Stops pending runs while paused; the next onResume posts again, keeping the current
            // progress and elapsed values.
            handler.removeCallbacks(launchRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(launchRunnable);
    }

}
