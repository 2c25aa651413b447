/*
 * A Dagger factory that builds BroadcastLiveInteractorImpl through BroadcastScreenModule from ten
 * dependencies: the label, time, emoji, Firegram and user services, the current-broadcast and
 * status providers, the router, the emoji repository and the broadcast screen interactor. It keeps
 * one provider per dependency. Each get() resolves all ten and calls the module's provide method,
 * which must not return null. The constructor, create, provideInstance and the proxy method all
 * take the arguments in the same order, so adding or moving a dependency means changing all four
 * together.
 */
package biz.i20.fire_android.feature.broadcast.screen.di;

import biz.i20.fire_android.core.service.EmojiService;
import biz.i20.fire_android.core.service.FiregramService;
import biz.i20.fire_android.core.service.LabelService;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.core.util.time.TimeProvider;
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractorImpl;
import biz.i20.fire_android.feature.broadcast.provider.BroadcastStatusProvider;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.fire_android.feature.firebutton.button.model.CurrentBroadcastProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class BroadcastScreenModule_ProvideBroadcastLiveInteractorImplFactory implements Factory<BroadcastLiveInteractorImpl> {
  private final BroadcastScreenModule module;

  private final Provider<LabelService> labelServiceProvider;

  /**
   * Despite the name, this field is a Provider wrapping a TimeProvider, so timeProvider.get()
   * yields the TimeProvider object the module expects.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<EmojiService> emojiServiceProvider;

  private final Provider<FiregramService> firegramServiceProvider;

  /**
   * As with timeProvider, this is a Provider of a CurrentBroadcastProvider; get() returns the
   * provider object itself, not a broadcast.
   */
  private final Provider<CurrentBroadcastProvider> currentBroadcastProvider;

  private final Provider<Router> routerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<BroadcastStatusProvider> broadcastStatusProvider;

  private final Provider<EmojiRepository> emojiRepositoryProvider;

  /**
   * Takes in the screen interactor, so resolving this factory also resolves everything that
   * interactor needs.
   */
  private final Provider<BroadcastScreenInteractor> broadcastScreenInteractorProvider;

  public BroadcastScreenModule_ProvideBroadcastLiveInteractorImplFactory(
      BroadcastScreenModule module, Provider<LabelService> labelServiceProvider,
      Provider<TimeProvider> timeProvider, Provider<EmojiService> emojiServiceProvider,
      Provider<FiregramService> firegramServiceProvider,
      Provider<CurrentBroadcastProvider> currentBroadcastProvider,
      Provider<Router> routerProvider, Provider<UserManager> userManagerProvider,
      Provider<BroadcastStatusProvider> broadcastStatusProvider,
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<BroadcastScreenInteractor> broadcastScreenInteractorProvider) {
    this.module = module;
    this.labelServiceProvider = labelServiceProvider;
    this.timeProvider = timeProvider;
    this.emojiServiceProvider = emojiServiceProvider;
    this.firegramServiceProvider = firegramServiceProvider;
    this.currentBroadcastProvider = currentBroadcastProvider;
    this.routerProvider = routerProvider;
    this.userManagerProvider = userManagerProvider;
    this.broadcastStatusProvider = broadcastStatusProvider;
    this.emojiRepositoryProvider = emojiRepositoryProvider;
    this.broadcastScreenInteractorProvider = broadcastScreenInteractorProvider;
  }

  @Override
  public BroadcastLiveInteractorImpl get() {
    // Delegates to the static path, so component calls and direct callers build the impl the same
    // way.
    return provideInstance(module, labelServiceProvider, timeProvider, emojiServiceProvider, firegramServiceProvider, currentBroadcastProvider, routerProvider, userManagerProvider, broadcastStatusProvider, emojiRepositoryProvider, broadcastScreenInteractorProvider);
  }

  public static BroadcastLiveInteractorImpl provideInstance(BroadcastScreenModule module,
      Provider<LabelService> labelServiceProvider, Provider<TimeProvider> timeProvider,
      Provider<EmojiService> emojiServiceProvider,
      Provider<FiregramService> firegramServiceProvider,
      Provider<CurrentBroadcastProvider> currentBroadcastProvider,
      Provider<Router> routerProvider, Provider<UserManager> userManagerProvider,
      Provider<BroadcastStatusProvider> broadcastStatusProvider,
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<BroadcastScreenInteractor> broadcastScreenInteractorProvider) {
    // All ten get() calls run first, in parameter order, before the module method is called. If
    // any of them throws, the module is never reached. With unscoped providers, two calls to get()
    // on this factory produce two separate impls.
    return proxyProvideBroadcastLiveInteractorImpl(module, labelServiceProvider.get(), timeProvider.get(), emojiServiceProvider.get(), firegramServiceProvider.get(), currentBroadcastProvider.get(), routerProvider.get(), userManagerProvider.get(), broadcastStatusProvider.get(), emojiRepositoryProvider.get(), broadcastScreenInteractorProvider.get());
  }

  public static BroadcastScreenModule_ProvideBroadcastLiveInteractorImplFactory create(
      BroadcastScreenModule module, Provider<LabelService> labelServiceProvider,
      Provider<TimeProvider> timeProvider, Provider<EmojiService> emojiServiceProvider,
      Provider<FiregramService> firegramServiceProvider,
      Provider<CurrentBroadcastProvider> currentBroadcastProvider,
      Provider<Router> routerProvider, Provider<UserManager> userManagerProvider,
      Provider<BroadcastStatusProvider> broadcastStatusProvider,
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<BroadcastScreenInteractor> broadcastScreenInteractorProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new BroadcastScreenModule_ProvideBroadcastLiveInteractorImplFactory(module, labelServiceProvider, timeProvider, emojiServiceProvider, firegramServiceProvider, currentBroadcastProvider, routerProvider, userManagerProvider, broadcastStatusProvider, emojiRepositoryProvider, broadcastScreenInteractorProvider);
  }

  public static BroadcastLiveInteractorImpl proxyProvideBroadcastLiveInteractorImpl(
      BroadcastScreenModule instance, LabelService labelService, TimeProvider timeProvider,
      EmojiService emojiService, FiregramService firegramService,
      CurrentBroadcastProvider currentBroadcastProvider, Router router, UserManager userManager,
      BroadcastStatusProvider broadcastStatusProvider, EmojiRepository emojiRepository,
      BroadcastScreenInteractor broadcastScreenInteractor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // consumers of the impl never receive null.
    return Preconditions.checkNotNull(instance.provideBroadcastLiveInteractorImpl(labelService, timeProvider, emojiService, firegramService, currentBroadcastProvider, router, userManager, broadcastStatusProvider, emojiRepository, broadcastScreenInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
