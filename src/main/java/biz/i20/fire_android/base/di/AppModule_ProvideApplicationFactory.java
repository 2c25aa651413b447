/*
 * Dagger factory that supplies the Application: get(), provideInstance and proxyProvideApplication
 * each end in the module's provideApplication, and Preconditions.checkNotNull turns a null result
 * into a NullPointerException with the given message.
 */
package biz.i20.fire_android.base.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  /**
   * Each get() call asks this same module again; nothing here caches the returned Application.
   */
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AppModule module) {
    return proxyProvideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
