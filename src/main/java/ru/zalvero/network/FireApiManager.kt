/*
 * Builds a Retrofit client for the FireToApi service and wraps its media box and stream calls so
 * each Single subscribes on the IO scheduler. The client and API proxy are created lazily on first
 * use, and one shared instance is kept in the companion until clear() drops it.
 */
package ru.zalvero.network

import android.content.Context

import biz.i20.fire_android.base.network.ListResponse
import biz.i20.fire_android.base.network.ServerResponse

import com.readystatesoftware.chuck.ChuckInterceptor

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import ru.zalvero.ZalveroApplication
import ru.zalvero.interfaces.FireToApi
import ru.zalvero.ng.engine.component.fireto.mediabox.CreateStreamRequest
import ru.zalvero.ng.engine.component.fireto.mediabox.MediaBox
import ru.zalvero.ng.engine.manager.DCSettingsManager

class FireApiManager(
    context: Context?, baseUrl: String?
) : BaseApiManager(context, baseUrl) {

    /**
     * Application interceptors run in the order added, so the Protobrain headers are already on
     * the request when Chuck, the request-id and logging interceptors see it.
     */
    private val api: FireToApi by lazy {
        val client = getOkHttpClient()
            .addInterceptor(ProtobrainInterceptor())
            .addInterceptor(
                ChuckInterceptor(ZalveroApplication.getInstance())
                    .showNotification(false)
            )
            .addInterceptor(requestIdInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()

        getRetrofit(client)
            .create(FireToApi::class.java)
    }

    /**
     * The base URL is read from the settings at construction, so a changed fire URL takes effect
     * only after clear() and the next access to instance.
     */
    constructor() : this(
        ZalveroApplication.getInstance(),
        DCSettingsManager.instance.fireUrl
    )


    fun getMediaBoxes(): Single<ListResponse<MediaBox>> {
        return api.getMediaBoxes()
            .subscribeOn(Schedulers.io())
    }

    fun startStream(boxId: Int, request: CreateStreamRequest): Single<ServerResponse> {
        return api.startStream(boxId, request)
            .subscribeOn(Schedulers.io())
    }

    fun stopStream(boxId: Int): Single<ServerResponse> {
        return api.stopStream(boxId)
            .subscribeOn(Schedulers.io())
    }


    companion object {

        private var cachedInstance: FireApiManager? = null

        @JvmStatic
        val instance: FireApiManager
            get() = cachedInstance ?: FireApiManager()
                .also { cachedInstance = it }

        @JvmStatic
        fun clear() {
            cachedInstance = null
        }
    }
}
