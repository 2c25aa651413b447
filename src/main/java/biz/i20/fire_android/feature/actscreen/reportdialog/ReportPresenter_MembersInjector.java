/*
 * Sets the userManager field of an already constructed ReportPresenter from a Provider, so the
 * presenter gets its UserManager after construction rather than through its constructor.
 */
package biz.i20.fire_android.feature.actscreen.reportdialog;

import biz.i20.fire_android.core.service.usermanager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPresenter_MembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<UserManager> userManagerProvider;

  public ReportPresenter_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<ReportPresenter> create(
      Provider<UserManager> userManagerProvider) {
    return new ReportPresenter_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(ReportPresenter instance) {
    // Calls get() on every injection, so the presenter receives whatever instance the provider
    // hands out at that moment.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(ReportPresenter instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
