/*
 * A Dagger factory that exposes BroadcastScreenInteractorImpl under the CurrentBroadcastProvider
 * interface through BroadcastScreenModule.provideCurrentBroadcastProvider. It takes the same impl
 * type as the screen interactor factory. The live interactor impl factory asks for both a
 * CurrentBroadcastProvider and a BroadcastScreenInteractor, so the screen interactor impl can
 * reach the live interactor through two bindings. Each get() resolves the impl, and a null module
 * result raises a NullPointerException.
 */
package biz.i20.fire_android.feature.broadcast.screen.di;

import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;
import biz.i20.fire_android.feature.firebutton.button.model.CurrentBroadcastProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastScreenModule_ProvideCurrentBroadcastProviderFactory implements Factory<CurrentBroadcastProvider> {
  private final BroadcastScreenModule module;

  private final Provider<BroadcastScreenInteractorImpl> broadcastScreenInteractorImplProvider;

  public BroadcastScreenModule_ProvideCurrentBroadcastProviderFactory(
      BroadcastScreenModule module,
      Provider<BroadcastScreenInteractorImpl> broadcastScreenInteractorImplProvider) {
    this.module = module;
    this.broadcastScreenInteractorImplProvider = broadcastScreenInteractorImplProvider;
  }

  @Override
  public CurrentBroadcastProvider get() {
    return provideInstance(module, broadcastScreenInteractorImplProvider);
  }

  public static CurrentBroadcastProvider provideInstance(BroadcastScreenModule module, Provider<BroadcastScreenInteractorImpl> broadcastScreenInteractorImplProvider) {
    // The impl is fetched per call, so this binding returns the same object as the screen
    // interactor binding only when the impl provider is scoped.
    return proxyProvideCurrentBroadcastProvider(module, broadcastScreenInteractorImplProvider.get());
  }

  public static BroadcastScreenModule_ProvideCurrentBroadcastProviderFactory create(BroadcastScreenModule module, Provider<BroadcastScreenInteractorImpl> broadcastScreenInteractorImplProvider) {
    return new BroadcastScreenModule_ProvideCurrentBroadcastProviderFactory(module, broadcastScreenInteractorImplProvider);
  }

  public static CurrentBroadcastProvider proxyProvideCurrentBroadcastProvider(
      BroadcastScreenModule instance, BroadcastScreenInteractorImpl impl) {
    // The null check keeps the live interactor impl, which takes a CurrentBroadcastProvider, from
    // ever being built with null.
    return Preconditions.checkNotNull(instance.provideCurrentBroadcastProvider(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
