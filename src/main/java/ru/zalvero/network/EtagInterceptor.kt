/*
 * Adds an If-None-Match header with the tag stored for the exact request URL so the server can
 * answer 304; tags are only read here, and requests without one pass unchanged.
 */
package ru.zalvero.network

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

class EtagInterceptor(
    val apiManager: EtagStorage
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val url = request.url().toString()

        val newRequest = request.newBuilder()

        // извлекаем etag
        val etag = apiManager.getEtag(url)
        if (etag != null) {
            newRequest.header("If-None-Match", etag)
        }

        // выполняем запрос
        return chain.proceed(newRequest.build())
    }
}
