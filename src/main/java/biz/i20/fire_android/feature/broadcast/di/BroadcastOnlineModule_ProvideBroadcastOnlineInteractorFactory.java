/*
 * Creates a BroadcastOnlineInteractor by collecting ten dependencies from their providers and
 * handing them to the module's provideBroadcastOnlineInteractor. The factory only stores the
 * module and the providers when it is constructed. get() runs the static provideInstance, which
 * resolves every provider and calls the static proxy. The proxy then calls the module and rejects
 * a null result. Argument order must line up at each step with the module method's parameter list.
 */
package biz.i20.fire_android.feature.broadcast.di;

import android.content.SharedPreferences;

import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.FiregramService;
import biz.i20.fire_android.core.service.LabelService;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.core.util.time.TimeProvider;
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineInteractor;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.fire_android.network.FireApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class BroadcastOnlineModule_ProvideBroadcastOnlineInteractorFactory implements Factory<BroadcastOnlineInteractor> {
  /**
   * The module that actually builds the interactor; this class only gathers and forwards its
   * arguments.
   */
  private final BroadcastOnlineModule module;

  private final Provider<FiregramService> firegramServiceProvider;

  private final Provider<LabelService> labelServiceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmojiRepository> emojiRepositoryProvider;

  private final Provider<ActService> actServiceProvider;

  /**
   * SharedPreferences is supplied like any other dependency; this class only passes it through and
   * never reads or writes it.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Router> routerProvider;

  private final Provider<BroadcastScreenInteractor> broadcastScreenInteractorProvider;

  /**
   * Named timeProvider rather than following the pattern of the other fields: it is the Provider
   * wrapping a TimeProvider, and calling get() on it yields the TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<FireApi> fireApiProvider;

  public BroadcastOnlineModule_ProvideBroadcastOnlineInteractorFactory(
      BroadcastOnlineModule module, Provider<FiregramService> firegramServiceProvider,
      Provider<LabelService> labelServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<EmojiRepository> emojiRepositoryProvider, Provider<ActService> actServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Router> routerProvider,
      Provider<BroadcastScreenInteractor> broadcastScreenInteractorProvider,
      Provider<TimeProvider> timeProvider, Provider<FireApi> fireApiProvider) {
    // Stores references only. No provider is touched during construction, so dependencies are
    // resolved lazily each time get() runs.
    this.module = module;
    this.firegramServiceProvider = firegramServiceProvider;
    this.labelServiceProvider = labelServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.emojiRepositoryProvider = emojiRepositoryProvider;
    this.actServiceProvider = actServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.routerProvider = routerProvider;
    this.broadcastScreenInteractorProvider = broadcastScreenInteractorProvider;
    this.timeProvider = timeProvider;
    this.fireApiProvider = fireApiProvider;
  }

  @Override
  public BroadcastOnlineInteractor get() {
    // Each call produces a fresh module invocation. Whether the result is a new interactor or a
    // shared one depends on the module method and any scope applied to it, not on this factory.
    return provideInstance(module, firegramServiceProvider, labelServiceProvider, userManagerProvider, emojiRepositoryProvider, actServiceProvider, sharedPreferencesProvider, routerProvider, broadcastScreenInteractorProvider, timeProvider, fireApiProvider);
  }

  public static BroadcastOnlineInteractor provideInstance(BroadcastOnlineModule module,
      Provider<FiregramService> firegramServiceProvider,
      Provider<LabelService> labelServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<EmojiRepository> emojiRepositoryProvider, Provider<ActService> actServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Router> routerProvider,
      Provider<BroadcastScreenInteractor> broadcastScreenInteractorProvider,
      Provider<TimeProvider> timeProvider, Provider<FireApi> fireApiProvider) {
    // All ten providers are resolved in parameter order before the module runs. An exception from
    // any of them therefore aborts creation before the module method is reached, and no interactor
    // is built.
    return proxyProvideBroadcastOnlineInteractor(module, firegramServiceProvider.get(), labelServiceProvider.get(), userManagerProvider.get(), emojiRepositoryProvider.get(), actServiceProvider.get(), sharedPreferencesProvider.get(), routerProvider.get(), broadcastScreenInteractorProvider.get(), timeProvider.get(), fireApiProvider.get());
  }

  public static BroadcastOnlineModule_ProvideBroadcastOnlineInteractorFactory create(
      BroadcastOnlineModule module, Provider<FiregramService> firegramServiceProvider,
      Provider<LabelService> labelServiceProvider, Provider<UserManager> userManagerProvider,
      Provider<EmojiRepository> emojiRepositoryProvider, Provider<ActService> actServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Router> routerProvider,
      Provider<BroadcastScreenInteractor> broadcastScreenInteractorProvider,
      Provider<TimeProvider> timeProvider, Provider<FireApi> fireApiProvider) {
    // Equivalent to calling the constructor. It offers a static entry point that takes the same
    // arguments in the same order.
    return new BroadcastOnlineModule_ProvideBroadcastOnlineInteractorFactory(module, firegramServiceProvider, labelServiceProvider, userManagerProvider, emojiRepositoryProvider, actServiceProvider, sharedPreferencesProvider, routerProvider, broadcastScreenInteractorProvider, timeProvider, fireApiProvider);
  }

  public static BroadcastOnlineInteractor proxyProvideBroadcastOnlineInteractor(
      BroadcastOnlineModule instance, FiregramService firegramService,
      LabelService labelService, UserManager userManager, EmojiRepository emojiRepository,
      ActService actService, SharedPreferences sharedPreferences, Router router,
      BroadcastScreenInteractor broadcastScreenInteractor, TimeProvider timeProvider,
      FireApi fireApi) {
    // A null from the module becomes a NullPointerException carrying this message. Consumers of
    // BroadcastOnlineInteractor can therefore rely on a non-null value.
    return Preconditions.checkNotNull(instance.provideBroadcastOnlineInteractor(firegramService, labelService, userManager, emojiRepository, actService, sharedPreferences, router, broadcastScreenInteractor, timeProvider, fireApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
