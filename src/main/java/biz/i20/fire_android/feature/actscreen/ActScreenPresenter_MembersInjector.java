/*
 * Implements Dagger's MembersInjector for ActScreenPresenter, whose only injected dependency is a
 * Router. That Router is read from its provider at injection time and assigned directly to the
 * presenter's package-visible field.
 */
package biz.i20.fire_android.feature.actscreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class ActScreenPresenter_MembersInjector
    implements MembersInjector<ActScreenPresenter> {
  private final Provider<Router> routerProvider;

  public ActScreenPresenter_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ActScreenPresenter> create(Provider<Router> routerProvider) {
    return new ActScreenPresenter_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ActScreenPresenter instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ActScreenPresenter instance, Router router) {
    instance.router = router;
  }
}
