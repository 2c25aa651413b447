/*
 * Supplies BroadcastService by calling NetworkModule.provideBroadcastService, which needs no
 * dependencies, on each get. The create method builds the factory, and the proxy method calls the
 * module directly.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.core.service.BroadcastService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideBroadcastServiceFactory implements Factory<BroadcastService> {
  private final NetworkModule module;

  public NetworkModule_ProvideBroadcastServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public BroadcastService get() {
    return provideInstance(module);
  }

  public static BroadcastService provideInstance(NetworkModule module) {
    return proxyProvideBroadcastService(module);
  }

  public static NetworkModule_ProvideBroadcastServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBroadcastServiceFactory(module);
  }

  public static BroadcastService proxyProvideBroadcastService(NetworkModule instance) {
    // Turns a null result into a NullPointerException carrying the fixed message, so callers never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideBroadcastService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
