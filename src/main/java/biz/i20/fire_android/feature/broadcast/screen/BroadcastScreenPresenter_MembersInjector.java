/*
 * A Dagger members injector that fills the presenter's router and interactor fields, pulling a
 * value from each provider every time injectMembers runs. The static inject methods write the
 * fields directly, so those fields must stay reachable from this package.
 */
package biz.i20.fire_android.feature.broadcast.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class BroadcastScreenPresenter_MembersInjector implements MembersInjector<BroadcastScreenPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<BroadcastScreenInteractor> interactorProvider;

  public BroadcastScreenPresenter_MembersInjector(Provider<Router> routerProvider,
      Provider<BroadcastScreenInteractor> interactorProvider) {
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BroadcastScreenPresenter> create(Provider<Router> routerProvider,
      Provider<BroadcastScreenInteractor> interactorProvider) {
    return new BroadcastScreenPresenter_MembersInjector(routerProvider, interactorProvider);
  }

  @Override
  public void injectMembers(BroadcastScreenPresenter instance) {
    // The router is set before the interactor. Whether each get() returns a new object or a shared
    // one depends on how that provider is scoped.
    injectRouter(instance, routerProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectRouter(BroadcastScreenPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectInteractor(BroadcastScreenPresenter instance,
      BroadcastScreenInteractor interactor) {
    instance.interactor = interactor;
  }
}
