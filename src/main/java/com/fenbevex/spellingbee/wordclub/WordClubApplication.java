/*
 * Application entry point that, on creation, publishes itself as a static instance, gets the
 * analytics client and builds the dependency graph, then injects itself from that graph. The
 * static helpers read build and package data through that instance. They, and callers of
 * getAppComponent such as the sync workers, therefore need onCreate to have run first.
 */
package com.fenbevex.spellingbee.wordclub;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.fenbevex.spellingbee.wordclub.di.component.AppComponent;
import com.fenbevex.spellingbee.wordclub.di.component.DaggerAppComponent;
import com.fenbevex.spellingbee.wordclub.di.module.AppModule;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The application: holds the Dagger root graph and the analytics instance, and supplies the
 * WorkManager configuration (WorkManager starts on first use).
 */
public class WordClubApplication extends Application implements Configuration.Provider {

    private static WordClubApplication instance;

    public static FirebaseAnalytics mFirebaseAnalytics;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The component is built before inject, so the graph exists by the time any worker's
        // constructor asks getAppComponent for it.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        appComponent.inject(this);
    }

    public static WordClubApplication getInstance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * True only for a debuggable build, which shortens games and shows answers.
     */
    public static boolean isDebug() {
        // Example: flags with FLAG_DEBUGGABLE set give a nonzero AND, so true; a release build's
        // flags without it give 0, so false.
        return (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        // Package info that is missing, reported as NameNotFoundException, gives 0 here and an
        // empty name in getVersionName.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
