/*
 * Constructs ControlInteractorImpl for Dagger from four dependencies: a label service, a time
 * source, an emoji service and the current-broadcast provider. The factory holds only providers.
 * get() forwards them to provideInstance, which resolves each one and passes the results to the
 * constructor. create() wraps the providers for use in the dependency graph, while
 * newControlInteractorImpl builds the object from values that are already resolved.
 */
package biz.i20.fire_android.feature.firebutton.button.model;

import biz.i20.fire_android.core.service.EmojiService;
import biz.i20.fire_android.core.service.LabelService;
import biz.i20.fire_android.core.util.time.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlInteractorImpl_Factory implements Factory<ControlInteractorImpl> {
  private final Provider<LabelService> labelServiceProvider;

  /**
   * Despite its name, this field is a Provider of TimeProvider, and get() must be called on it to
   * obtain the time source itself.
   */
  private final Provider<TimeProvider> timeProvider;

  private final Provider<EmojiService> emojiServiceProvider;

  /**
   * This is also a Provider wrapping the CurrentBroadcastProvider dependency, not the dependency
   * itself.
   */
  private final Provider<CurrentBroadcastProvider> currentBroadcastProvider;

  public ControlInteractorImpl_Factory(
      Provider<LabelService> labelServiceProvider,
      Provider<TimeProvider> timeProvider,
      Provider<EmojiService> emojiServiceProvider,
      Provider<CurrentBroadcastProvider> currentBroadcastProvider) {
    this.labelServiceProvider = labelServiceProvider;
    this.timeProvider = timeProvider;
    this.emojiServiceProvider = emojiServiceProvider;
    this.currentBroadcastProvider = currentBroadcastProvider;
  }

  @Override
  public ControlInteractorImpl get() {
    return provideInstance(labelServiceProvider, timeProvider, emojiServiceProvider, currentBroadcastProvider);
  }

  public static ControlInteractorImpl provideInstance(
      Provider<LabelService> labelServiceProvider,
      Provider<TimeProvider> timeProvider,
      Provider<EmojiService> emojiServiceProvider,
      Provider<CurrentBroadcastProvider> currentBroadcastProvider) {
    // Each of the four providers is queried every time this runs, so whether the dependencies are
    // shared or fresh is decided by the providers, not by this factory.
    return new ControlInteractorImpl(labelServiceProvider.get(), timeProvider.get(), emojiServiceProvider.get(), currentBroadcastProvider.get());
  }

  public static ControlInteractorImpl_Factory create(
      Provider<LabelService> labelServiceProvider,
      Provider<TimeProvider> timeProvider,
      Provider<EmojiService> emojiServiceProvider,
      Provider<CurrentBroadcastProvider> currentBroadcastProvider) {
    return new ControlInteractorImpl_Factory(labelServiceProvider, timeProvider, emojiServiceProvider, currentBroadcastProvider);
  }

  public static ControlInteractorImpl newControlInteractorImpl(LabelService labelService,
      TimeProvider timeProvider, EmojiService emojiService,
      CurrentBroadcastProvider currentBroadcastProvider) {
    return new ControlInteractorImpl(labelService, timeProvider, emojiService, currentBroadcastProvider);
  }
}
