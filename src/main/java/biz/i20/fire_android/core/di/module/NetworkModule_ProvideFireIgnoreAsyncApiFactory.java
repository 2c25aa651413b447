/*
 * Supplies FireIgnoreAsyncApi by calling NetworkModule.provideFireIgnoreAsyncApi on each get, with
 * no caching of its own. The static create method and the proxy method let the component build the
 * factory or call the module directly.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.network.FireIgnoreAsyncApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFireIgnoreAsyncApiFactory implements Factory<FireIgnoreAsyncApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideFireIgnoreAsyncApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FireIgnoreAsyncApi get() {
    return provideInstance(module);
  }

  public static FireIgnoreAsyncApi provideInstance(NetworkModule module) {
    return proxyProvideFireIgnoreAsyncApi(module);
  }

  public static NetworkModule_ProvideFireIgnoreAsyncApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFireIgnoreAsyncApiFactory(module);
  }

  public static FireIgnoreAsyncApi proxyProvideFireIgnoreAsyncApi(NetworkModule instance) {
    // A null result is turned into a NullPointerException carrying the fixed message.
    return Preconditions.checkNotNull(
        instance.provideFireIgnoreAsyncApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
