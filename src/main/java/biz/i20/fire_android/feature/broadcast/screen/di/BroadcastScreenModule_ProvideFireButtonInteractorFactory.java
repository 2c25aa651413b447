/*
 * Builds the FireButtonInteractor for Dagger through BroadcastScreenModule, using a
 * BroadcastLiveInteractorImpl as the only input. The chain is get(), then provideInstance, which
 * resolves the provider, then the proxy method, which calls the module and checks the result. No
 * instance is kept, so any scoping or reuse depends on the module and the surrounding component.
 */
package biz.i20.fire_android.feature.broadcast.screen.di;

import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractorImpl;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastScreenModule_ProvideFireButtonInteractorFactory implements Factory<FireButtonInteractor> {
  private final BroadcastScreenModule module;

  private final Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider;

  public BroadcastScreenModule_ProvideFireButtonInteractorFactory(
      BroadcastScreenModule module,
      Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    this.module = module;
    this.broadcastLiveInteractorImplProvider = broadcastLiveInteractorImplProvider;
  }

  @Override
  public FireButtonInteractor get() {
    return provideInstance(module, broadcastLiveInteractorImplProvider);
  }

  public static FireButtonInteractor provideInstance(
      BroadcastScreenModule module,
      Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    // The provider is queried on every call, so the module may receive a different live interactor
    // each time, depending on how that provider is scoped.
    return proxyProvideFireButtonInteractor(module, broadcastLiveInteractorImplProvider.get());
  }

  public static BroadcastScreenModule_ProvideFireButtonInteractorFactory create(
      BroadcastScreenModule module,
      Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    return new BroadcastScreenModule_ProvideFireButtonInteractorFactory(module, broadcastLiveInteractorImplProvider);
  }

  public static FireButtonInteractor proxyProvideFireButtonInteractor(
      BroadcastScreenModule instance,
      BroadcastLiveInteractorImpl broadcastLiveInteractorImpl) {
    // A null from provideFireButtonInteractor stops here with a NullPointerException and this
    // message instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideFireButtonInteractor(broadcastLiveInteractorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
