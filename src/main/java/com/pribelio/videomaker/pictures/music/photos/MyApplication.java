/*
 * Android application class that, on creation, publishes itself through a static field and turns
 * off StrictMode VM checks. It then initializes the utility library, its logging settings, a
 * global RxJava error handler and an external SDK, in that order.
 */
package com.pribelio.videomaker.pictures.music.photos;

import android.os.StrictMode;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import unnamed.AppComponent;
import unnamed.AppFlags;
import unnamed.BaseApplication;
import unnamed.ErrorConsumer;
import com.blankj.utilcode.util.LogUtils;
import io.reactivex.plugins.RxJavaPlugins;
import unnamed.SdkInitListener;
import unnamed.SdkInitializer;

public class MyApplication extends BaseApplication {
    /**
     * Assigned in onCreate, so it stays null until the application is created.
     */
    public static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }
    public AppComponent appComponent;
    public AppComponent getAppComponent(){
        return appComponent;
    }
    public final void initSdk() {
        AppFlags.enabled=true;
        SdkInitializer.init(getApplicationContext(), new SdkInitListener(this));
    }

    public void initConfig() {
        // Edits the shared LogUtils configuration in place; file logging is off, so the empty
        // directory and prefix go unused.
        LogUtils.Config builder = LogUtils.getConfig();
        builder.setLogSwitch(true);
        builder.setConsoleSwitch(true);
        builder.setGlobalTag(null);
        builder.setLogHeadSwitch(true);
        builder.setLog2FileSwitch(false);
        builder.setDir("");
        builder.setFilePrefix("");
        builder.setBorderSwitch(true);
        builder.setConsoleFilter(Log.VERBOSE);
        builder.setFileFilter(Log.VERBOSE);
        builder.setStackDeep(1);
        LogUtils.d(builder.toString());
    }

    public final void initErrorHandler() {
        // RxJava sends errors it cannot deliver to any subscriber to this consumer.
        RxJavaPlugins.setErrorHandler(new ErrorConsumer(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // An empty VM policy turns off the StrictMode VM checks
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // Gives the utility library the application context before initConfig calls into LogUtils.
        Utils.init(this);
        initConfig();
        initErrorHandler();
        initSdk();

    }

}
