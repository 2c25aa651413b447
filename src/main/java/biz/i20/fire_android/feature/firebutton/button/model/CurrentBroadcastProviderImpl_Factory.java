/*
 * Wraps a BroadcastService in a new CurrentBroadcastProviderImpl for Dagger. get() resolves the
 * service through its provider at call time. create() serves graph wiring, and
 * newCurrentBroadcastProviderImpl serves direct construction with a service already in hand.
 */
package biz.i20.fire_android.feature.firebutton.button.model;

import biz.i20.fire_android.core.service.BroadcastService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentBroadcastProviderImpl_Factory implements Factory<CurrentBroadcastProviderImpl> {
  private final Provider<BroadcastService> broadcastServiceProvider;

  public CurrentBroadcastProviderImpl_Factory(
      Provider<BroadcastService> broadcastServiceProvider) {
    this.broadcastServiceProvider = broadcastServiceProvider;
  }

  @Override
  public CurrentBroadcastProviderImpl get() {
    return provideInstance(broadcastServiceProvider);
  }

  public static CurrentBroadcastProviderImpl provideInstance(
      Provider<BroadcastService> broadcastServiceProvider) {
    // Every call produces a separate CurrentBroadcastProviderImpl, even when the provider returns
    // the same service.
    return new CurrentBroadcastProviderImpl(broadcastServiceProvider.get());
  }

  public static CurrentBroadcastProviderImpl_Factory create(
      Provider<BroadcastService> broadcastServiceProvider) {
    return new CurrentBroadcastProviderImpl_Factory(broadcastServiceProvider);
  }

  public static CurrentBroadcastProviderImpl newCurrentBroadcastProviderImpl(
      BroadcastService broadcastService) {
    return new CurrentBroadcastProviderImpl(broadcastService);
  }
}
