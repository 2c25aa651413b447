/*
 * Dagger module that exposes the FireApplication passed to its constructor and the Android
 * Application it wraps, under both the Application and Context types. It also exposes the external
 * cache directory path under a named String qualifier.
 */
package biz.i20.fire_android.base.di;

import android.app.Application;
import android.content.Context;

import biz.i20.fire_android.application.FireApplication;

import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class AppModule {
    public static final String EXTERNAL_CACHE_DIR_NAME = "EXTERNAL_CACHE_DIR_NAME";
    private final FireApplication app;

    public AppModule(FireApplication fireApplication) {
        this.app = fireApplication;
    }

    @Provides
    @Singleton
    public FireApplication provideFireApplication() {
        return this.app;
    }

    @Provides
    @Singleton
    public Application provideApplication() {
        return this.app.application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return this.app.application;
    }

    @Singleton
    @Provides
    @Named(EXTERNAL_CACHE_DIR_NAME)
    public String provideExternalCacheDirName(Context context) {
        File cacheDir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, and the empty
        // string keeps this non-null provider from failing.
        return cacheDir != null ? cacheDir.getAbsolutePath() : "";
    }

}
