/*
 * Dagger factory for CrudPref. get goes through provideInstance, which takes a SharedPreferences
 * from prefsProvider and hands it to proxyProvidePreferencesWrapper. That method calls
 * ConfigModule.providePreferencesWrapper and rejects null. The factory itself caches nothing.
 */
package biz.i20.fire_android.base.di;

import android.content.SharedPreferences;

import biz.i20.fire_android.base.crud.CrudPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidePreferencesWrapperFactory implements Factory<CrudPref> {
  private final ConfigModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public ConfigModule_ProvidePreferencesWrapperFactory(
    ConfigModule module,
    Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CrudPref get() {
    return provideInstance(module, prefsProvider);
  }

  public static CrudPref provideInstance(ConfigModule module, Provider<SharedPreferences> prefsProvider) {
    // The SharedPreferences is fetched from its provider on every call, so that provider's scoping
    // decides whether each wrapper sees the same instance.
    return proxyProvidePreferencesWrapper(module, prefsProvider.get());
  }

  public static ConfigModule_ProvidePreferencesWrapperFactory create(
    ConfigModule module,
    Provider<SharedPreferences> prefsProvider) {
    return new ConfigModule_ProvidePreferencesWrapperFactory(module, prefsProvider);
  }

  public static CrudPref proxyProvidePreferencesWrapper(ConfigModule instance, SharedPreferences prefs) {
    // A null module result fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePreferencesWrapper(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
