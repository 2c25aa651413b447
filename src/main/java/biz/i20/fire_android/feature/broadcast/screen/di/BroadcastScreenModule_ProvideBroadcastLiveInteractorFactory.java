/*
 * A Dagger factory for the BroadcastLiveInteractor binding. It hands a BroadcastLiveInteractorImpl
 * to BroadcastScreenModule, which returns it as that interface. Each get() pulls the impl from its
 * provider and calls the module method. The component builds the factory through create(). A null
 * result from the module becomes a NullPointerException with the given message.
 */
package biz.i20.fire_android.feature.broadcast.screen.di;

import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractor;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastScreenModule_ProvideBroadcastLiveInteractorFactory implements Factory<BroadcastLiveInteractor> {
  private final BroadcastScreenModule module;

  private final Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider;

  public BroadcastScreenModule_ProvideBroadcastLiveInteractorFactory(BroadcastScreenModule module,
      Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    this.module = module;
    this.broadcastLiveInteractorImplProvider = broadcastLiveInteractorImplProvider;
  }

  @Override
  public BroadcastLiveInteractor get() {
    return provideInstance(module, broadcastLiveInteractorImplProvider);
  }

  public static BroadcastLiveInteractor provideInstance(BroadcastScreenModule module, Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    // The impl is fetched here on each call, not when the factory is built, so its dependencies
    // only need to exist by the first get().
    return proxyProvideBroadcastLiveInteractor(module, broadcastLiveInteractorImplProvider.get());
  }

  public static BroadcastScreenModule_ProvideBroadcastLiveInteractorFactory create(BroadcastScreenModule module, Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    return new BroadcastScreenModule_ProvideBroadcastLiveInteractorFactory(module, broadcastLiveInteractorImplProvider);
  }

  public static BroadcastLiveInteractor proxyProvideBroadcastLiveInteractor(BroadcastScreenModule instance, BroadcastLiveInteractorImpl impl) {
    // The NullPointerException from checkNotNull stops a null from ever reaching code that depends
    // on BroadcastLiveInteractor.
    return Preconditions.checkNotNull(instance.provideBroadcastLiveInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
