/*
 * Supplies a RemoteSynopsisManager through Dagger's Factory interface. get pulls a
 * ProtobrainApiManager from the injected provider and hands it to the module's
 * provideRemoteSynopsesManager method. The static create and provideInstance variants build the
 * same result without an existing factory. The proxy rejects a null result with a
 * NullPointerException carrying a fixed message.
 */
package ru.zalvero.ng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zalvero.network.ProtobrainApiManager;
import ru.zalvero.ng.engine.manager.protobrain.RemoteSynopsisManager;

public final class ProtobrainModule_ProvideRemoteSynopsesManagerFactory implements Factory<RemoteSynopsisManager> {
  private final ProtobrainModule module;

  private final Provider<ProtobrainApiManager> apiManagerProvider;

  public ProtobrainModule_ProvideRemoteSynopsesManagerFactory(ProtobrainModule module,
      Provider<ProtobrainApiManager> apiManagerProvider) {
    this.module = module;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override public RemoteSynopsisManager get() {
    return provideInstance(module, apiManagerProvider);
  }

  public static RemoteSynopsisManager provideInstance(ProtobrainModule module,
      Provider<ProtobrainApiManager> apiManagerProvider) {
    // The provider is queried on every call, so whether the manager receives a shared or a new API
    // manager depends on how that provider is scoped.
    return proxyProvideRemoteSynopsesManager(module, apiManagerProvider.get());
  }

  public static ProtobrainModule_ProvideRemoteSynopsesManagerFactory create(ProtobrainModule module,
      Provider<ProtobrainApiManager> apiManagerProvider) {
    return new ProtobrainModule_ProvideRemoteSynopsesManagerFactory(module, apiManagerProvider);
  }

  public static RemoteSynopsisManager proxyProvideRemoteSynopsesManager(ProtobrainModule instance,
      ProtobrainApiManager apiManager) {
    return Preconditions.checkNotNull(
        instance.provideRemoteSynopsesManager(apiManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
