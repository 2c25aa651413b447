/*
 * Supplies FiregramService by calling NetworkModule.provideFiregramService on each get. The module
 * method takes no dependencies, so the factory holds only the module. The create method builds the
 * factory, and the proxy method calls the module directly.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.core.service.FiregramService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideFiregramServiceFactory implements Factory<FiregramService> {
  private final NetworkModule module;

  public NetworkModule_ProvideFiregramServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FiregramService get() {
    return provideInstance(module);
  }

  public static FiregramService provideInstance(NetworkModule module) {
    return proxyProvideFiregramService(module);
  }

  public static NetworkModule_ProvideFiregramServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFiregramServiceFactory(module);
  }

  public static FiregramService proxyProvideFiregramService(NetworkModule instance) {
    // Rejects a null service with a NullPointerException before it is returned.
    return Preconditions.checkNotNull(
        instance.provideFiregramService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
