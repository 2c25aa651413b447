/*
 * Adds the device fingerprint and an Api-key Authorization header built from the current server's
 * key to each request.
 */
package ru.zalvero.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.saas.ZalveroServerInfoStorage

class ZalveroInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        return chain.proceed(
            chain.request().newBuilder()
                .addHeader("X-API-Fingerprint", DCUserManager.getFingerprint())
                .addHeader(
                    "Authorization",
                    "Api-key ${ZalveroServerInfoStorage.getCurrentServer().apiKey}"
                )
                .build()
        )
    }
}
