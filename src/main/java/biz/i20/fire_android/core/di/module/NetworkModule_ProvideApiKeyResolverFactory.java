/*
 * Builds the ApiKeyResolver by resolving the Application from its provider and passing it to
 * NetworkModule.provideApiKeyResolver. get and provideInstance resolve the Application at call
 * time, while the proxy method takes an Application that is already resolved. In every case the
 * result is checked for null before it is returned.
 */
package biz.i20.fire_android.core.di.module;

import android.app.Application;

import biz.i20.fire_android.base.network.ApiKeyResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiKeyResolverFactory implements Factory<ApiKeyResolver> {
  private final NetworkModule module;

  private final Provider<Application> appProvider;

  public NetworkModule_ProvideApiKeyResolverFactory(NetworkModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ApiKeyResolver get() {
    return provideInstance(module, appProvider);
  }

  public static ApiKeyResolver provideInstance(NetworkModule module,
      Provider<Application> appProvider) {
    // The Application is requested only when a resolver is built, not when the factory is created.
    return proxyProvideApiKeyResolver(module, appProvider.get());
  }

  public static NetworkModule_ProvideApiKeyResolverFactory create(NetworkModule module,
      Provider<Application> appProvider) {
    return new NetworkModule_ProvideApiKeyResolverFactory(module, appProvider);
  }

  public static ApiKeyResolver proxyProvideApiKeyResolver(NetworkModule instance,
      Application app) {
    // A null resolver from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideApiKeyResolver(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
