/*
 * Dagger module that supplies a device fingerprint String under the name fingerprint. The method
 * is unscoped, so each injection calls Utils.getFingerprint again.
 */
package biz.i20.fire_android.base.di;

import biz.i20.fire_android.base.util.Utils;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class DeviceModule {
    public static final String FINGERPRINT_PROVIDE_NAME = "fingerprint";

    @Provides
    @Named(FINGERPRINT_PROVIDE_NAME)
    public String provideFingerprint() {
        return Utils.getFingerprint();
    }
}
