/*
 * Assigns a String from the stored provider to a FingerprintHeaderInterceptor's fingerprint field
 * each time injectMembers runs. The static injectFingerprint performs the same assignment with a
 * value the caller supplies, so the field must stay visible within this package.
 */
package biz.i20.fire_android.network.interceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintHeaderInterceptor_MembersInjector
    implements MembersInjector<FingerprintHeaderInterceptor> {
  private final Provider<String> fingerprintProvider;

  public FingerprintHeaderInterceptor_MembersInjector(Provider<String> fingerprintProvider) {
    this.fingerprintProvider = fingerprintProvider;
  }

  public static MembersInjector<FingerprintHeaderInterceptor> create(
      Provider<String> fingerprintProvider) {
    return new FingerprintHeaderInterceptor_MembersInjector(fingerprintProvider);
  }

  @Override
  public void injectMembers(FingerprintHeaderInterceptor instance) {
    injectFingerprint(instance, fingerprintProvider.get());
  }

  public static void injectFingerprint(FingerprintHeaderInterceptor instance, String fingerprint) {
    instance.fingerprint = fingerprint;
  }
}
