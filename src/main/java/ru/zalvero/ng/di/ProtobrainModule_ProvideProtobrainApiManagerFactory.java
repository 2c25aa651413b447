/*
 * Supplies a ProtobrainApiManager through Dagger's Factory interface by calling the module's
 * provideProtobrainApiManager method. The get, provideInstance and static proxy paths all end in
 * that call. A null result is turned into a NullPointerException with a fixed message instead of
 * being returned.
 */
package ru.zalvero.ng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvero.network.ProtobrainApiManager;

public final class ProtobrainModule_ProvideProtobrainApiManagerFactory implements Factory<ProtobrainApiManager> {
  private final ProtobrainModule module;

  public ProtobrainModule_ProvideProtobrainApiManagerFactory(ProtobrainModule module) {
    this.module = module;
  }

  /**
   * No instance is cached here, so each get calls the module method again.
   */
  @Override public ProtobrainApiManager get() {
    return provideInstance(module);
  }

  public static ProtobrainApiManager provideInstance(ProtobrainModule module) {
    return proxyProvideProtobrainApiManager(module);
  }

  public static ProtobrainModule_ProvideProtobrainApiManagerFactory create(ProtobrainModule module) {
    return new ProtobrainModule_ProvideProtobrainApiManagerFactory(module);
  }

  public static ProtobrainApiManager proxyProvideProtobrainApiManager(ProtobrainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideProtobrainApiManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
