/*
 * Assigns a UserManager to an AuthorizationInterceptor's userManager field. injectMembers asks the
 * stored provider for a value on each call and passes it to the static injectUserManager, which
 * can also set the field directly. The field must stay reachable from this package for the
 * assignment to compile.
 */
package biz.i20.fire_android.network.interceptor;

import biz.i20.fire_android.core.service.usermanager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationInterceptor_MembersInjector
    implements MembersInjector<AuthorizationInterceptor> {
  private final Provider<UserManager> userManagerProvider;

  public AuthorizationInterceptor_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<AuthorizationInterceptor> create(
      Provider<UserManager> userManagerProvider) {
    return new AuthorizationInterceptor_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(AuthorizationInterceptor instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(
      AuthorizationInterceptor instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
