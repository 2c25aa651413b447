package biz.i20.fire_android.network.interceptor;

import android.support.annotation.NonNull;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.base.di.DeviceModule;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor adding the device fingerprint as 'X-API-Fingerprint' header to every request.
 */
public class FingerprintHeaderInterceptor implements Interceptor {

    @Inject
    @Named(DeviceModule.FINGERPRINT_PROVIDE_NAME)
    String fingerprint;

    public FingerprintHeaderInterceptor() {
        FireApplication.getMainComponent().inject(this);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request().newBuilder()
                .addHeader("X-API-Fingerprint", fingerprint)
                .build();
        return chain.proceed(request);
    }
}
