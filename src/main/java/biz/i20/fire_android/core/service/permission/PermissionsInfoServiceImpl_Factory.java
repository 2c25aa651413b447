/*
 * Dagger factory that builds PermissionsInfoServiceImpl from a Context provider; get() and
 * provideInstance() pull a Context from the provider on every call and return a new service each
 * time, while newPermissionsInfoServiceImpl skips the provider and takes the Context directly.
 */
package biz.i20.fire_android.core.service.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsInfoServiceImpl_Factory implements Factory<PermissionsInfoServiceImpl> {
  private final Provider<Context> contextProvider;

  public PermissionsInfoServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsInfoServiceImpl get() {
    return provideInstance(contextProvider);
  }

  public static PermissionsInfoServiceImpl provideInstance(Provider<Context> contextProvider) {
    return new PermissionsInfoServiceImpl(contextProvider.get());
  }

  /**
   * create only wraps the provider; no Context is read until get() runs.
   */
  public static PermissionsInfoServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new PermissionsInfoServiceImpl_Factory(contextProvider);
  }

  public static PermissionsInfoServiceImpl newPermissionsInfoServiceImpl(Context context) {
    return new PermissionsInfoServiceImpl(context);
  }
}
