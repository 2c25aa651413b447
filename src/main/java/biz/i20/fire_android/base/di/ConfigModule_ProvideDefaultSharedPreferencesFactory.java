/*
 * Dagger factory for the default SharedPreferences. get delegates to provideInstance, which
 * resolves an Application from its provider and passes it through
 * proxyProvideDefaultSharedPreferences into ConfigModule, where a null result is rejected. Nothing
 * is cached here, so each get runs the module method again.
 */
package biz.i20.fire_android.base.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideDefaultSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ConfigModule module;

  /**
   * Despite its name, this provider yields the Application, not a general Context.
   */
  private final Provider<Application> contextProvider;

  public ConfigModule_ProvideDefaultSharedPreferencesFactory(
    ConfigModule module,
    Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(ConfigModule module, Provider<Application> contextProvider) {
    return proxyProvideDefaultSharedPreferences(module, contextProvider.get());
  }

  public static ConfigModule_ProvideDefaultSharedPreferencesFactory create(
    ConfigModule module,
    Provider<Application> contextProvider) {
    return new ConfigModule_ProvideDefaultSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideDefaultSharedPreferences(ConfigModule instance, Application application) {
    // Throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDefaultSharedPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
