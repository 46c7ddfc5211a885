/*
 * Lazily created on the first getInstance call and then reused for the life of the process.
 */
package unnamed;

/**
 * What the app holds for as long as the user is in it, released when Home is left. Ads never load
 * in this build, so there is no interstitial to drop and release has nothing to free.
 */
public class AppSession {
    public static AppSession instance;

    public static AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    /**
     * Empty, so it has no effect however often it runs.
     */
    public void release() {
    }
}
