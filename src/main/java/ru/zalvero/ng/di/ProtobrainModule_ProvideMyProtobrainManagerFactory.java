/*
 * Supplies the "my" SynopsisManager in the same way as the main one, but calls
 * provideMyProtobrainManager. Each get() resolves the remote synopsis manager, the API manager and
 * the id container from their providers and passes them to the module. Nothing is stored between
 * calls; the component's DoubleCheck wrapper turns this into one shared instance. A null from the
 * module raises a NullPointerException.
 */
package ru.zalvero.ng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zalvero.network.ProtobrainApiManager;
import ru.zalvero.ng.engine.manager.protobrain.RemoteSynopsisManager;
import ru.zalvero.ng.engine.manager.protobrain.SynopsisIdContainer;
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager;

public final class ProtobrainModule_ProvideMyProtobrainManagerFactory
    implements Factory<SynopsisManager> {
  private final ProtobrainModule module;

  private final Provider<RemoteSynopsisManager> remoteSynopsisManagerProvider;

  private final Provider<ProtobrainApiManager> apiManagerProvider;

  private final Provider<SynopsisIdContainer> idContainerProvider;

  /**
   * The providers are kept as given, so resolving them is deferred to each get() call.
   */
  public ProtobrainModule_ProvideMyProtobrainManagerFactory(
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
   * Pulls the three inputs in parameter order. With DoubleCheck providers these are the same
   * objects the main manager receives.
   */
  public static SynopsisManager provideInstance(
      ProtobrainModule module,
      Provider<RemoteSynopsisManager> remoteSynopsisManagerProvider,
      Provider<ProtobrainApiManager> apiManagerProvider,
      Provider<SynopsisIdContainer> idContainerProvider) {
    return proxyProvideMyProtobrainManager(
        module,
        remoteSynopsisManagerProvider.get(),
        apiManagerProvider.get(),
        idContainerProvider.get());
  }

  public static ProtobrainModule_ProvideMyProtobrainManagerFactory create(
      ProtobrainModule module,
      Provider<RemoteSynopsisManager> remoteSynopsisManagerProvider,
      Provider<ProtobrainApiManager> apiManagerProvider,
      Provider<SynopsisIdContainer> idContainerProvider) {
    return new ProtobrainModule_ProvideMyProtobrainManagerFactory(
        module, remoteSynopsisManagerProvider, apiManagerProvider, idContainerProvider);
  }

  /**
   * Wraps the module call in a null check so that a null manager fails here rather than later.
   */
  public static SynopsisManager proxyProvideMyProtobrainManager(
      ProtobrainModule instance,
      RemoteSynopsisManager remoteSynopsisManager,
      ProtobrainApiManager apiManager,
      SynopsisIdContainer idContainer) {
    return Preconditions.checkNotNull(
        instance.provideMyProtobrainManager(remoteSynopsisManager, apiManager, idContainer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
