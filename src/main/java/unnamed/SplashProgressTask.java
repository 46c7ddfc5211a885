/*
 * Advances the splash screen each time the activity's handler runs it. It reads intervalMillis,
 * elapsed and timeoutMillis through SplaVVDshActivity's static accessors, updates the progress
 * bar, and then either opens Home or posts itself again.
 */
package unnamed;

import android.content.Intent;

import com.pribelio.videomaker.pictures.music.photos.ui.home.HomeActivity;
import com.pribelio.videomaker.pictures.music.photos.ui.splash.SplaVVDshActivity;

/**
 * The splash tick. The bar moves one percent a tick, so it fills in intervalMillis; Home opens once
 * timeoutMillis has passed. elapsed counts ticks and survives pause/resume, so a reposted task goes
 * on from where it stopped.
 */
public class SplashProgressTask implements Runnable {
    public SplaVVDshActivity activity;

    public SplashProgressTask(SplaVVDshActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The delay between ticks, in milliseconds: with intervalMillis 2000, each tick waits 20
        // ms.
        int step = SplaVVDshActivity.getIntervalMillis(activity) / 100;
        SplaVVDshActivity.incrementElapsed(activity);
        int elapsedMillis = SplaVVDshActivity.getElapsed(activity) * step;
        // Example with a 20 ms step and timeoutMillis 4000: after 50 ticks elapsedMillis is 1000
        // and progress is 1000 * 100 / 4000 = 25, reaching 100 on tick 200. Math.min keeps the
        // value at 100 when a last tick overshoots.
        SplaVVDshActivity.updateProgress(activity,
                Math.min(100, elapsedMillis * 100 / SplaVVDshActivity.getTimeoutMillis(activity)));
        SplaVVDshActivity.getProgressBar(activity).setProgress(SplaVVDshActivity.getProgress(activity));
        if (SplaVVDshActivity.getProgress(activity) >= 100) {
            activity.startActivity(new Intent(activity, HomeActivity.class));
            // Finishing the splash takes it off the back stack, so Back from Home does not return
            // to it.
            activity.finish();
        } else {
            // The same task is posted again, so elapsed keeps counting on the activity from one
            // tick to the next.
            SplaVVDshActivity.getHandler(activity).postDelayed(this, step);
        }
    }
}
