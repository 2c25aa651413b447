/*
 * Fills ActPresenter's dependencies for Dagger's MembersInjector. It holds one Provider per
 * dependency: the act service, the act interactor, the router, the emoji service and the user
 * manager. injectMembers takes one value from each provider and writes it straight into the
 * presenter's fields. The static inject methods assign a single field each, so they can be used
 * separately. The presenter fields must be reachable from this package, since they are set by
 * direct assignment rather than through setters or a constructor.
 */
package biz.i20.fire_android.feature.actscreen;

import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.EmojiService;
import biz.i20.fire_android.core.service.usermanager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

/**
 * Providers are stored and only queried at injection time, so building this object does not create
 * any dependency.
 */
public final class ActPresenter_MembersInjector implements MembersInjector<ActPresenter> {
  private final Provider<ActService> apiProvider;

  private final Provider<ActInteractor> actInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<EmojiService> emojiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public ActPresenter_MembersInjector(
      Provider<ActService> apiProvider,
      Provider<ActInteractor> actInteractorProvider,
      Provider<Router> routerProvider,
      Provider<EmojiService> emojiServiceProvider,
      Provider<UserManager> userManagerProvider) {
    this.apiProvider = apiProvider;
    this.actInteractorProvider = actInteractorProvider;
    this.routerProvider = routerProvider;
    this.emojiServiceProvider = emojiServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<ActPresenter> create(
      Provider<ActService> apiProvider,
      Provider<ActInteractor> actInteractorProvider,
      Provider<Router> routerProvider,
      Provider<EmojiService> emojiServiceProvider,
      Provider<UserManager> userManagerProvider) {
    return new ActPresenter_MembersInjector(
        apiProvider,
        actInteractorProvider,
        routerProvider,
        emojiServiceProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(ActPresenter instance) {
    injectApi(instance, apiProvider.get());
    injectActInteractor(instance, actInteractorProvider.get());
    injectRouter(instance, routerProvider.get());
    injectEmojiService(instance, emojiServiceProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * The ActService is stored in the presenter field named api.
   */
  public static void injectApi(ActPresenter instance, ActService api) {
    instance.api = api;
  }

  public static void injectActInteractor(ActPresenter instance, ActInteractor actInteractor) {
    instance.actInteractor = actInteractor;
  }

  public static void injectRouter(ActPresenter instance, Router router) {
    instance.router = router;
  }

  public static void injectEmojiService(ActPresenter instance, EmojiService emojiService) {
    instance.emojiService = emojiService;
  }

  public static void injectUserManager(ActPresenter instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
