/*
 * Fills the three injected fields of NetworkService from Dagger providers. The providers are kept
 * from construction, and injectMembers asks each one for a value on every call, in the order
 * FireApi, FireIgnoreAsyncApi, then the error handler delegate. The values are written straight
 * into the package-private fields. The static inject methods each set a single field and need no
 * injector instance.
 */
package biz.i20.fire_android.core;

import biz.i20.fire_android.base.model.NetworkErrorHandlerDelegate;
import biz.i20.fire_android.network.FireApi;
import biz.i20.fire_android.network.FireIgnoreAsyncApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkService_MembersInjector implements MembersInjector<NetworkService> {
  private final Provider<FireApi> fireApiProvider;

  private final Provider<FireIgnoreAsyncApi> fireIgnoreAsyncApiProvider;

  private final Provider<NetworkErrorHandlerDelegate> networkErrorHandlerDelegateProvider;

  public NetworkService_MembersInjector(
      Provider<FireApi> fireApiProvider,
      Provider<FireIgnoreAsyncApi> fireIgnoreAsyncApiProvider,
      Provider<NetworkErrorHandlerDelegate> networkErrorHandlerDelegateProvider) {
    this.fireApiProvider = fireApiProvider;
    this.fireIgnoreAsyncApiProvider = fireIgnoreAsyncApiProvider;
    this.networkErrorHandlerDelegateProvider = networkErrorHandlerDelegateProvider;
  }

  /**
   * Factory matching the constructor; it wraps the same three providers without calling them.
   */
  public static MembersInjector<NetworkService> create(
      Provider<FireApi> fireApiProvider,
      Provider<FireIgnoreAsyncApi> fireIgnoreAsyncApiProvider,
      Provider<NetworkErrorHandlerDelegate> networkErrorHandlerDelegateProvider) {
    return new NetworkService_MembersInjector(
        fireApiProvider, fireIgnoreAsyncApiProvider, networkErrorHandlerDelegateProvider);
  }

  @Override
  public void injectMembers(NetworkService instance) {
    // get runs once per injected instance, so whether instances share one client depends on how
    // each provider is scoped.
    injectFireApi(instance, fireApiProvider.get());
    injectFireIgnoreAsyncApi(instance, fireIgnoreAsyncApiProvider.get());
    injectNetworkErrorHandlerDelegate(instance, networkErrorHandlerDelegateProvider.get());
  }

  public static void injectFireApi(NetworkService instance, FireApi fireApi) {
    instance.fireApi = fireApi;
  }

  public static void injectFireIgnoreAsyncApi(
      NetworkService instance, FireIgnoreAsyncApi fireIgnoreAsyncApi) {
    instance.fireIgnoreAsyncApi = fireIgnoreAsyncApi;
  }

  public static void injectNetworkErrorHandlerDelegate(
      NetworkService instance, NetworkErrorHandlerDelegate networkErrorHandlerDelegate) {
    instance.networkErrorHandlerDelegate = networkErrorHandlerDelegate;
  }
}
