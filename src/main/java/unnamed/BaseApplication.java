/*
 * Application base that sets up FileDownloader once per process, before any screen is created.
 */
package unnamed;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;

/**
 * Sets up what the screens use without further setup: the downloader of the online music.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FileDownloader.setup(this);
    }
}
