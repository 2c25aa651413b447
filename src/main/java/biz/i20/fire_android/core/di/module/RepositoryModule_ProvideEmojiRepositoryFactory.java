/*
 * Supplies an EmojiRepository by asking RepositoryModule.provideEmojiRepository with a FireApi
 * pulled from its provider, and rejects a null result. get delegates to the static
 * provideInstance, which resolves the FireApi and calls the proxy method.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository;
import biz.i20.fire_android.network.FireApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideEmojiRepositoryFactory implements Factory<EmojiRepository> {
  private final RepositoryModule module;

  private final Provider<FireApi> fireApiProvider;

  public RepositoryModule_ProvideEmojiRepositoryFactory(
      RepositoryModule module, Provider<FireApi> fireApiProvider) {
    this.module = module;
    this.fireApiProvider = fireApiProvider;
  }

  @Override
  public EmojiRepository get() {
    return provideInstance(module, fireApiProvider);
  }

  public static EmojiRepository provideInstance(
      RepositoryModule module, Provider<FireApi> fireApiProvider) {
    // The FireApi provider is queried on every call, so its own scoping decides whether the same
    // api object is reused.
    return proxyProvideEmojiRepository(module, fireApiProvider.get());
  }

  public static RepositoryModule_ProvideEmojiRepositoryFactory create(
      RepositoryModule module, Provider<FireApi> fireApiProvider) {
    return new RepositoryModule_ProvideEmojiRepositoryFactory(module, fireApiProvider);
  }

  public static EmojiRepository proxyProvideEmojiRepository(RepositoryModule instance,
      FireApi fireApi) {
    return Preconditions.checkNotNull(
        instance.provideEmojiRepository(fireApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
