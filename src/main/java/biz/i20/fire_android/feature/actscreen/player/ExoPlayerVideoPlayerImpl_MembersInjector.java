/*
 * Fills the api field of an ExoPlayerVideoPlayerImpl with an ActService drawn from a provider. The
 * provider is read on each injectMembers call, so every injection gets whatever the provider
 * returns at that moment.
 */
package biz.i20.fire_android.feature.actscreen.player;

import biz.i20.fire_android.core.service.ActService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExoPlayerVideoPlayerImpl_MembersInjector implements MembersInjector<ExoPlayerVideoPlayerImpl> {
  private final Provider<ActService> apiProvider;

  public ExoPlayerVideoPlayerImpl_MembersInjector(Provider<ActService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ExoPlayerVideoPlayerImpl> create(Provider<ActService> apiProvider) {
    return new ExoPlayerVideoPlayerImpl_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(ExoPlayerVideoPlayerImpl instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Assigns the field directly, so api must stay non-private and in this package for this to
   * compile.
   */
  public static void injectApi(ExoPlayerVideoPlayerImpl instance, ActService api) {
    instance.api = api;
  }
}
