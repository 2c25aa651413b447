package ru.zalvero.network.saas

import android.content.Context

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import retrofit2.http.GET
import retrofit2.http.Query

import ru.zalvero.ZalveroApplication
import ru.zalvero.network.BaseApiManager
import ru.zalvero.ng.engine.manager.DCKeyManager
import ru.zalvero.ng.engine.manager.DCUserManager
import ru.zalvero.saas.model.SingleZalveroInstanceResponse
import ru.zalvero.saas.model.ZalveroInstanceResponse

/**
 * Client of the instance registry: the list of event spaces and the lookup of one by its code.
 * The registry is the server and key of keys.json (serverURL, apiKey).
 */
class SaasApiManager private constructor(context: Context, baseUrl: String) : BaseApiManager(context, baseUrl) {

    private val api: SaasApi = getRetrofit(
        getOkHttpClient()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader("X-API-Fingerprint", DCUserManager.getFingerprint())
                        .addHeader("Authorization", "Api-key ${DCKeyManager.getZalveroApiKey()}")
                        .build()
                )
            }
            .addInterceptor(loggingInterceptor)
            .build()
    ).create(SaasApi::class.java)

    fun getEventsList(): Single<ZalveroInstanceResponse> =
        api.getEventsList().subscribeOn(Schedulers.io())

    /**
     * An unknown code comes back as a response whose error has code 404.
     */
    fun getEventByCode(code: String): Single<SingleZalveroInstanceResponse> =
        api.getEventByCode(code).subscribeOn(Schedulers.io())

    private interface SaasApi {

        @GET("instance/list")
        fun getEventsList(): Single<ZalveroInstanceResponse>

        @GET("instance/by-code")
        fun getEventByCode(@Query("code") code: String): Single<SingleZalveroInstanceResponse>
    }

    companion object {
        /**
         * Built on first use, against the registry URL that keys.json holds then.
         */
        @JvmStatic
        val instance: SaasApiManager by lazy {
            SaasApiManager(ZalveroApplication.getInstance(), DCKeyManager.getDefaultServerUrl())
        }
    }
}
