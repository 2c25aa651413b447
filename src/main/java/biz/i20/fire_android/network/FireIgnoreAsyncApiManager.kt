/*
 * Implements FireIgnoreAsyncApi by sending each call through the base manager. The base URL comes
 * from FireZalveroDelegates.protobrainUrl on every request, and the client uses its own
 * interceptor chain.
 */
package biz.i20.fire_android.network

import biz.i20.fire_android.application.FireZalveroDelegates
import biz.i20.fire_android.network.interceptor.ApiKeyInterceptor
import biz.i20.fire_android.network.interceptor.AuthorizationInterceptor
import biz.i20.fire_android.network.interceptor.FingerprintHeaderInterceptor
import biz.i20.fire_android.network.interceptor.IgnoreAsyncInterceptor
import biz.i20.fire_android.network.interceptor.RequestIdInterceptor
import biz.i20.fire_android.network.request.CreateLabelRequest
import biz.i20.fire_android.network.response.UserLabel
import io.reactivex.Single
import okhttp3.OkHttpClient

class FireIgnoreAsyncApiManager : FireBaseApiManager<FireIgnoreAsyncApi>(FireIgnoreAsyncApi::class.java), FireIgnoreAsyncApi {

    override fun getBaseUrl(): String {
        return FireZalveroDelegates.protobrainUrl.invoke()
    }

    /**
     * Unlike the base chain, this one leaves out WorkspaceIdInterceptor and adds
     * IgnoreAsyncInterceptor before the request-id and logging interceptors.
     */
    override fun getOkHttpClient(): OkHttpClient {
        return getOkHttpClientBuilder()
            .addInterceptor(FingerprintHeaderInterceptor())
            .addInterceptor(ApiKeyInterceptor())
            .addInterceptor(AuthorizationInterceptor())
            .addInterceptor(IgnoreAsyncInterceptor())
            .addInterceptor(RequestIdInterceptor())
            .addInterceptor(getLoggingInterceptor())
            .build()
    }

    /**
     * The manager implements the interface itself, so callers use it directly; each call builds a
     * fresh proxy, runs on io and emits on the main thread.
     */
    override fun createLabel(request: CreateLabelRequest): Single<UserLabel> {
        return requestSingle {
            it.createLabel(request)
        }
    }



}
