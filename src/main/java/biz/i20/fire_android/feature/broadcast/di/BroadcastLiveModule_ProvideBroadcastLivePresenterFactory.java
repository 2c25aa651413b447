/*
 * Builds a BroadcastLivePresenter on demand. The factory holds the module and five providers. Each
 * get() pulls one value from every provider, passes them in a fixed order to the module's
 * provideBroadcastLivePresenter method, and rejects a null result. The static create and proxy
 * methods let callers build the factory or call the module method directly without holding an
 * instance. Beyond the constructor arguments, no state is kept and nothing is cached here.
 */
package biz.i20.fire_android.feature.broadcast.di;

import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractor;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter;
import biz.i20.fire_android.feature.firebutton.button.model.ControlInteractor;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class BroadcastLiveModule_ProvideBroadcastLivePresenterFactory implements Factory<BroadcastLivePresenter> {
  /**
   * The module instance whose provides method actually constructs the presenter; this class only
   * gathers its arguments.
   */
  private final BroadcastLiveModule module;

  private final Provider<FireButtonInteractor> buttonInteractorProvider;

  private final Provider<FireButtonCommentsInteractor> commentsInteractorProvider;

  private final Provider<BroadcastLiveInteractor> interactorProvider;

  private final Provider<ControlInteractor> controlInteractorProvider;

  private final Provider<Router> routerProvider;

  public BroadcastLiveModule_ProvideBroadcastLivePresenterFactory(BroadcastLiveModule module,
      Provider<FireButtonInteractor> buttonInteractorProvider,
      Provider<FireButtonCommentsInteractor> commentsInteractorProvider,
      Provider<BroadcastLiveInteractor> interactorProvider,
      Provider<ControlInteractor> controlInteractorProvider,
      Provider<Router> routerProvider) {
    this.module = module;
    this.buttonInteractorProvider = buttonInteractorProvider;
    this.commentsInteractorProvider = commentsInteractorProvider;
    this.interactorProvider = interactorProvider;
    this.controlInteractorProvider = controlInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public BroadcastLivePresenter get() {
    // Goes through the static path, so instance and static use follow the same steps. Each call
    // yields whatever the module returns, so any reuse across calls depends on the module or a
    // scope, not on this class.
    return provideInstance(module, buttonInteractorProvider, commentsInteractorProvider, interactorProvider, controlInteractorProvider, routerProvider);
  }

  public static BroadcastLivePresenter provideInstance(BroadcastLiveModule module,
      Provider<FireButtonInteractor> buttonInteractorProvider,
      Provider<FireButtonCommentsInteractor> commentsInteractorProvider,
      Provider<BroadcastLiveInteractor> interactorProvider,
      Provider<ControlInteractor> controlInteractorProvider,
      Provider<Router> routerProvider) {
    // All five providers are resolved left to right before the module method runs. If any of them
    // throws, the module is never called.
    return proxyProvideBroadcastLivePresenter(module, buttonInteractorProvider.get(), commentsInteractorProvider.get(), interactorProvider.get(), controlInteractorProvider.get(), routerProvider.get());
  }

  public static BroadcastLiveModule_ProvideBroadcastLivePresenterFactory create(
      BroadcastLiveModule module, Provider<FireButtonInteractor> buttonInteractorProvider,
      Provider<FireButtonCommentsInteractor> commentsInteractorProvider,
      Provider<BroadcastLiveInteractor> interactorProvider,
      Provider<ControlInteractor> controlInteractorProvider,
      Provider<Router> routerProvider) {
    // Only wraps the arguments; no provider is called until get().
    return new BroadcastLiveModule_ProvideBroadcastLivePresenterFactory(module, buttonInteractorProvider, commentsInteractorProvider, interactorProvider, controlInteractorProvider, routerProvider);
  }

  public static BroadcastLivePresenter proxyProvideBroadcastLivePresenter(
      BroadcastLiveModule instance, FireButtonInteractor buttonInteractor,
      FireButtonCommentsInteractor commentsInteractor, BroadcastLiveInteractor interactor,
      ControlInteractor controlInteractor, Router router) {
    // Throws NullPointerException with this message if the module method returns null, so a null
    // never reaches the injection site.
    return Preconditions.checkNotNull(instance.provideBroadcastLivePresenter(buttonInteractor, commentsInteractor, interactor, controlInteractor, router), "Cannot return null from a non-@Nullable @Provides method");
  }
}
