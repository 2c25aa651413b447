/*
 * Supplies LabelService by calling LabelModule.provideLabelService, and each get yields a new
 * LabelServiceImpl from the module. The static create method and the proxy method let the
 * component build the factory or call the module directly.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.core.service.LabelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelModule_ProvideLabelServiceFactory implements Factory<LabelService> {
  private final LabelModule module;

  public LabelModule_ProvideLabelServiceFactory(LabelModule module) {
    this.module = module;
  }

  @Override
  public LabelService get() {
    return provideInstance(module);
  }

  public static LabelService provideInstance(LabelModule module) {
    return proxyProvideLabelService(module);
  }

  public static LabelModule_ProvideLabelServiceFactory create(LabelModule module) {
    return new LabelModule_ProvideLabelServiceFactory(module);
  }

  public static LabelService proxyProvideLabelService(LabelModule instance) {
    // A null result is turned into a NullPointerException carrying the fixed message.
    return Preconditions.checkNotNull(
        instance.provideLabelService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
