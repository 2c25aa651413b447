/*
 * Creates the Cicerone by resolving FireApplication from its provider and passing it to
 * FireAppModule.provideCicerone, which chooses between the application's custom router and a
 * default one. Each get builds a new Cicerone. One shared instance, as the module's @Singleton
 * asks, exists only if the component keeps this factory behind a caching provider.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.application.FireApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FireAppModule_ProvideCiceroneFactory implements Factory<Cicerone<Router>> {
  private final FireAppModule module;

  private final Provider<FireApplication> applicationProvider;

  public FireAppModule_ProvideCiceroneFactory(FireAppModule module,
      Provider<FireApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cicerone<Router> get() {
    return provideInstance(module, applicationProvider);
  }

  public static Cicerone<Router> provideInstance(FireAppModule module,
      Provider<FireApplication> applicationProvider) {
    // The application is resolved on each call, so the custom-router check sees whatever router
    // the application holds at that moment.
    return proxyProvideCicerone(module, applicationProvider.get());
  }

  public static FireAppModule_ProvideCiceroneFactory create(FireAppModule module,
      Provider<FireApplication> applicationProvider) {
    return new FireAppModule_ProvideCiceroneFactory(module, applicationProvider);
  }

  public static Cicerone<Router> proxyProvideCicerone(FireAppModule instance,
      FireApplication application) {
    // A null result is rejected here, which keeps the provision's non-null contract.
    return Preconditions.checkNotNull(
        instance.provideCicerone(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
