/*
 * Logs each Throwable through utilcode's LogUtils and goes no further.
 */
package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.MyApplication;

import io.reactivex.functions.Consumer;

/**
 * Global RxJava error handler: errors that no subscriber can take (e.g. after dispose) are logged
 * instead of crashing the app.
 */
public class ErrorConsumer implements Consumer<Throwable> {
    public MyApplication app;

    public ErrorConsumer(MyApplication app) {
        this.app = app;
    }

    @Override
    public void accept(Throwable throwable) {
        // Nothing is rethrown, so the error stops here and the app keeps running.
        LogUtils.e(throwable);
    }
}
