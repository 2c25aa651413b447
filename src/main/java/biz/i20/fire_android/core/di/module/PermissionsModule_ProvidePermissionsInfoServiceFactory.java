/*
 * Supplies a PermissionsInfoService by taking a Context from its provider and passing it to
 * PermissionsModule.providePermissionsInfoService. A null result is turned into a
 * NullPointerException. get goes through the static provideInstance and then the proxy method, so
 * every get call asks the module again. create is a static shortcut for the constructor.
 */
package biz.i20.fire_android.core.di.module;

import android.content.Context;

import biz.i20.fire_android.core.service.permission.PermissionsInfoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionsModule_ProvidePermissionsInfoServiceFactory implements Factory<PermissionsInfoService> {
  private final PermissionsModule module;

  private final Provider<Context> contextProvider;

  public PermissionsModule_ProvidePermissionsInfoServiceFactory(
      PermissionsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsInfoService get() {
    return provideInstance(module, contextProvider);
  }

  public static PermissionsInfoService provideInstance(
      PermissionsModule module, Provider<Context> contextProvider) {
    // The Context is resolved from the provider on each call and is not stored in the factory.
    return proxyProvidePermissionsInfoService(module, contextProvider.get());
  }

  public static PermissionsModule_ProvidePermissionsInfoServiceFactory create(
      PermissionsModule module, Provider<Context> contextProvider) {
    return new PermissionsModule_ProvidePermissionsInfoServiceFactory(module, contextProvider);
  }

  public static PermissionsInfoService proxyProvidePermissionsInfoService(PermissionsModule instance, Context context) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when the
    // module returns null.
    return Preconditions.checkNotNull(
        instance.providePermissionsInfoService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
