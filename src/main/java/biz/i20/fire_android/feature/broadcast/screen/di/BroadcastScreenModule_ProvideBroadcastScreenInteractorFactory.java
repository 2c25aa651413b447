/*
 * A Dagger factory that exposes BroadcastScreenInteractorImpl as the BroadcastScreenInteractor
 * interface by passing the impl through BroadcastScreenModule.provideBroadcastScreenInteractor.
 * Each get() resolves the impl from its provider, and the module's result is checked for null
 * before it is returned.
 */
package biz.i20.fire_android.feature.broadcast.screen.di;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastScreenModule_ProvideBroadcastScreenInteractorFactory implements Factory<BroadcastScreenInteractor> {
  private final BroadcastScreenModule module;

  /**
   * The current-broadcast factory takes the same impl type. Whether both bindings end up with one
   * shared impl depends on how the component scopes this provider.
   */
  private final Provider<BroadcastScreenInteractorImpl> broadcastScreenInteractorImplProvider;

  public BroadcastScreenModule_ProvideBroadcastScreenInteractorFactory(
      BroadcastScreenModule module,
      Provider<BroadcastScreenInteractorImpl> broadcastScreenInteractorImplProvider) {
    this.module = module;
    this.broadcastScreenInteractorImplProvider = broadcastScreenInteractorImplProvider;
  }

  @Override
  public BroadcastScreenInteractor get() {
    return provideInstance(module, broadcastScreenInteractorImplProvider);
  }

  public static BroadcastScreenInteractor provideInstance(BroadcastScreenModule module, Provider<BroadcastScreenInteractorImpl> broadcastScreenInteractorImplProvider) {
    // Resolving happens per call, so with an unscoped provider each get() builds a new impl along
    // with its services.
    return proxyProvideBroadcastScreenInteractor(module, broadcastScreenInteractorImplProvider.get());
  }

  public static BroadcastScreenModule_ProvideBroadcastScreenInteractorFactory create(BroadcastScreenModule module, Provider<BroadcastScreenInteractorImpl> broadcastScreenInteractorImplProvider) {
    return new BroadcastScreenModule_ProvideBroadcastScreenInteractorFactory(module, broadcastScreenInteractorImplProvider);
  }

  public static BroadcastScreenInteractor proxyProvideBroadcastScreenInteractor(BroadcastScreenModule instance, BroadcastScreenInteractorImpl impl) {
    // A null module result raises a NullPointerException here instead of reaching the classes
    // injected with this interactor.
    return Preconditions.checkNotNull(instance.provideBroadcastScreenInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
