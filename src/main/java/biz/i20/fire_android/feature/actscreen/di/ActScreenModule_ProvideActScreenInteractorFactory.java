/*
 * Factory that builds the act screen interactor from the module and nine providers. get forwards
 * to provideInstance. provideInstance pulls one value from each provider, in parameter order, then
 * calls proxyProvideActScreenInteractor. The proxy calls the module method and rejects a null
 * result. Nothing is cached here: each get resolves every provider again and asks the module for a
 * new interactor, so any sharing has to come from how this factory is wrapped by its caller.
 */
package biz.i20.fire_android.feature.actscreen.di;

import android.content.Context;
import android.content.SharedPreferences;

import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.FiregramService;
import biz.i20.fire_android.core.service.LabelService;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.feature.actscreen.ActInteractor;
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository;
import biz.i20.fire_android.network.FireApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a value, so dependencies are resolved lazily on every
 * get instead of at construction.
 */
public final class ActScreenModule_ProvideActScreenInteractorFactory implements Factory<ActInteractor> {
  private final ActScreenModule module;

  private final Provider<FiregramService> firegramServiceProvider;

  private final Provider<ActService> actServiceProvider;

  private final Provider<LabelService> labelServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EmojiRepository> emojiRepositoryProvider;

  private final Provider<String> externalCacheDirNameProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FireApi> fireApiProvider;

  /**
   * Stores its arguments only. It checks nothing, so a null provider only fails later, when get is
   * called.
   */
  public ActScreenModule_ProvideActScreenInteractorFactory(ActScreenModule module,
      Provider<FiregramService> firegramServiceProvider,
      Provider<ActService> actServiceProvider,
      Provider<LabelService> labelServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<String> externalCacheDirNameProvider,
      Provider<Context> contextProvider,
      Provider<FireApi> fireApiProvider) {
    this.module = module;
    this.firegramServiceProvider = firegramServiceProvider;
    this.actServiceProvider = actServiceProvider;
    this.labelServiceProvider = labelServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.emojiRepositoryProvider = emojiRepositoryProvider;
    this.externalCacheDirNameProvider = externalCacheDirNameProvider;
    this.contextProvider = contextProvider;
    this.fireApiProvider = fireApiProvider;
  }

  @Override
  public ActInteractor get() {
    // Delegates to the static form so callers holding providers but no factory instance can build
    // an interactor the same way.
    return provideInstance(module, firegramServiceProvider, actServiceProvider, labelServiceProvider, sharedPreferencesProvider, userManagerProvider, emojiRepositoryProvider, externalCacheDirNameProvider, contextProvider, fireApiProvider);
  }

  public static ActInteractor provideInstance(ActScreenModule module,
      Provider<FiregramService> firegramServiceProvider,
      Provider<ActService> actServiceProvider,
      Provider<LabelService> labelServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<String> externalCacheDirNameProvider,
      Provider<Context> contextProvider,
      Provider<FireApi> fireApiProvider) {
    // Every provider's get runs before the module is called. If one of them throws, the module
    // method never runs.
    return proxyProvideActScreenInteractor(module, firegramServiceProvider.get(), actServiceProvider.get(), labelServiceProvider.get(), sharedPreferencesProvider.get(), userManagerProvider.get(), emojiRepositoryProvider.get(), externalCacheDirNameProvider.get(), contextProvider.get(), fireApiProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same argument order.
   */
  public static ActScreenModule_ProvideActScreenInteractorFactory create(ActScreenModule module,
      Provider<FiregramService> firegramServiceProvider,
      Provider<ActService> actServiceProvider,
      Provider<LabelService> labelServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<EmojiRepository> emojiRepositoryProvider,
      Provider<String> externalCacheDirNameProvider,
      Provider<Context> contextProvider,
      Provider<FireApi> fireApiProvider) {
    return new ActScreenModule_ProvideActScreenInteractorFactory(module, firegramServiceProvider, actServiceProvider, labelServiceProvider, sharedPreferencesProvider, userManagerProvider, emojiRepositoryProvider, externalCacheDirNameProvider, contextProvider, fireApiProvider);
  }

  /**
   * Entry point for callers that already hold resolved values and need no providers.
   */
  public static ActInteractor proxyProvideActScreenInteractor(ActScreenModule instance,
      FiregramService firegramService,
      ActService actService,
      LabelService labelService,
      SharedPreferences sharedPreferences,
      UserManager userManager,
      EmojiRepository emojiRepository,
      String externalCacheDirName,
      Context context,
      FireApi fireApi) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so a null interactor never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideActScreenInteractor(firegramService, actService, labelService, sharedPreferences, userManager, emojiRepository, externalCacheDirName, context, fireApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
