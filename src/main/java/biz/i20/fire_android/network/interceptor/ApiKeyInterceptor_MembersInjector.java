/*
 * Assigns an ApiKeyResolver to an ApiKeyInterceptor's apiKeyResolver field. injectMembers asks the
 * stored provider for a value on each call and hands it to the static injectApiKeyResolver, which
 * callers can also use to set the field directly. The field is written from outside the class, so
 * it has to stay visible within this package.
 */
package biz.i20.fire_android.network.interceptor;

import biz.i20.fire_android.base.network.ApiKeyResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiKeyInterceptor_MembersInjector
    implements MembersInjector<ApiKeyInterceptor> {
  private final Provider<ApiKeyResolver> apiKeyResolverProvider;

  public ApiKeyInterceptor_MembersInjector(Provider<ApiKeyResolver> apiKeyResolverProvider) {
    this.apiKeyResolverProvider = apiKeyResolverProvider;
  }

  public static MembersInjector<ApiKeyInterceptor> create(
      Provider<ApiKeyResolver> apiKeyResolverProvider) {
    return new ApiKeyInterceptor_MembersInjector(apiKeyResolverProvider);
  }

  @Override
  public void injectMembers(ApiKeyInterceptor instance) {
    injectApiKeyResolver(instance, apiKeyResolverProvider.get());
  }

  public static void injectApiKeyResolver(
      ApiKeyInterceptor instance, ApiKeyResolver apiKeyResolver) {
    instance.apiKeyResolver = apiKeyResolver;
  }
}
