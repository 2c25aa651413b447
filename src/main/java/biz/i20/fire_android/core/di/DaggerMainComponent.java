/*
 * Builds and holds the application-wide dependency graph with Dagger. A Builder gathers module
 * instances, the constructor turns them into providers, and the getters and inject methods either
 * hand out objects or fill the fields of objects the app creates itself. Almost every provider is
 * wrapped in DoubleCheck, so its object is created on the first get() and then reused for as long
 * as this component lives. Nested inner classes form child graphs for the broadcast and act
 * screens. They read this component's providers directly, so objects cached here are shared with
 * them, while objects they cache last only as long as each child instance.
 */
package biz.i20.fire_android.core.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.base.di.AppModule;
import biz.i20.fire_android.base.di.AppModule_ProvideApplicationFactory;
import biz.i20.fire_android.base.di.AppModule_ProvideContextFactory;
import biz.i20.fire_android.base.di.AppModule_ProvideExternalCacheDirNameFactory;
import biz.i20.fire_android.base.di.AppModule_ProvideFireApplicationFactory;
import biz.i20.fire_android.base.di.ConfigModule;
import biz.i20.fire_android.base.di.ConfigModule_ProvideDefaultSharedPreferencesFactory;
import biz.i20.fire_android.base.di.DeviceModule;
import biz.i20.fire_android.base.di.DeviceModule_ProvideFingerprintFactory;
import biz.i20.fire_android.base.interfaces.ErrorResolver;
import biz.i20.fire_android.base.model.NetworkErrorHandlerDelegate;
import biz.i20.fire_android.base.model.NetworkErrorHandlerDelegateImpl_Factory;
import biz.i20.fire_android.base.network.ApiKeyResolver;
import biz.i20.fire_android.core.NetworkService;
import biz.i20.fire_android.core.NetworkService_MembersInjector;
import biz.i20.fire_android.core.di.module.EventsModule;
import biz.i20.fire_android.core.di.module.FireAppModule;
import biz.i20.fire_android.core.di.module.FireAppModule_ProvideCiceroneFactory;
import biz.i20.fire_android.core.di.module.FireAppModule_ProvideHolderFactory;
import biz.i20.fire_android.core.di.module.FireAppModule_ProvideRouterFactory;
import biz.i20.fire_android.core.di.module.LabelModule;
import biz.i20.fire_android.core.di.module.LabelModule_ProvideLabelServiceFactory;
import biz.i20.fire_android.core.di.module.NetworkModule;
import biz.i20.fire_android.core.di.module.NetworkModule_ProvideActServiceFactory;
import biz.i20.fire_android.core.di.module.NetworkModule_ProvideApiKeyResolverFactory;
import biz.i20.fire_android.core.di.module.NetworkModule_ProvideBroadcastServiceFactory;
import biz.i20.fire_android.core.di.module.NetworkModule_ProvideEmojiServiceFactory;
import biz.i20.fire_android.core.di.module.NetworkModule_ProvideFireApiFactory;
import biz.i20.fire_android.core.di.module.NetworkModule_ProvideFireIgnoreAsyncApiFactory;
import biz.i20.fire_android.core.di.module.NetworkModule_ProvideFiregramServiceFactory;
import biz.i20.fire_android.core.di.module.PermissionsModule;
import biz.i20.fire_android.core.di.module.RepositoryModule;
import biz.i20.fire_android.core.di.module.RepositoryModule_ProvideEmojiRepositoryFactory;
import biz.i20.fire_android.core.di.module.UserModule;
import biz.i20.fire_android.core.di.module.UserModule_ProvideUserManagerFactory;
import biz.i20.fire_android.core.service.ActService;
import biz.i20.fire_android.core.service.BroadcastService;
import biz.i20.fire_android.core.service.EmojiService;
import biz.i20.fire_android.core.service.FiregramService;
import biz.i20.fire_android.core.service.LabelService;
import biz.i20.fire_android.core.service.usermanager.UserManager;
import biz.i20.fire_android.core.util.FireErrorResolver_Factory;
import biz.i20.fire_android.core.util.time.TimeProvider;
import biz.i20.fire_android.core.util.time.TimeProviderImpl_Factory;
import biz.i20.fire_android.feature.actlist.ActListInteractorImpl;
import biz.i20.fire_android.feature.actscreen.ActInteractor;
import biz.i20.fire_android.feature.actscreen.ActPresenter;
import biz.i20.fire_android.feature.actscreen.ActPresenter_MembersInjector;
import biz.i20.fire_android.feature.actscreen.ActScreenPresenter;
import biz.i20.fire_android.feature.actscreen.ActScreenPresenter_MembersInjector;
import biz.i20.fire_android.feature.actscreen.di.ActScreenComponent;
import biz.i20.fire_android.feature.actscreen.di.ActScreenModule;
import biz.i20.fire_android.feature.actscreen.di.ActScreenModule_ProvideActScreenInteractorFactory;
import biz.i20.fire_android.feature.actscreen.player.ExoPlayerVideoPlayerImpl;
import biz.i20.fire_android.feature.actscreen.player.ExoPlayerVideoPlayerImpl_MembersInjector;
import biz.i20.fire_android.feature.actscreen.reportdialog.ReportPresenter;
import biz.i20.fire_android.feature.actscreen.reportdialog.ReportPresenter_MembersInjector;
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository;
import biz.i20.fire_android.feature.broadcast.di.BroadcastComponent;
import biz.i20.fire_android.feature.broadcast.di.BroadcastLiveComponent;
import biz.i20.fire_android.feature.broadcast.di.BroadcastLiveModule;
import biz.i20.fire_android.feature.broadcast.di.BroadcastLiveModule_ProvideBroadcastLivePresenterFactory;
import biz.i20.fire_android.feature.broadcast.di.BroadcastModule;
import biz.i20.fire_android.feature.broadcast.di.BroadcastModule_ProvideBroadcastSettingsFactory;
import biz.i20.fire_android.feature.broadcast.di.BroadcastOnlineComponent;
import biz.i20.fire_android.feature.broadcast.di.BroadcastOnlineModule;
import biz.i20.fire_android.feature.broadcast.di.BroadcastOnlineModule_ProvideBroadcastOnlineInteractorFactory;
import biz.i20.fire_android.feature.broadcast.di.BroadcastOnlineModule_ProvideBroadcastOnlinePresenterFactory;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractor;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractorImpl;
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineInteractor;
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter;
import biz.i20.fire_android.feature.broadcast.provider.BroadcastStatusProvider;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractor;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter;
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter_MembersInjector;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenComponent;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule_ProvideBroadcastLiveInteractorFactory;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule_ProvideBroadcastLiveInteractorImplFactory;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule_ProvideBroadcastScreenInteractorFactory;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule_ProvideBroadcastScreenInteractorImplFactory;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule_ProvideBroadcastStatusProviderFactory;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule_ProvideControlInteractorFactory;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule_ProvideCurrentBroadcastProviderFactory;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule_ProvideFireButtonCommentsInteractorFactory;
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule_ProvideFireButtonInteractorFactory;
import biz.i20.fire_android.feature.broadcast.settings.BroadcastSettings;
import biz.i20.fire_android.feature.firebutton.button.model.ControlInteractor;
import biz.i20.fire_android.feature.firebutton.button.model.CurrentBroadcastProvider;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor;
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractorImpl;
import biz.i20.fire_android.network.FireApi;
import biz.i20.fire_android.network.FireIgnoreAsyncApi;
import biz.i20.fire_android.network.interceptor.ApiKeyInterceptor;
import biz.i20.fire_android.network.interceptor.ApiKeyInterceptor_MembersInjector;
import biz.i20.fire_android.network.interceptor.AuthorizationInterceptor;
import biz.i20.fire_android.network.interceptor.AuthorizationInterceptor_MembersInjector;
import biz.i20.fire_android.network.interceptor.FingerprintHeaderInterceptor;
import biz.i20.fire_android.network.interceptor.FingerprintHeaderInterceptor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Instances come only from Builder.build(), because the constructor is private. All provider
 * fields are assigned once, in initialize, and never reassigned afterwards.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Cached application from AppModule. The API key resolver provider and the shared preferences
   * provider take it as input.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Cached context from AppModule. It feeds the user manager, the external cache dir name and the
   * act screen interactor.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Built from the same cached Cicerone as the navigator holder, so the Router and the
   * NavigatorHolder handed out both come from one Cicerone object.
   */
  private Provider<ru.terrakok.cicerone.Router> provideRouterProvider;

  private Provider<Cicerone<Router>> provideCiceroneProvider;

  private Provider<NavigatorHolder> provideHolderProvider;

  private Provider<FireIgnoreAsyncApi> provideFireIgnoreAsyncApiProvider;

  private Provider<ApiKeyResolver> provideApiKeyResolverProvider;

  private Provider<ErrorResolver> provideErrorResolverProvider;

  /**
   * Kept as the bare factory so it can be wrapped below. Calling it directly would build a new
   * delegate on every get().
   */
  private NetworkErrorHandlerDelegateImpl_Factory networkErrorHandlerDelegateImplProvider;

  private Provider<NetworkErrorHandlerDelegate> provideNetworkErrorHandlerDelegateProvider;

  private Provider<FireApi> provideFireApiProvider;

  /**
   * Kept so the fingerprint interceptor can ask the module for a fingerprint when it is injected,
   * long after the builder is gone.
   */
  private DeviceModule deviceModule;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the DeviceModule factory instead of
   * reusing a value. The act service provider is the one provider that takes it.
   */
  private DeviceModule_ProvideFingerprintFactory provideFingerprintProvider;

  private Provider<UserManager> provideUserManagerProvider;

  private Provider<FiregramService> provideFiregramServiceProvider;

  private Provider<LabelService> provideLabelServiceProvider;

  private Provider<SharedPreferences> provideDefaultSharedPreferencesProvider;

  private Provider<EmojiRepository> provideEmojiRepositoryProvider;

  private Provider<String> provideExternalCacheDirNameProvider;

  private Provider<EmojiService> provideEmojiServiceProvider;

  /**
   * Built from a factory with no inputs and cached, so every consumer below, at any level, shares
   * one TimeProvider.
   */
  private Provider<TimeProvider> provideTimeProvider;

  private Provider<BroadcastService> provideBroadcastServiceProvider;

  private Provider<FireApplication> provideFireApplicationProvider;

  private Provider<ActService> provideActServiceProvider;

  /**
   * Only Builder.build() calls this, and by then every module field the builder holds is non-null.
   */
  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to start building; build() must still be called with an AppModule set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates every top-level provider in dependency order. Each create() call receives the provider
   * fields it depends on, so a field must be assigned before it is passed on; otherwise the
   * factory would hold a null provider and fail on its first get(). For example, the Cicerone
   * provider is assigned before the holder and router providers that read it. Nothing is
   * instantiated here: each object is built lazily on its first get().
   */
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result, so the Cicerone provider below always receives the same
    // FireApplication.
    this.provideFireApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideFireApplicationFactory.create(builder.appModule));
    // Takes the FireApplication provider assigned just above, which is why it must come second.
    this.provideCiceroneProvider =
        DoubleCheck.provider(
            FireAppModule_ProvideCiceroneFactory.create(
                builder.fireAppModule, provideFireApplicationProvider));
    this.provideHolderProvider =
        DoubleCheck.provider(
            FireAppModule_ProvideHolderFactory.create(
                builder.fireAppModule, provideCiceroneProvider));
    // Assigned early because the emoji repository provider, and the broadcast and act children,
    // take it as input.
    this.provideFireApiProvider =
        DoubleCheck.provider(NetworkModule_ProvideFireApiFactory.create(builder.networkModule));
    this.provideFireIgnoreAsyncApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideFireIgnoreAsyncApiFactory.create(builder.networkModule));
    // The raw Provider cast lets a factory that produces the concrete resolver be stored as a
    // Provider<ErrorResolver>. DoubleCheck then keeps a single instance.
    this.provideErrorResolverProvider =
        DoubleCheck.provider((Provider) FireErrorResolver_Factory.create());
    // Receives the cached error resolver, so any delegate built from this factory uses that one
    // resolver.
    this.networkErrorHandlerDelegateImplProvider =
        NetworkErrorHandlerDelegateImpl_Factory.create(provideErrorResolverProvider);
    // The same raw cast turns the implementation factory into a provider of the interface. The
    // wrap makes the delegate a single shared instance for every NetworkService injection.
    this.provideNetworkErrorHandlerDelegateProvider =
        DoubleCheck.provider((Provider) networkErrorHandlerDelegateImplProvider);
    // Assigned before the act service provider, which takes it as input.
    this.provideFingerprintProvider = DeviceModule_ProvideFingerprintFactory.create(builder.deviceModule);
    // Depends on the uncached fingerprint factory, but the ActService itself is cached after its
    // first get(). The ExoPlayer, act and broadcast online injections all receive that same
    // ActService.
    this.provideActServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideActServiceFactory.create(
                builder.networkModule, provideFingerprintProvider));
    // Assigned here, before the API key resolver and shared preferences providers that take it,
    // even though it sits earlier in the field list.
    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    this.provideApiKeyResolverProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiKeyResolverFactory.create(
                builder.networkModule, provideApplicationProvider));
    // Copies the module reference so injectFingerprintHeaderInterceptor can reach it after
    // construction.
    this.deviceModule = builder.deviceModule;
    // Must precede the user manager and external cache dir name providers, which both read it.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // One cached UserManager, shared by the getter, the authorization interceptor, the broadcast
    // children and the act children.
    this.provideUserManagerProvider =
        DoubleCheck.provider(
            UserModule_ProvideUserManagerFactory.create(
                builder.userModule, provideContextProvider));
    // Reuses the cached Cicerone provider from above instead of building a second Cicerone.
    this.provideRouterProvider =
        DoubleCheck.provider(
            FireAppModule_ProvideRouterFactory.create(
                builder.fireAppModule, provideCiceroneProvider));
    this.provideFiregramServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideFiregramServiceFactory.create(builder.networkModule));
    this.provideLabelServiceProvider =
        DoubleCheck.provider(
            LabelModule_ProvideLabelServiceFactory.create(builder.labelModule));
    // Preferences come from the cached application provider and are themselves cached. Only the
    // online broadcast and act children consume them.
    this.provideDefaultSharedPreferencesProvider =
        DoubleCheck.provider(
            ConfigModule_ProvideDefaultSharedPreferencesFactory.create(
                builder.configModule, provideApplicationProvider));
    // Depends on the FireApi provider, which was assigned earlier in this method.
    this.provideEmojiRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideEmojiRepositoryFactory.create(
                builder.repositoryModule, provideFireApiProvider));
    // The cache directory name is derived from the cached context and cached once, so it is
    // computed on first use only.
    this.provideExternalCacheDirNameProvider =
        DoubleCheck.provider(
            AppModule_ProvideExternalCacheDirNameFactory.create(
                builder.appModule, provideContextProvider));
    this.provideEmojiServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvideEmojiServiceFactory.create(builder.networkModule));
    // Same cast pattern as the error resolver: the factory of the implementation is stored as a
    // provider of the interface.
    this.provideTimeProvider = DoubleCheck.provider((Provider) TimeProviderImpl_Factory.create());
    this.provideBroadcastServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvideBroadcastServiceFactory.create(builder.networkModule));
  }

  /**
   * Returns the cached holder. It shares its Cicerone with the Router from getRouter().
   */
  @Override
  public NavigatorHolder getNavigatorHolder() {
    return provideHolderProvider.get();
  }

  /**
   * Fills the service's fields from cached providers. Those fields stay unset until this runs.
   */
  @Override
  public void inject(NetworkService service) {
    injectNetworkService(service);
  }

  /**
   * Same cached ActService that the ExoPlayer and act presenter injections receive.
   */
  @Override
  public ActService getActService() {
    return provideActServiceProvider.get();
  }

  /**
   * The interceptor's resolver field stays unset until this runs.
   */
  @Override
  public void inject(ApiKeyInterceptor interceptor) {
    injectApiKeyInterceptor(interceptor);
  }

  @Override
  public void inject(FingerprintHeaderInterceptor interceptor) {
    injectFingerprintHeaderInterceptor(interceptor);
  }

  @Override
  public void inject(AuthorizationInterceptor interceptor) {
    injectAuthorizationInterceptor(interceptor);
  }

  /**
   * Gives the player the cached ActService through its api field.
   */
  @Override
  public void inject(ExoPlayerVideoPlayerImpl impl) {
    injectExoPlayerVideoPlayerImpl(impl);
  }

  /**
   * Accepts the object but sets nothing, so calling it has no effect.
   */
  @Override
  public void inject(ActListInteractorImpl actListInteractorImpl) {
    // no members to inject
  }

  /**
   * Likewise sets nothing on the interactor.
   */
  @Override
  public void inject(FireButtonInteractorImpl fireButtonInteractorImpl) {
    // no members to inject
  }

  /**
   * Returns the cached Router. Every child component's router, including
   * BroadcastLiveComponentImpl.getRouter(), resolves to this same instance.
   */
  @Override
  public Router getRouter() {
    return provideRouterProvider.get();
  }

  @Override
  public UserManager getUserManager() {
    return provideUserManagerProvider.get();
  }

  /**
   * Each call builds a new act screen child with its own cached ActInteractor. A null module makes
   * its initialize throw NullPointerException.
   */
  @Override
  public ActScreenComponent getActScreenComponent(ActScreenModule actScreenModule) {
    return new ActScreenComponentImpl(actScreenModule);
  }

  /**
   * Each call returns a new broadcast child with its own BroadcastModule and its own cached
   * BroadcastSettings. Two calls therefore give two separate settings objects.
   */
  @Override
  public BroadcastComponent getBroadcastComponent() {
    return new BroadcastComponentImpl();
  }

  /**
   * Sets three fields in this order: the FireApi, the ignore-async API and the error handler
   * delegate, each taken from its cached provider. Returns the same instance it was given.
   */
  private NetworkService injectNetworkService(NetworkService instance) {
    NetworkService_MembersInjector.injectFireApi(instance, provideFireApiProvider.get());
    NetworkService_MembersInjector.injectFireIgnoreAsyncApi(
        instance, provideFireIgnoreAsyncApiProvider.get());
    NetworkService_MembersInjector.injectNetworkErrorHandlerDelegate(
        instance, provideNetworkErrorHandlerDelegateProvider.get());
    return instance;
  }

  /**
   * Supplies the cached resolver, which was built from the application provider.
   */
  private ApiKeyInterceptor injectApiKeyInterceptor(ApiKeyInterceptor instance) {
    ApiKeyInterceptor_MembersInjector.injectApiKeyResolver(
        instance, provideApiKeyResolverProvider.get());
    return instance;
  }

  /**
   * Unlike the other injections, this asks DeviceModule directly for a fingerprint on every call
   * rather than going through a cached provider. Two interceptors injected at different times can
   * therefore receive separately produced values.
   */
  private FingerprintHeaderInterceptor injectFingerprintHeaderInterceptor(
      FingerprintHeaderInterceptor instance) {
    FingerprintHeaderInterceptor_MembersInjector.injectFingerprint(
        instance, DeviceModule_ProvideFingerprintFactory.proxyProvideFingerprint(deviceModule));
    return instance;
  }

  /**
   * Supplies the same cached UserManager that getUserManager() returns.
   */
  private AuthorizationInterceptor injectAuthorizationInterceptor(
      AuthorizationInterceptor instance) {
    AuthorizationInterceptor_MembersInjector.injectUserManager(
        instance, provideUserManagerProvider.get());
    return instance;
  }

  /**
   * The player's api field receives the cached ActService.
   */
  private ExoPlayerVideoPlayerImpl injectExoPlayerVideoPlayerImpl(
      ExoPlayerVideoPlayerImpl instance) {
    ExoPlayerVideoPlayerImpl_MembersInjector.injectApi(
        instance, provideActServiceProvider.get());
    return instance;
  }

  /**
   * Collects module instances. A null argument to any setter throws at once through checkNotNull,
   * so a field is either unset or holds a real module.
   */
  public static final class Builder {
    private AppModule appModule;

    private ConfigModule configModule;

    private DeviceModule deviceModule;

    private FireAppModule fireAppModule;

    private LabelModule labelModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private UserModule userModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Only AppModule is mandatory; without it, build() throws IllegalStateException naming that
     * class. Every other missing module is created with its no-arg constructor, so after these
     * checks no module field is null. Calling build() twice returns two separate components with
     * separate caches that share the same module objects.
     */
    public MainComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName()
            + " must be set");
      }
      if (fireAppModule == null) {
        this.fireAppModule = new FireAppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (deviceModule == null) {
        this.deviceModule = new DeviceModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (labelModule == null) {
        this.labelModule = new LabelModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new DaggerMainComponent(this);
    }

    /**
     * Must be called before build(); it is the one setter that is required.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder configModule(ConfigModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder deviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder fireAppModule(FireAppModule fireAppModule) {
      this.fireAppModule = Preconditions.checkNotNull(fireAppModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder labelModule(LabelModule labelModule) {
      this.labelModule = Preconditions.checkNotNull(labelModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    /**
     * @deprecated this method is a no-op.
     */
    @Deprecated
    public Builder permissionsModule(PermissionsModule permissionsModule) {
      // Only rejects null. The module is then dropped, because no provider in this component reads
      // it.
      Preconditions.checkNotNull(permissionsModule);
      return this;
    }

    /**
     * @deprecated this method is a no-op.
     */
    @Deprecated
    public Builder eventsModule(EventsModule eventsModule) {
      // Same as permissionsModule: the null check is the only effect.
      Preconditions.checkNotNull(eventsModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }

  /**
   * An inner class, so its providers can read the outer component's fields. It is created only by
   * getBroadcastComponent.
   */
  private final class BroadcastComponentImpl implements BroadcastComponent {
    private Provider<BroadcastSettings> provideBroadcastSettingsProvider;

    private BroadcastModule broadcastModule;

    private BroadcastComponentImpl() {
      initialize();
    }

    /**
     * Runs from the constructor, so the settings provider exists before any screen child can be
     * requested.
     */
    private void initialize() {
      // Always makes its own BroadcastModule rather than taking one from the caller.
      this.broadcastModule = new BroadcastModule();
      // Cached per BroadcastComponentImpl, so every screen child created from this instance shares
      // one BroadcastSettings.
      this.provideBroadcastSettingsProvider =
          DoubleCheck.provider(BroadcastModule_ProvideBroadcastSettingsFactory.create(broadcastModule));
    }

    /**
     * Returns a new screen child on each call. It shares this component's settings and the main
     * component's singletons.
     */
    @Override
    public BroadcastScreenComponent getBroadcastComponent(BroadcastScreenModule broadcastScreenModule) {
      return new BroadcastScreenComponentImpl(broadcastScreenModule);
    }

    /**
     * An inner class of BroadcastComponentImpl, so it reads both the broadcast settings and the
     * main component's providers. Each instance caches its own interactors.
     */
    private final class BroadcastScreenComponentImpl implements BroadcastScreenComponent {
      private Provider<CurrentBroadcastProvider> provideCurrentBroadcastProvider;

      private Provider<BroadcastStatusProvider> provideBroadcastStatusProvider;

      private Provider<BroadcastScreenInteractorImpl> provideBroadcastScreenInteractorImplProvider;

      private Provider<BroadcastScreenInteractor> provideBroadcastScreenInteractorProvider;

      private Provider<BroadcastLiveInteractorImpl> provideBroadcastLiveInteractorImplProvider;

      private Provider<FireButtonInteractor> provideFireButtonInteractorProvider;

      private Provider<FireButtonCommentsInteractor> provideFireButtonCommentsInteractorProvider;

      private Provider<ControlInteractor> provideControlInteractorProvider;

      private Provider<BroadcastLiveInteractor> provideBroadcastLiveInteractorProvider;

      private BroadcastScreenModule broadcastScreenModule;

      private BroadcastScreenComponentImpl(BroadcastScreenModule broadcastScreenModule) {
        initialize(broadcastScreenModule);
      }

      /**
       * Order matters here. The screen interactor impl comes first, because the current broadcast
       * and screen interactor providers take it. The status, current broadcast and screen
       * interactor providers must all precede the live interactor impl, which takes ten providers.
       * The four interface providers at the end all take that one impl provider.
       */
      private void initialize(final BroadcastScreenModule broadcastScreenModule) {
        // A null module throws NullPointerException here, before any provider is created.
        this.broadcastScreenModule = Preconditions.checkNotNull(broadcastScreenModule);
        // Mixes main component singletons (broadcast service, router, firegram service) with the
        // parent's broadcast settings. It is cached for this screen child.
        this.provideBroadcastScreenInteractorImplProvider =
            DoubleCheck.provider(
                BroadcastScreenModule_ProvideBroadcastScreenInteractorImplFactory.create(
                    broadcastScreenModule,
                    provideBroadcastServiceProvider,
                    provideBroadcastSettingsProvider,
                    provideRouterProvider,
                    provideFiregramServiceProvider));
        this.provideCurrentBroadcastProvider =
            DoubleCheck.provider(
                BroadcastScreenModule_ProvideCurrentBroadcastProviderFactory.create(
                    broadcastScreenModule, provideBroadcastScreenInteractorImplProvider));
        this.provideBroadcastStatusProvider =
            DoubleCheck.provider(
                BroadcastScreenModule_ProvideBroadcastStatusProviderFactory.create(
                    broadcastScreenModule, provideFireApiProvider));
        this.provideBroadcastScreenInteractorProvider =
            DoubleCheck.provider(
                BroadcastScreenModule_ProvideBroadcastScreenInteractorFactory.create(
                    broadcastScreenModule, provideBroadcastScreenInteractorImplProvider));
        // Its inputs come from both the screen level and the main component. Because it is cached,
        // the four interactor providers below all draw on one BroadcastLiveInteractorImpl per
        // screen child.
        this.provideBroadcastLiveInteractorImplProvider =
            DoubleCheck.provider(
                BroadcastScreenModule_ProvideBroadcastLiveInteractorImplFactory.create(
                    broadcastScreenModule,
                    provideLabelServiceProvider,
                    provideTimeProvider,
                    provideEmojiServiceProvider,
                    provideFiregramServiceProvider,
                    provideCurrentBroadcastProvider,
                    provideRouterProvider,
                    provideUserManagerProvider,
                    provideBroadcastStatusProvider,
                    provideEmojiRepositoryProvider,
                    provideBroadcastScreenInteractorProvider));
        // This provider and the next three each receive the same cached impl provider, and each
        // caches its own result.
        this.provideFireButtonInteractorProvider =
            DoubleCheck.provider(
                BroadcastScreenModule_ProvideFireButtonInteractorFactory.create(
                    broadcastScreenModule, provideBroadcastLiveInteractorImplProvider));
        this.provideFireButtonCommentsInteractorProvider =
            DoubleCheck.provider(
                BroadcastScreenModule_ProvideFireButtonCommentsInteractorFactory.create(
                    broadcastScreenModule, provideBroadcastLiveInteractorImplProvider));
        this.provideControlInteractorProvider =
            DoubleCheck.provider(
                BroadcastScreenModule_ProvideControlInteractorFactory.create(
                    broadcastScreenModule, provideBroadcastLiveInteractorImplProvider));
        this.provideBroadcastLiveInteractorProvider =
            DoubleCheck.provider(
                BroadcastScreenModule_ProvideBroadcastLiveInteractorFactory.create(
                    broadcastScreenModule, provideBroadcastLiveInteractorImplProvider));
      }

      /**
       * Returns the instance cached in this screen component, which is also what any live child of
       * this screen returns from getFireButtonInteractor().
       */
      @Override
      public FireButtonInteractor provideFireButtonInteractor() {
        return provideFireButtonInteractorProvider.get();
      }

      @Override
      public FireButtonCommentsInteractor provideFireButtonCommentsInteractor() {
        return provideFireButtonCommentsInteractorProvider.get();
      }

      @Override
      public CurrentBroadcastProvider provideCurrentBroadcastProvider() {
        return provideCurrentBroadcastProvider.get();
      }

      @Override
      public ControlInteractor provideControlInteractor() {
        return provideControlInteractorProvider.get();
      }

      @Override
      public BroadcastStatusProvider provideBroadcastStatusProvider() {
        return provideBroadcastStatusProvider.get();
      }

      /**
       * Builds a new online child on each call. Its caches are separate per child, while the
       * screen and main component providers it reads are shared.
       */
      @Override
      public BroadcastOnlineComponent getBroadcastOnlineComponent(BroadcastOnlineModule broadcastOnlineModule) {
        return new BroadcastOnlineComponentImpl(broadcastOnlineModule);
      }

      /**
       * Sets nothing on the presenter, so calling it has no effect.
       */
      @Override
      public void inject(BroadcastLivePresenter broadcastLivePresenter) {
        // no members to inject
      }

      @Override
      public void inject(BroadcastScreenPresenter broadcastScreenPresenter) {
        injectBroadcastScreenPresenter(broadcastScreenPresenter);
      }

      @Override
      public BroadcastLiveComponent getBroadcastLiveComponent(BroadcastLiveModule broadcastLiveModule) {
        return new BroadcastLiveComponentImpl(broadcastLiveModule);
      }

      /**
       * The router comes from the main component through an explicit outer reference. The
       * interactor comes from this screen's cache, so it is the same BroadcastScreenInteractor
       * that the live and online interactors were built with.
       */
      private BroadcastScreenPresenter injectBroadcastScreenPresenter(
          BroadcastScreenPresenter instance) {
        BroadcastScreenPresenter_MembersInjector.injectRouter(
            instance, DaggerMainComponent.this.provideRouterProvider.get());
        BroadcastScreenPresenter_MembersInjector.injectInteractor(
            instance, provideBroadcastScreenInteractorProvider.get());
        return instance;
      }

      /**
       * The innermost child for the online broadcast flow. It reads providers from the screen,
       * broadcast and main component levels.
       */
      private final class BroadcastOnlineComponentImpl implements BroadcastOnlineComponent {
        private Provider<BroadcastOnlineInteractor> provideBroadcastOnlineInteractorProvider;

        private Provider<BroadcastOnlinePresenter> provideBroadcastOnlinePresenterProvider;

        private BroadcastOnlineModule broadcastOnlineModule;

        private BroadcastOnlineComponentImpl(BroadcastOnlineModule broadcastOnlineModule) {
          initialize(broadcastOnlineModule);
        }

        /**
         * The interactor is assigned before the presenter, because the presenter factory takes it
         * as input.
         */
        private void initialize(final BroadcastOnlineModule broadcastOnlineModule) {
          // A null module throws here, before either provider exists.
          this.broadcastOnlineModule = Preconditions.checkNotNull(broadcastOnlineModule);
          // Takes ten providers, among them the screen's cached BroadcastScreenInteractor, so the
          // online flow and the screen presenter work with one interactor.
          this.provideBroadcastOnlineInteractorProvider =
              DoubleCheck.provider(
                  BroadcastOnlineModule_ProvideBroadcastOnlineInteractorFactory.create(
                      broadcastOnlineModule,
                      provideFiregramServiceProvider,
                      provideLabelServiceProvider,
                      provideUserManagerProvider,
                      provideEmojiRepositoryProvider,
                      provideActServiceProvider,
                      provideDefaultSharedPreferencesProvider,
                      provideRouterProvider,
                      provideBroadcastScreenInteractorProvider,
                      provideTimeProvider,
                      provideFireApiProvider));
          // Cached per online child, so repeated getBroadcastOnlinePresenter() calls on one child
          // return one presenter.
          this.provideBroadcastOnlinePresenterProvider =
              DoubleCheck.provider(
                  BroadcastOnlineModule_ProvideBroadcastOnlinePresenterFactory.create(
                      broadcastOnlineModule,
                      provideActServiceProvider,
                      provideBroadcastOnlineInteractorProvider,
                      provideRouterProvider,
                      provideEmojiServiceProvider,
                      provideUserManagerProvider));
        }

        @Override
        public BroadcastOnlinePresenter getBroadcastOnlinePresenter() {
          return provideBroadcastOnlinePresenterProvider.get();
        }
      }

      /**
       * The live broadcast child. Apart from its presenter, it re-exposes providers owned by the
       * enclosing screen component and the main component.
       */
      private final class BroadcastLiveComponentImpl implements BroadcastLiveComponent {
        private Provider<BroadcastLivePresenter> provideBroadcastLivePresenterProvider;

        private BroadcastLiveModule broadcastLiveModule;

        private BroadcastLiveComponentImpl(BroadcastLiveModule broadcastLiveModule) {
          initialize(broadcastLiveModule);
        }

        /**
         * A null module throws here. The presenter is built from the four interactor providers of
         * the enclosing screen plus the main router.
         */
        private void initialize(final BroadcastLiveModule broadcastLiveModule) {
          this.broadcastLiveModule = Preconditions.checkNotNull(broadcastLiveModule);
          this.provideBroadcastLivePresenterProvider =
              DoubleCheck.provider(
                  BroadcastLiveModule_ProvideBroadcastLivePresenterFactory.create(
                      broadcastLiveModule,
                      provideFireButtonInteractorProvider,
                      provideFireButtonCommentsInteractorProvider,
                      provideBroadcastLiveInteractorProvider,
                      provideControlInteractorProvider,
                      provideRouterProvider));
        }

        /**
         * Cached per live child. The interactors inside it are the screen-level instances.
         */
        @Override
        public BroadcastLivePresenter getBroadcastLivePresenter() {
          return provideBroadcastLivePresenterProvider.get();
        }

        /**
         * Delegates to the enclosing screen's provider, so every live child of one screen returns
         * the same FireButtonInteractor.
         */
        @Override
        public FireButtonInteractor getFireButtonInteractor() {
          return provideFireButtonInteractorProvider.get();
        }

        /**
         * Same sharing as getFireButtonInteractor(): the comments interactor is cached at screen
         * level.
         */
        @Override
        public FireButtonCommentsInteractor getFireButtonCommentsInteractor() {
          return provideFireButtonCommentsInteractorProvider.get();
        }

        /**
         * Screen-level cache as well, so this is the same interface provider the presenter was
         * built from.
         */
        @Override
        public BroadcastLiveInteractor getBroadcastLiveInteractor() {
          return provideBroadcastLiveInteractorProvider.get();
        }

        @Override
        public ControlInteractor getControlInteractor() {
          return provideControlInteractorProvider.get();
        }

        /**
         * Returns the main component's cached router, the same object as
         * MainComponent.getRouter().
         */
        @Override
        public Router getRouter() {
          return provideRouterProvider.get();
        }
      }
    }
  }

  /**
   * The act screen child, created on each getActScreenComponent call. It reads the main
   * component's providers directly.
   */
  private final class ActScreenComponentImpl implements ActScreenComponent {
    private Provider<ActInteractor> provideActScreenInteractorProvider;

    private ActScreenModule actScreenModule;

    private ActScreenComponentImpl(ActScreenModule actScreenModule) {
      initialize(actScreenModule);
    }

    /**
     * checkNotNull runs first, so a null module fails before the interactor provider is built
     * around it.
     */
    private void initialize(final ActScreenModule actScreenModule) {
      this.actScreenModule = Preconditions.checkNotNull(actScreenModule);
      // Takes the module plus nine main component providers and caches the result per child. All
      // presenters injected by one ActScreenComponentImpl share one ActInteractor, while a new
      // child gets a new one.
      this.provideActScreenInteractorProvider =
          DoubleCheck.provider(
              ActScreenModule_ProvideActScreenInteractorFactory.create(
                  actScreenModule,
                  provideFiregramServiceProvider,
                  provideActServiceProvider,
                  provideLabelServiceProvider,
                  provideDefaultSharedPreferencesProvider,
                  provideUserManagerProvider,
                  provideEmojiRepositoryProvider,
                  provideExternalCacheDirNameProvider,
                  provideContextProvider,
                  provideFireApiProvider));
    }

    /**
     * Fills the act presenter's five fields.
     */
    @Override
    public void inject(ActPresenter actPresenter) {
      injectActPresenter(actPresenter);
    }

    @Override
    public void inject(ReportPresenter reportPresenter) {
      injectReportPresenter(reportPresenter);
    }

    @Override
    public void inject(ActScreenPresenter actScreenPresenter) {
      injectActScreenPresenter(actScreenPresenter);
    }

    /**
     * Sets five fields in a fixed order. All but the interactor come from main component caches,
     * so they are the same objects other screens receive, while the interactor is this child's
     * own.
     */
    private ActPresenter injectActPresenter(ActPresenter instance) {
      ActPresenter_MembersInjector.injectApi(instance, provideActServiceProvider.get());
      ActPresenter_MembersInjector.injectActInteractor(
          instance, provideActScreenInteractorProvider.get());
      ActPresenter_MembersInjector.injectRouter(instance, DaggerMainComponent.this.provideRouterProvider.get());
      ActPresenter_MembersInjector.injectEmojiService(
          instance, provideEmojiServiceProvider.get());
      ActPresenter_MembersInjector.injectUserManager(
          instance, provideUserManagerProvider.get());
      return instance;
    }

    /**
     * Only the user manager is injected, the shared cached instance.
     */
    private ReportPresenter injectReportPresenter(ReportPresenter instance) {
      ReportPresenter_MembersInjector.injectUserManager(
          instance, provideUserManagerProvider.get());
      return instance;
    }

    /**
     * Only the router is injected, the same one as the main component's getRouter().
     */
    private ActScreenPresenter injectActScreenPresenter(ActScreenPresenter instance) {
      ActScreenPresenter_MembersInjector.injectRouter(
          instance, DaggerMainComponent.this.provideRouterProvider.get());
      return instance;
    }
  }
}
