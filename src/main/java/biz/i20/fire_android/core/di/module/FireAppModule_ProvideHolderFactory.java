/*
 * Yields the NavigatorHolder by first getting a Cicerone from its provider and then asking
 * FireAppModule.provideHolder for that Cicerone's holder. The Router factory reads the same kind
 * of Cicerone provider. When that provider caches, the holder and the router share one Cicerone,
 * so a navigator set on this holder receives that router's commands.
 */
package biz.i20.fire_android.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

public final class FireAppModule_ProvideHolderFactory implements Factory<NavigatorHolder> {
  private final FireAppModule module;

  private final Provider<Cicerone<Router>> ciceroneProvider;

  public FireAppModule_ProvideHolderFactory(FireAppModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    this.module = module;
    this.ciceroneProvider = ciceroneProvider;
  }

  @Override
  public NavigatorHolder get() {
    return provideInstance(module, ciceroneProvider);
  }

  public static NavigatorHolder provideInstance(FireAppModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    // The Cicerone provider is invoked first, so asking for the holder can trigger creation of the
    // Cicerone.
    return proxyProvideHolder(module, ciceroneProvider.get());
  }

  public static FireAppModule_ProvideHolderFactory create(FireAppModule module,
      Provider<Cicerone<Router>> ciceroneProvider) {
    return new FireAppModule_ProvideHolderFactory(module, ciceroneProvider);
  }

  public static NavigatorHolder proxyProvideHolder(FireAppModule instance,
      Cicerone<Router> cicerone) {
    // A null holder is turned into a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        instance.provideHolder(cicerone),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
