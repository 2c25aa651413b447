/*
 * Dagger factory for the named fingerprint String. get and provideInstance both route to
 * proxyProvideFingerprint, which calls DeviceModule.provideFingerprint on every request. It throws
 * a NullPointerException with a fixed message if the result is null.
 */
package biz.i20.fire_android.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceModule_ProvideFingerprintFactory implements Factory<String> {
  private final DeviceModule module;

  public DeviceModule_ProvideFingerprintFactory(DeviceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(DeviceModule module) {
    return proxyProvideFingerprint(module);
  }

  public static DeviceModule_ProvideFingerprintFactory create(DeviceModule module) {
    return new DeviceModule_ProvideFingerprintFactory(module);
  }

  public static String proxyProvideFingerprint(DeviceModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFingerprint(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
