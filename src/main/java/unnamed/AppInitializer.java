/*
 * Creates the app-wide AppComponent once.
 */
package unnamed;

import com.pribelio.videomaker.pictures.music.photos.MyApplication;

/**
 * App-level set-up run once Home is created (its first step).
 */
public class AppInitializer {

    public static void init() {
        // Nothing else assigns the component, and the online music tab injects through it
        MyApplication app = MyApplication.getInstance();
        // Because of the null check, repeated calls (for example when Home is recreated) keep the
        // same component and its repository.
        if (app.appComponent == null) {
            app.appComponent = new AppComponent();
        }
    }
}
