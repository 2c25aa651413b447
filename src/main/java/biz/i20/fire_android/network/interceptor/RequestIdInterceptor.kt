package biz.i20.fire_android.network.interceptor

import biz.i20.fire_android.base.util.RandomString

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor which adds a random request id header 'X-API-REQUEST-ID' to all requests.
 */
class RequestIdInterceptor: Interceptor {

    /**
     * One generator per interceptor instance, shared by every request that passes through it.
     */
    private val randomString : RandomString = RandomString()

    override fun intercept(chain: Interceptor.Chain?): Response {
        // A fresh id is drawn for each intercepted request, so no two calls through here share the
        // header value.
        val request = chain
                ?.request()
                ?.newBuilder()
                ?.addHeader("X-API-REQUEST-ID", randomString.nextString())
                ?.build()
        // a missing chain fails with a TypeCastException on the cast
        return chain!!.proceed(request as Request)
    }

}
