/*
 * A Dagger factory that builds BroadcastScreenInteractorImpl through BroadcastScreenModule from
 * the broadcast service, the broadcast settings, the router and the Firegram service. Each get()
 * resolves those four providers in that order, passes the values to the module and rejects a null
 * result with a NullPointerException. The screen interactor and current-broadcast factories in
 * this package each take this impl from a provider, so they can sit on top of this factory.
 */
package biz.i20.fire_android.feature.broadcast.screen.di;

import biz.i20.fire_android.core.service.BroadcastService;
import biz.i20.fire_android.core.service.FiregramService;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;
import biz.i20.fire_android.feature.broadcast.settings.BroadcastSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class BroadcastScreenModule_ProvideBroadcastScreenInteractorImplFactory implements Factory<BroadcastScreenInteractorImpl> {
  private final BroadcastScreenModule module;

  /**
   * Every dependency is held as a Provider rather than a value, so each one is created only when
   * get() runs.
   */
  private final Provider<BroadcastService> broadcastServiceProvider;

  private final Provider<BroadcastSettings> broadcastSettingsProvider;

  private final Provider<Router> routerProvider;

  private final Provider<FiregramService> firegramServiceProvider;

  public BroadcastScreenModule_ProvideBroadcastScreenInteractorImplFactory(
      BroadcastScreenModule module, Provider<BroadcastService> broadcastServiceProvider,
      Provider<BroadcastSettings> broadcastSettingsProvider, Provider<Router> routerProvider,
      Provider<FiregramService> firegramServiceProvider) {
    this.module = module;
    this.broadcastServiceProvider = broadcastServiceProvider;
    this.broadcastSettingsProvider = broadcastSettingsProvider;
    this.routerProvider = routerProvider;
    this.firegramServiceProvider = firegramServiceProvider;
  }

  @Override
  public BroadcastScreenInteractorImpl get() {
    // Routes through the static helper, so component code and direct callers share one
    // construction path.
    return provideInstance(module, broadcastServiceProvider, broadcastSettingsProvider, routerProvider, firegramServiceProvider);
  }

  public static BroadcastScreenInteractorImpl provideInstance(BroadcastScreenModule module,
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<BroadcastSettings> broadcastSettingsProvider, Provider<Router> routerProvider,
      Provider<FiregramService> firegramServiceProvider) {
    // The services are fetched on each call, so with unscoped providers every get() yields a new
    // impl built from newly resolved services. If any get() throws, the module method is never
    // called.
    return proxyProvideBroadcastScreenInteractorImpl(module, broadcastServiceProvider.get(), broadcastSettingsProvider.get(), routerProvider.get(), firegramServiceProvider.get());
  }

  public static BroadcastScreenModule_ProvideBroadcastScreenInteractorImplFactory create(
      BroadcastScreenModule module, Provider<BroadcastService> broadcastServiceProvider,
      Provider<BroadcastSettings> broadcastSettingsProvider, Provider<Router> routerProvider,
      Provider<FiregramService> firegramServiceProvider) {
    // create only captures the providers; no service is resolved until get().
    return new BroadcastScreenModule_ProvideBroadcastScreenInteractorImplFactory(module, broadcastServiceProvider, broadcastSettingsProvider, routerProvider, firegramServiceProvider);
  }

  public static BroadcastScreenInteractorImpl proxyProvideBroadcastScreenInteractorImpl(
      BroadcastScreenModule instance, BroadcastService broadcastService,
      BroadcastSettings broadcastSettings, Router router, FiregramService firegramService) {
    // The module method must return a non-null impl; otherwise checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBroadcastScreenInteractorImpl(broadcastService, broadcastSettings, router, firegramService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
