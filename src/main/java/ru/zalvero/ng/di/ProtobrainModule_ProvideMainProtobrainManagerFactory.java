/*
 * Supplies the "main" SynopsisManager. On each get() it resolves three providers, for the remote
 * synopsis manager, the API manager and the id container, and hands the results to
 * ProtobrainModule.provideMainProtobrainManager. The factory keeps no instance of its own, so
 * repeated calls build a new manager unless the caller wraps it, as the component does with
 * DoubleCheck. A null from the module turns into a NullPointerException.
 */
package ru.zalvero.ng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zalvero.network.ProtobrainApiManager;
import ru.zalvero.ng.engine.manager.protobrain.RemoteSynopsisManager;
import ru.zalvero.ng.engine.manager.protobrain.SynopsisIdContainer;
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager;

public final class ProtobrainModule_ProvideMainProtobrainManagerFactory
    implements Factory<SynopsisManager> {
  private final ProtobrainModule module;

  private final Provider<RemoteSynopsisManager> remoteSynopsisManagerProvider;

  private final Provider<ProtobrainApiManager> apiManagerProvider;

  private final Provider<SynopsisIdContainer> idContainerProvider;

  /**
   * Keeps providers rather than values so that the inputs are resolved only when get() is called,
   * not when the factory is built.
   */
  public ProtobrainModule_ProvideMainProtobrainManagerFactory(
      ProtobrainModule module,
      Provider<RemoteSynopsisManager> remoteSynopsisManagerProvider,
      Provider<ProtobrainApiManager> apiManagerProvider,
      Provider<SynopsisIdContainer> idContainerProvider) {
    this.module = module;
    this.remoteSynopsisManagerProvider = remoteSynopsisManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.idContainerProvider = idContainerProvider;
  }

  @Override
  public SynopsisManager get() {
    return provideInstance(
        module, remoteSynopsisManagerProvider, apiManagerProvider, idContainerProvider);
  }

  /**
   * Inputs are fetched in parameter order: remote manager, then API manager, then id container.
   * With cached providers, repeated calls reuse the same inputs.
   */
  public static SynopsisManager provideInstance(
      ProtobrainModule module,
      Provider<RemoteSynopsisManager> remoteSynopsisManagerProvider,
      Provider<ProtobrainApiManager> apiManagerProvider,
      Provider<SynopsisIdContainer> idContainerProvider) {
    return proxyProvideMainProtobrainManager(
        module,
        remoteSynopsisManagerProvider.get(),
        apiManagerProvider.get(),
        idContainerProvider.get());
  }

  public static ProtobrainModule_ProvideMainProtobrainManagerFactory create(
      ProtobrainModule module,
      Provider<RemoteSynopsisManager> remoteSynopsisManagerProvider,
      Provider<ProtobrainApiManager> apiManagerProvider,
      Provider<SynopsisIdContainer> idContainerProvider) {
    return new ProtobrainModule_ProvideMainProtobrainManagerFactory(
        module, remoteSynopsisManagerProvider, apiManagerProvider, idContainerProvider);
  }

  /**
   * Rejects a null manager from the module, so callers of get() never receive null.
   */
  public static SynopsisManager proxyProvideMainProtobrainManager(
      ProtobrainModule instance,
      RemoteSynopsisManager remoteSynopsisManager,
      ProtobrainApiManager apiManager,
      SynopsisIdContainer idContainer) {
    return Preconditions.checkNotNull(
        instance.provideMainProtobrainManager(remoteSynopsisManager, apiManager, idContainer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
