/*
 * Adds an Authorization header carrying the user's access token to each outgoing OkHttp request,
 * or forwards the request untouched when the token is empty.
 */
package biz.i20.fire_android.network.interceptor;

import android.support.annotation.NonNull;

import biz.i20.fire_android.application.FireApplication;
import biz.i20.fire_android.core.service.usermanager.UserManager;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor responsible for adding user's {@link UserManager#getAccessToken()} header to every
 * request, when the token is not empty.
 */
public class AuthorizationInterceptor implements Interceptor {

    @Inject
    UserManager userManager;

    public AuthorizationInterceptor() {
        // Fills userManager through the application's main component during construction, so that
        // component must already exist, and intercept never runs with the field unset.
        FireApplication.getMainComponent().inject(this);
    }


    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request();

        final String token = userManager.getAccessToken();
        // With an empty token the original request goes on without any header.
        if (token.isEmpty()) {
            return chain.proceed(request);
        }

        // addHeader appends rather than replaces, so an Authorization header already on the
        // request would stay alongside this one. The token is sent with the Bearer prefix.
        Request authorisedRequest = request.newBuilder()
                .addHeader("Authorization", "Bearer " + token)
                .build();
        return chain.proceed(authorisedRequest);
    }
}
