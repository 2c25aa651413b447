/*
 * Builds ActService by resolving the fingerprint String from its provider and passing it to
 * NetworkModule.provideActService. get and provideInstance resolve the fingerprint at call time,
 * while proxyProvideActService takes a String that is already resolved.
 */
package biz.i20.fire_android.core.di.module;

import biz.i20.fire_android.core.service.ActService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideActServiceFactory implements Factory<ActService> {
  private final NetworkModule module;

  /**
   * The qualifier sits on the module's parameter, so this field is a plain String provider that
   * the component wires to the fingerprint binding.
   */
  private final Provider<String> fingerprintProvider;

  public NetworkModule_ProvideActServiceFactory(NetworkModule module,
      Provider<String> fingerprintProvider) {
    this.module = module;
    this.fingerprintProvider = fingerprintProvider;
  }

  @Override
  public ActService get() {
    return provideInstance(module, fingerprintProvider);
  }

  public static ActService provideInstance(NetworkModule module,
      Provider<String> fingerprintProvider) {
    // The fingerprint is fetched on each call, before the module method runs.
    return proxyProvideActService(module, fingerprintProvider.get());
  }

  public static NetworkModule_ProvideActServiceFactory create(NetworkModule module,
      Provider<String> fingerprintProvider) {
    return new NetworkModule_ProvideActServiceFactory(module, fingerprintProvider);
  }

  public static ActService proxyProvideActService(NetworkModule instance, String fingerPrint) {
    // A null service is turned into a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        instance.provideActService(fingerPrint),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
