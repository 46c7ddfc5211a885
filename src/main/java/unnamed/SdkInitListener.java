/*
 * Writes a debug line through LogUtils when ads start-up reports completion; SdkInitializer.init
 * calls it synchronously, so the line appears before init returns.
 */
package unnamed;

import com.blankj.utilcode.util.LogUtils;
import com.pribelio.videomaker.pictures.music.photos.MyApplication;

/**
 * Completion callback of the ads SDK start-up in MyApplication.initSdk. Nothing waits for it, so it
 * only logs.
 */
public class SdkInitListener implements SdkInitializer.OnInitializationCompleteListener {
    public MyApplication app;

    public SdkInitListener(MyApplication app) {
        this.app = app;
    }

    @Override
    public void onInitializationComplete() {
        LogUtils.d("Ads SDK initialised");
    }
}
