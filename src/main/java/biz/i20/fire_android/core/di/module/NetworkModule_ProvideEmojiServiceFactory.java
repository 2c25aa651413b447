/*
 * Supplies EmojiService by calling NetworkModule.provideEmojiService on each get, with no caching
 * of its own. The static create method and the proxy method let the component build the factory or
 * call the module directly.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.core.service.EmojiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEmojiServiceFactory implements Factory<EmojiService> {
  private final NetworkModule module;

  public NetworkModule_ProvideEmojiServiceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public EmojiService get() {
    return provideInstance(module);
  }

  public static EmojiService provideInstance(NetworkModule module) {
    return proxyProvideEmojiService(module);
  }

  public static NetworkModule_ProvideEmojiServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideEmojiServiceFactory(module);
  }

  public static EmojiService proxyProvideEmojiService(NetworkModule instance) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideEmojiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
