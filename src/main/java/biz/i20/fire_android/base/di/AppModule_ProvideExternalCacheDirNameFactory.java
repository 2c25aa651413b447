/*
 * Dagger factory for the named cache-directory String. get calls provideInstance, which pulls a
 * Context from its provider and passes it to proxyProvideExternalCacheDirName. That method calls
 * the module method and rejects null. The factory caches nothing, so each get repeats the whole
 * chain.
 */
package biz.i20.fire_android.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideExternalCacheDirNameFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideExternalCacheDirNameFactory(
    AppModule module,
    Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static String provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideExternalCacheDirName(module, contextProvider.get());
  }

  public static AppModule_ProvideExternalCacheDirNameFactory create(
    AppModule module,
    Provider<Context> contextProvider) {
    return new AppModule_ProvideExternalCacheDirNameFactory(module, contextProvider);
  }

  public static String proxyProvideExternalCacheDirName(AppModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message on null. The module's
    // empty-string fallback keeps a missing cache directory from reaching it.
    return Preconditions.checkNotNull(
        instance.provideExternalCacheDirName(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
