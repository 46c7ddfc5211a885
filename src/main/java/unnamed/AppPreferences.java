/*
 * Wraps one SharedPreferences file in a static singleton that init sets.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings (the chosen language under "language_code").
 */
public class AppPreferences {
    public static AppPreferences instance;

    public SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Callers pass (context, true, no names); the flag and the names select nothing more in this app,
     * which keeps every setting in one file.
     */
    public static void init(Context context, boolean enabled, String... names) {
        instance = new AppPreferences(context.getApplicationContext()
                .getSharedPreferences("app_preferences", Context.MODE_PRIVATE));
    }

    /**
     * Returns null until init has run.
     */
    public static AppPreferences getInstance() {
        return instance;
    }

    // null when the key was never saved
    public <T> T get(String key, Class<T> type) {
        // getAll returns every stored entry. cast lets null through, but a value saved as another
        // type, such as an int read with String.class, throws ClassCastException.
        return type.cast(preferences.getAll().get(key));
    }

    public void put(String key, String value) {
        // apply writes to disk in the background but updates memory at once, so a get right after
        // it already sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
