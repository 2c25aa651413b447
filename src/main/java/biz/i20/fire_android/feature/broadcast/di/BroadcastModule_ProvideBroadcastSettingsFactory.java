/*
 * Produces BroadcastSettings by calling the module's provideBroadcastSettings on each get(). It
 * has no other dependencies and fails fast if that method returns null.
 */
package biz.i20.fire_android.feature.broadcast.di;

import biz.i20.fire_android.feature.broadcast.settings.BroadcastSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastModule_ProvideBroadcastSettingsFactory implements Factory<BroadcastSettings> {
  private final BroadcastModule module;

  public BroadcastModule_ProvideBroadcastSettingsFactory(BroadcastModule module) {
    this.module = module;
  }

  @Override
  public BroadcastSettings get() {
    return provideInstance(module);
  }

  public static BroadcastSettings provideInstance(BroadcastModule module) {
    return proxyProvideBroadcastSettings(module);
  }

  public static BroadcastModule_ProvideBroadcastSettingsFactory create(BroadcastModule module) {
    return new BroadcastModule_ProvideBroadcastSettingsFactory(module);
  }

  public static BroadcastSettings proxyProvideBroadcastSettings(BroadcastModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with the given message when the
    // module returns null, instead of passing the null onward.
    return Preconditions.checkNotNull(instance.provideBroadcastSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
