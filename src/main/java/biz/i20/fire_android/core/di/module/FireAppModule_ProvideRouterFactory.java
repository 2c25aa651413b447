/*
 * Yields the Router by getting a Cicerone from its provider and handing it to
 * FireAppModule.provideRouter, which returns that Cicerone's router. The router is linked to the
 * NavigatorHolder only when both factories receive the same Cicerone, which is the case when the
 * shared provider caches its instance.
 */
package biz.i20.fire_android.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class FireAppModule_ProvideRouterFactory implements Factory<Router> {
  private final FireAppModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public FireAppModule_ProvideRouterFactory(FireAppModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public Router get() {
    return provideInstance(module, ciceroneProvider);
  }

  public static Router provideInstance(FireAppModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    // Each call asks the Cicerone provider again, so without caching every router would come from
    // a fresh Cicerone.
    return proxyProvideRouter(module, ciceroneProvider.get());
  }

  public static FireAppModule_ProvideRouterFactory create(FireAppModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new FireAppModule_ProvideRouterFactory(module, ciceroneProvider);
  }

  public static Router proxyProvideRouter(FireAppModule instance, Cicerone<Router> cicerone) {
    // Rejects a null router before it can reach injected fields.
    return Preconditions.checkNotNull(
        instance.provideRouter(cicerone),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
