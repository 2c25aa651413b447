/*
 * Dagger module that supplies the app's default SharedPreferences, built from the injected
 * Application, and wraps it in a PreferencesWrapper exposed as CrudPref. Both are singletons, so
 * the wrapper and direct SharedPreferences users work on one store.
 */
package biz.i20.fire_android.base.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import biz.i20.fire_android.base.crud.CrudPref;
import biz.i20.fire_android.base.crud.PreferencesWrapper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ConfigModule {
    @Provides
    @Singleton
    public SharedPreferences provideDefaultSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    public CrudPref providePreferencesWrapper(SharedPreferences prefs) {
        return new PreferencesWrapper(prefs);
    }
}
