/*
 * A Dagger factory that gets a BroadcastStatusProvider from BroadcastScreenModule by giving the
 * module the FireApi client resolved from its provider. Each get() asks for FireApi again and
 * calls the module, and a null return becomes a NullPointerException.
 */
package biz.i20.fire_android.feature.broadcast.screen.di;

import biz.i20.fire_android.feature.broadcast.provider.BroadcastStatusProvider;
import biz.i20.fire_android.network.FireApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastScreenModule_ProvideBroadcastStatusProviderFactory implements Factory<BroadcastStatusProvider> {
  private final BroadcastScreenModule module;

  /**
   * FireApi is resolved at each get(), not at construction, so the API client only needs to be
   * available by the first request.
   */
  private final Provider<FireApi> fireApiProvider;

  public BroadcastScreenModule_ProvideBroadcastStatusProviderFactory(BroadcastScreenModule module,
      Provider<FireApi> fireApiProvider) {
    this.module = module;
    this.fireApiProvider = fireApiProvider;
  }

  @Override
  public BroadcastStatusProvider get() {
    return provideInstance(module, fireApiProvider);
  }

  public static BroadcastStatusProvider provideInstance(BroadcastScreenModule module,
      Provider<FireApi> fireApiProvider) {
    // FireApi is fetched before the module method runs; if resolving it throws,
    // provideBroadcastStatusProvider is never called.
    return proxyProvideBroadcastStatusProvider(module, fireApiProvider.get());
  }

  public static BroadcastScreenModule_ProvideBroadcastStatusProviderFactory create(
      BroadcastScreenModule module, Provider<FireApi> fireApiProvider) {
    return new BroadcastScreenModule_ProvideBroadcastStatusProviderFactory(module, fireApiProvider);
  }

  public static BroadcastStatusProvider proxyProvideBroadcastStatusProvider(
      BroadcastScreenModule instance, FireApi fireApi) {
    return Preconditions.checkNotNull(instance.provideBroadcastStatusProvider(fireApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
