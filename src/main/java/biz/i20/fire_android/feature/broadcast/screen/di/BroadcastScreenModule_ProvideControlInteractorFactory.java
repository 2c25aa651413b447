/*
 * A Dagger factory that exposes BroadcastLiveInteractorImpl under the ControlInteractor interface
 * through BroadcastScreenModule.provideControlInteractor. It takes the same impl type as the
 * BroadcastLiveInteractor factory, so one class serves both the live-broadcast and control roles.
 * Whether the two roles share an instance depends on how the impl provider is scoped. Every get()
 * resolves the impl and rejects a null module result with a NullPointerException.
 */
package biz.i20.fire_android.feature.broadcast.screen.di;

import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractorImpl;
import biz.i20.fire_android.feature.firebutton.button.model.ControlInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastScreenModule_ProvideControlInteractorFactory implements Factory<ControlInteractor> {
  private final BroadcastScreenModule module;

  /**
   * Supplies the concrete live interactor, which the module narrows to the ControlInteractor view.
   */
  private final Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider;

  public BroadcastScreenModule_ProvideControlInteractorFactory(BroadcastScreenModule module,
      Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    this.module = module;
    this.broadcastLiveInteractorImplProvider = broadcastLiveInteractorImplProvider;
  }

  @Override
  public ControlInteractor get() {
    return provideInstance(module, broadcastLiveInteractorImplProvider);
  }

  public static ControlInteractor provideInstance(BroadcastScreenModule module, Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    // The impl is resolved before the module runs; if resolving fails, provideControlInteractor is
    // never called.
    return proxyProvideControlInteractor(module, broadcastLiveInteractorImplProvider.get());
  }

  public static BroadcastScreenModule_ProvideControlInteractorFactory create(BroadcastScreenModule module, Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    return new BroadcastScreenModule_ProvideControlInteractorFactory(module, broadcastLiveInteractorImplProvider);
  }

  public static ControlInteractor proxyProvideControlInteractor(BroadcastScreenModule instance,
      BroadcastLiveInteractorImpl impl) {
    return Preconditions.checkNotNull(instance.provideControlInteractor(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
