/*
 * Constructs FireButtonCommentsInteractorImpl for Dagger from a time source, a label service and
 * the current-broadcast provider. get() passes the stored providers to provideInstance, which
 * resolves them and calls the constructor. A new interactor is made on each call, and the static
 * helpers let callers build one from resolved values or wrap providers for the graph.
 */
package biz.i20.fire_android.feature.firebutton.button.model;

import biz.i20.fire_android.core.service.LabelService;
import biz.i20.fire_android.core.util.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FireButtonCommentsInteractorImpl_Factory implements Factory<FireButtonCommentsInteractorImpl> {
  /**
   * This holds a Provider of TimeProvider, not the time source, so it must be resolved with get()
   * before use.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<LabelService> labelServiceProvider;

  private final Provider<CurrentBroadcastProvider> currentBroadcastProvider;

  public FireButtonCommentsInteractorImpl_Factory(
      Provider<TimeProvider> timeProvider,
      Provider<LabelService> labelServiceProvider,
      Provider<CurrentBroadcastProvider> currentBroadcastProvider) {
    this.timeProvider = timeProvider;
    this.labelServiceProvider = labelServiceProvider;
    this.currentBroadcastProvider = currentBroadcastProvider;
  }

  @Override
  public FireButtonCommentsInteractorImpl get() {
    return provideInstance(timeProvider, labelServiceProvider, currentBroadcastProvider);
  }

  public static FireButtonCommentsInteractorImpl provideInstance(
      Provider<TimeProvider> timeProvider,
      Provider<LabelService> labelServiceProvider,
      Provider<CurrentBroadcastProvider> currentBroadcastProvider) {
    // The constructor takes the time source first, then the label service, then the
    // current-broadcast provider. This order differs from ControlInteractorImpl, where the label
    // service comes first.
    return new FireButtonCommentsInteractorImpl(timeProvider.get(), labelServiceProvider.get(), currentBroadcastProvider.get());
  }

  public static FireButtonCommentsInteractorImpl_Factory create(
      Provider<TimeProvider> timeProvider,
      Provider<LabelService> labelServiceProvider,
      Provider<CurrentBroadcastProvider> currentBroadcastProvider) {
    return new FireButtonCommentsInteractorImpl_Factory(timeProvider, labelServiceProvider, currentBroadcastProvider);
  }

  public static FireButtonCommentsInteractorImpl newFireButtonCommentsInteractorImpl(
      TimeProvider timeProvider, LabelService labelService,
      CurrentBroadcastProvider currentBroadcastProvider) {
    return new FireButtonCommentsInteractorImpl(timeProvider, labelService, currentBroadcastProvider);
  }
}
