/*
 * Supplies a FireButtonCommentsInteractor to Dagger by asking BroadcastScreenModule to build one
 * from a BroadcastLiveInteractorImpl. get() delegates to the static provideInstance, which
 * resolves the live interactor from its provider and passes it to the proxy method. The proxy
 * calls the module's provides method and rejects a null result. Nothing is cached here, so every
 * get() returns whatever the module produces for the interactor the provider supplies at that
 * moment.
 */
package biz.i20.fire_android.feature.broadcast.screen.di;

import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractorImpl;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastScreenModule_ProvideFireButtonCommentsInteractorFactory implements Factory<FireButtonCommentsInteractor> {
  private final BroadcastScreenModule module;

  private final Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider;

  public BroadcastScreenModule_ProvideFireButtonCommentsInteractorFactory(
      BroadcastScreenModule module,
      Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    this.module = module;
    this.broadcastLiveInteractorImplProvider = broadcastLiveInteractorImplProvider;
  }

  @Override
  public FireButtonCommentsInteractor get() {
    return provideInstance(module, broadcastLiveInteractorImplProvider);
  }

  public static FireButtonCommentsInteractor provideInstance(
      BroadcastScreenModule module,
      Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    // The live interactor is resolved only when an instance is requested, not when the factory is
    // built, so the factory can exist before its dependency is ready.
    return proxyProvideFireButtonCommentsInteractor(module, broadcastLiveInteractorImplProvider.get());
  }

  public static BroadcastScreenModule_ProvideFireButtonCommentsInteractorFactory create(
      BroadcastScreenModule module,
      Provider<BroadcastLiveInteractorImpl> broadcastLiveInteractorImplProvider) {
    return new BroadcastScreenModule_ProvideFireButtonCommentsInteractorFactory(module, broadcastLiveInteractorImplProvider);
  }

  public static FireButtonCommentsInteractor proxyProvideFireButtonCommentsInteractor(
      BroadcastScreenModule instance,
      BroadcastLiveInteractorImpl broadcastLiveInteractorImpl) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideFireButtonCommentsInteractor(broadcastLiveInteractorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
