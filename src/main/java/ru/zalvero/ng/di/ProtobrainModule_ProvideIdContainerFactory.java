/*
 * Supplies SynopsisIdContainer by asking ProtobrainModule on every get(), with no inputs and no
 * caching of its own. A null result from the module becomes a NullPointerException with a
 * descriptive message.
 */
package ru.zalvero.ng.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvero.ng.engine.manager.protobrain.SynopsisIdContainer;

public final class ProtobrainModule_ProvideIdContainerFactory implements Factory<SynopsisIdContainer> {
  private final ProtobrainModule module;

  public ProtobrainModule_ProvideIdContainerFactory(ProtobrainModule module) {
    this.module = module;
  }

  @Override
  public SynopsisIdContainer get() {
    return provideInstance(module);
  }

  public static SynopsisIdContainer provideInstance(ProtobrainModule module) {
    return proxyProvideIdContainer(module);
  }

  public static ProtobrainModule_ProvideIdContainerFactory create(ProtobrainModule module) {
    return new ProtobrainModule_ProvideIdContainerFactory(module);
  }

  /**
   * Both get() and direct static callers pass through this null check.
   */
  public static SynopsisIdContainer proxyProvideIdContainer(ProtobrainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideIdContainer(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
