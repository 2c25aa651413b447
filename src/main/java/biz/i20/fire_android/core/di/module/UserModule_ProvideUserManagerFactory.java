/*
 * Supplies a UserManager by passing a Context from its provider to UserModule.provideUserManager,
 * and rejects a null result with a NullPointerException. get delegates to the static
 * provideInstance, which then calls the proxy method.
 */
package biz.i20.fire_android.core.di.module;

import android.content.Context;

import biz.i20.fire_android.core.service.usermanager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final UserModule module;

  private final Provider<Context> ctxProvider;

  public UserModule_ProvideUserManagerFactory(UserModule module, Provider<Context> ctxProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
  }

  @Override
  public UserManager get() {
    return provideInstance(module, ctxProvider);
  }

  public static UserManager provideInstance(UserModule module, Provider<Context> ctxProvider) {
    // This factory adds no caching, so each get builds a new UserManagerImpl unless a scoping
    // wrapper holds the result.
    return proxyProvideUserManager(module, ctxProvider.get());
  }

  public static UserModule_ProvideUserManagerFactory create(UserModule module,
      Provider<Context> ctxProvider) {
    return new UserModule_ProvideUserManagerFactory(module, ctxProvider);
  }

  public static UserManager proxyProvideUserManager(UserModule instance, Context ctx) {
    return Preconditions.checkNotNull(
        instance.provideUserManager(ctx), "Cannot return null from a non-@Nullable @Provides method");
  }
}
