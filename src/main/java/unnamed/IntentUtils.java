/*
 * Static helpers for Home: changing the app language, rating the app, sharing text and opening a
 * store page. The rating path reuses the store-page helper with this app's own package.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import java.util.Locale;

/**
 * Home's intents (store page, share text) and the app language.
 */
public class IntentUtils {

    /**
     * Applies the language to the context's resources, so views inflated after it use that locale.
     */
    public static void setLocale(Context context, String languageCode) {
        // The code is taken as a language only; no country is set.
        Locale locale = new Locale(languageCode);
        // setDefault changes Locale.getDefault for the whole process, which String.format and
        // similar calls use.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the live configuration, sets the locale on the copy, then pushes it with
        // updateConfiguration. That updates this Resources object in place.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    public static void rateApp(Context context) {
        // Uses this app's own package name, so it opens this app's store page.
        openStorePage(context, context.getPackageName());
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser with a null title shows the system share sheet with its default title.
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * The Play Store app when there is one, else the store's web page.
     */
    public static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
