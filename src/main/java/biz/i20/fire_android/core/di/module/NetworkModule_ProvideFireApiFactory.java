/*
 * Supplies FireApi by calling NetworkModule.provideFireApi on each get. The create method builds
 * the factory, and the proxy method calls the module directly.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.network.FireApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFireApiFactory implements Factory<FireApi> {
  private final NetworkModule module;

  public NetworkModule_ProvideFireApiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FireApi get() {
    return provideInstance(module);
  }

  public static FireApi provideInstance(NetworkModule module) {
    return proxyProvideFireApi(module);
  }

  public static NetworkModule_ProvideFireApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFireApiFactory(module);
  }

  public static FireApi proxyProvideFireApi(NetworkModule instance) {
    // A null client fails here with a NullPointerException instead of reaching callers.
    return Preconditions.checkNotNull(
        instance.provideFireApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
