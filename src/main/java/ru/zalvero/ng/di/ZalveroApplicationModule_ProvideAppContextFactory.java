/*
 * Supplies the application Context from ZalveroApplicationModule through the Factory interface:
 * get, provideInstance and proxyProvideAppContext each pass down to the module's
 * provideAppContext. create is the same as calling the constructor. The module's result is checked
 * before it is returned, so a null result is never handed on.
 */
package ru.zalvero.ng.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZalveroApplicationModule_ProvideAppContextFactory implements Factory<Context> {
  private final ZalveroApplicationModule module;

  public ZalveroApplicationModule_ProvideAppContextFactory(ZalveroApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ZalveroApplicationModule module) {
    return proxyProvideAppContext(module);
  }

  public static ZalveroApplicationModule_ProvideAppContextFactory create(
      ZalveroApplicationModule module) {
    return new ZalveroApplicationModule_ProvideAppContextFactory(module);
  }

  public static Context proxyProvideAppContext(ZalveroApplicationModule instance) {
    // checkNotNull throws with this message when the module returns null, so the returned Context
    // is never null.
    return Preconditions.checkNotNull(
        instance.provideAppContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
