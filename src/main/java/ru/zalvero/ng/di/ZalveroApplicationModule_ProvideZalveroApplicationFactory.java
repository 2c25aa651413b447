/*
 * Supplies ZalveroApplication by calling ZalveroApplicationModule.provideZalveroApplication on
 * each get(), with no inputs and no caching in this factory. A null result is rejected with a
 * NullPointerException. The static methods allow the same lookup without building a factory
 * instance.
 */
package ru.zalvero.ng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvero.ZalveroApplication;

public final class ZalveroApplicationModule_ProvideZalveroApplicationFactory implements Factory<ZalveroApplication> {
  private final ZalveroApplicationModule module;

  public ZalveroApplicationModule_ProvideZalveroApplicationFactory(ZalveroApplicationModule module) {
    this.module = module;
  }

  @Override
  public ZalveroApplication get() {
    return provideInstance(module);
  }

  public static ZalveroApplication provideInstance(ZalveroApplicationModule module) {
    return proxyProvideZalveroApplication(module);
  }

  public static ZalveroApplicationModule_ProvideZalveroApplicationFactory create(
      ZalveroApplicationModule module) {
    return new ZalveroApplicationModule_ProvideZalveroApplicationFactory(module);
  }

  /**
   * Every path, get(), provideInstance and direct calls, goes through this check, so a non-null
   * application is guaranteed to callers.
   */
  public static ZalveroApplication proxyProvideZalveroApplication(ZalveroApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideZalveroApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
