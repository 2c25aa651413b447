/*
 * Creates a BroadcastOnlinePresenter through the module's provideBroadcastOnlinePresenter. It
 * feeds that method an ActService, the BroadcastOnlineInteractor, a Router, an EmojiService and
 * the UserManager, each taken from a provider. get() goes through the static provideInstance,
 * which resolves each provider and passes the values to the static proxy. The proxy calls the
 * module and rejects a null result. Because the interactor arrives through its own provider, this
 * factory is where the presenter is linked to whatever instance that provider supplies.
 */
package biz.i20.fire_android.feature.broadcast.di;

import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.EmojiService;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineInteractor;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class BroadcastOnlineModule_ProvideBroadcastOnlinePresenterFactory implements Factory<BroadcastOnlinePresenter> {
  private final BroadcastOnlineModule module;

  /**
   * Supplies the ActService passed as the module's api argument; the field is named after that
   * parameter, not after its type.
   */
  private final Provider<ActService> apiProvider;

  /**
   * Passed to the module as actInteractor; the field name follows that parameter rather than the
   * BroadcastOnlineInteractor type.
   */
  private final Provider<BroadcastOnlineInteractor> actInteractorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<EmojiService> emojiServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  public BroadcastOnlineModule_ProvideBroadcastOnlinePresenterFactory(
      BroadcastOnlineModule module, Provider<ActService> apiProvider,
      Provider<BroadcastOnlineInteractor> actInteractorProvider, Provider<Router> routerProvider,
      Provider<EmojiService> emojiServiceProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.actInteractorProvider = actInteractorProvider;
    this.routerProvider = routerProvider;
    this.emojiServiceProvider = emojiServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BroadcastOnlinePresenter get() {
    return provideInstance(module, apiProvider, actInteractorProvider, routerProvider, emojiServiceProvider, userManagerProvider);
  }

  public static BroadcastOnlinePresenter provideInstance(BroadcastOnlineModule module,
      Provider<ActService> apiProvider, Provider<BroadcastOnlineInteractor> actInteractorProvider,
      Provider<Router> routerProvider, Provider<EmojiService> emojiServiceProvider,
      Provider<UserManager> userManagerProvider) {
    // Providers are resolved in this order: api, interactor, router, emoji service, user manager.
    // An exception from any of them stops creation before the module is called.
    return proxyProvideBroadcastOnlinePresenter(module, apiProvider.get(), actInteractorProvider.get(), routerProvider.get(), emojiServiceProvider.get(), userManagerProvider.get());
  }

  public static BroadcastOnlineModule_ProvideBroadcastOnlinePresenterFactory create(
      BroadcastOnlineModule module, Provider<ActService> apiProvider,
      Provider<BroadcastOnlineInteractor> actInteractorProvider, Provider<Router> routerProvider,
      Provider<EmojiService> emojiServiceProvider, Provider<UserManager> userManagerProvider) {
    return new BroadcastOnlineModule_ProvideBroadcastOnlinePresenterFactory(module, apiProvider, actInteractorProvider, routerProvider, emojiServiceProvider, userManagerProvider);
  }

  public static BroadcastOnlinePresenter proxyProvideBroadcastOnlinePresenter(
      BroadcastOnlineModule instance, ActService api,
      BroadcastOnlineInteractor actInteractor, Router router,
      EmojiService emojiService, UserManager userManager) {
    // If the module returns null, this throws NullPointerException with the message instead of
    // returning.
    return Preconditions.checkNotNull(instance.provideBroadcastOnlinePresenter(api, actInteractor, router, emojiService, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
