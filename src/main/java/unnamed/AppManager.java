/*
 * Lazily created singleton that holds a weak reference to one activity.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the activity the app was started from (the splash), without holding it alive.
 */
public class AppManager {
    public static AppManager instance;

    public WeakReference<Activity> startActivity;

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void attach(Activity activity) {
        // Each attach replaces the earlier reference; get() on it returns null once the activity
        // has been garbage-collected.
        startActivity = new WeakReference<>(activity);
    }
}
