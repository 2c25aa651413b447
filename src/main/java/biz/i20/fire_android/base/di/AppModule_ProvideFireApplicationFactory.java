/*
 * Dagger factory that returns the FireApplication held by AppModule. get and provideInstance both
 * end in proxyProvideFireApplication, which calls the module method. It throws a
 * NullPointerException if that returns null, as it would if the module had been built with null.
 */
package biz.i20.fire_android.base.di;

import biz.i20.fire_android.application.FireApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFireApplicationFactory implements Factory<FireApplication> {
  private final AppModule module;

  public AppModule_ProvideFireApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FireApplication get() {
    return provideInstance(module);
  }

  public static FireApplication provideInstance(AppModule module) {
    return proxyProvideFireApplication(module);
  }

  public static AppModule_ProvideFireApplicationFactory create(AppModule module) {
    return new AppModule_ProvideFireApplicationFactory(module);
  }

  public static FireApplication proxyProvideFireApplication(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFireApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
