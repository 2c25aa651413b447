/*
 * Builds an AppPreferenceService by pulling SharedPreferences from its provider and passing them
 * to FireAppModule.provideAppPreferences. get and provideInstance resolve that dependency at call
 * time, while proxyProvideAppPreferences takes a value that is already resolved.
 */
package biz.i20.fire_android.core.di.module;

import android.content.SharedPreferences;

import biz.i20.fire_android.core.AppPreferenceService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FireAppModule_ProvideAppPreferencesFactory implements Factory<AppPreferenceService> {
  private final FireAppModule module;

  /**
   * Held as a provider, not a value, so the preferences are obtained only when an instance is
   * requested.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public FireAppModule_ProvideAppPreferencesFactory(FireAppModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AppPreferenceService get() {
    return provideInstance(module, prefsProvider);
  }

  public static AppPreferenceService provideInstance(FireAppModule module,
      Provider<SharedPreferences> prefsProvider) {
    // Creating the factory does not touch SharedPreferences; they are fetched here on each
    // request.
    return proxyProvideAppPreferences(module, prefsProvider.get());
  }

  public static FireAppModule_ProvideAppPreferencesFactory create(FireAppModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new FireAppModule_ProvideAppPreferencesFactory(module, prefsProvider);
  }

  public static AppPreferenceService proxyProvideAppPreferences(FireAppModule instance,
      SharedPreferences prefs) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNull(
        instance.provideAppPreferences(prefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
