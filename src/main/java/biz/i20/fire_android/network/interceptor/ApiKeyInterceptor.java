package biz.i20.fire_android.network.interceptor;

import android.support.annotation.NonNull;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.base.network.ApiKeyResolver;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor adding the 'X-API-KEY' header, from {@link ApiKeyResolver#getApiKey()}, to every
 * request.
 */
public class ApiKeyInterceptor implements Interceptor {

    @Inject
    ApiKeyResolver apiKeyResolver;

    public ApiKeyInterceptor() {
        FireApplication.getMainComponent().inject(this);
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request().newBuilder()
                .addHeader("X-API-KEY", apiKeyResolver.getApiKey())
                .build();
        return chain.proceed(request);
    }
}
