/*
 * Builds NetworkErrorHandlerDelegateImpl for dependency injection. The factory holds a provider of
 * ErrorResolver and asks it for a resolver each time it builds an instance. get goes through
 * provideInstance, create wraps a provider in a new factory, and
 * newNetworkErrorHandlerDelegateImpl builds directly from a resolver already in hand.
 */
package biz.i20.fire_android.base.model;

import biz.i20.fire_android.base.interfaces.ErrorResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkErrorHandlerDelegateImpl_Factory implements Factory<NetworkErrorHandlerDelegateImpl> {
  private final Provider<ErrorResolver> errorResolverProvider;

  public NetworkErrorHandlerDelegateImpl_Factory(Provider<ErrorResolver> errorResolverProvider) {
    this.errorResolverProvider = errorResolverProvider;
  }

  @Override
  public NetworkErrorHandlerDelegateImpl get() {
    // Each call builds a new delegate; whether the resolver instance is shared between calls
    // depends on the provider.
    return provideInstance(errorResolverProvider);
  }

  public static NetworkErrorHandlerDelegateImpl provideInstance(
      Provider<ErrorResolver> errorResolverProvider) {
    return new NetworkErrorHandlerDelegateImpl(errorResolverProvider.get());
  }

  public static NetworkErrorHandlerDelegateImpl_Factory create(
      Provider<ErrorResolver> errorResolverProvider) {
    return new NetworkErrorHandlerDelegateImpl_Factory(errorResolverProvider);
  }

  public static NetworkErrorHandlerDelegateImpl newNetworkErrorHandlerDelegateImpl(
      ErrorResolver errorResolver) {
    return new NetworkErrorHandlerDelegateImpl(errorResolver);
  }
}
