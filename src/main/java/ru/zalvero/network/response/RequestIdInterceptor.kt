/*
 * OkHttp interceptor that copies each outgoing request, adds an X-API-REQUEST-ID header from
 * randomString, and passes the copy down the chain.
 */
package ru.zalvero.network.response

import okhttp3.Interceptor
import okhttp3.Response

import biz.i20.fire_android.base.util.RandomString

class RequestIdInterceptor: Interceptor {
    /**
     * One generator per interceptor instance, reused across calls.
     */
    private val randomString = RandomString()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            request.newBuilder()
                .addHeader(
                    "X-API-REQUEST-ID",
                    randomString.nextString()
                )
                .build()
        )
    }
}
