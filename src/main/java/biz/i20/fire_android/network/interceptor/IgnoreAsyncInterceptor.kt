/*
 * Copies each outgoing request, adds an 'X-Api-Ignore-Async' header set to the string "true", and
 * sends that copy down the chain.
 */
package biz.i20.fire_android.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Add the 'X-Api-Ignore-Async' header to requests.
 */
class IgnoreAsyncInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("X-Api-Ignore-Async", true.toString())
            .build()
        return chain.proceed(request)
    }
}
