/*
 * Builds a Retrofit proxy for the API interface given as cls and runs calls on it through RxJava.
 * On every request, getApi asks the subclass for a base URL and builds a fresh OkHttp client with
 * header interceptors and body logging. It then wraps that client in a Retrofit with an RxJava2
 * call adapter and Gson, Boolean and enum converters. request and requestSingle hand the proxy to
 * a caller lambda and move the work off the main thread. Only the disk cache in the companion is
 * shared; subclasses override getBaseUrl and may override getOkHttpClient to change the
 * interceptor chain.
 */
package biz.i20.fire_android.network

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.network.converter.BooleanRetrofitConverterFactory
import biz.i20.fire_android.base.network.converter.EnumRetrofitConverterFactory
import biz.i20.fire_android.network.interceptor.ApiKeyInterceptor
import biz.i20.fire_android.network.interceptor.AuthorizationInterceptor
import biz.i20.fire_android.network.interceptor.FingerprintHeaderInterceptor
import biz.i20.fire_android.network.interceptor.RequestIdInterceptor
import biz.i20.fire_android.network.interceptor.WorkspaceIdInterceptor
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

abstract class FireBaseApiManager<Api>(private val cls: Class<Api>) {

    companion object {
        /**
         * 10 * 1024 * 1024 = 10,485,760 bytes is the most the shared HTTP cache may hold on disk.
         */
        private var SIZE_OF_CACHE = 10 * 1024 * 1024 // 10 MiB

        /**
         * Lazy, so the application's cache directory is first touched when a client is built; one
         * Cache instance then serves every manager subclass.
         */
        private val cache: Cache by lazy {
            Cache(FireApplication.getInstance().application.cacheDir, SIZE_OF_CACHE.toLong())
        }
    }

    protected abstract fun getBaseUrl(): String

    /**
     * A new client and Retrofit are built on each call, so a changed base URL takes effect on the
     * next request.
     */
    private fun getApi(): Api {
        val retrofit = getRetrofit(getBaseUrl(), getOkHttpClient())
        return retrofit.create(cls)
    }

    /**
     * Interceptors run in the order added, so logging comes last and records the headers the
     * earlier ones set.
     */
    protected open fun getOkHttpClient(): OkHttpClient {
        return getOkHttpClientBuilder()
            .addInterceptor(WorkspaceIdInterceptor())
            .addInterceptor(FingerprintHeaderInterceptor())
            .addInterceptor(ApiKeyInterceptor())
            .addInterceptor(AuthorizationInterceptor())
            .addInterceptor(RequestIdInterceptor())
            .addInterceptor(getLoggingInterceptor())
            .build()
    }

    internal fun getLoggingInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor {
            Timber.d(it)
        }
        // BODY level writes request and response headers and full bodies to Timber at debug level.
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    internal fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        val context = FireApplication.getInstance().application
        return OkHttpClient.Builder()
            .cache(cache)
    }

    protected fun getRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(createConverterFactory())
            .addConverterFactory(BooleanRetrofitConverterFactory())
            .callbackExecutor(Executors.newCachedThreadPool())
            .addConverterFactory(BooleanRetrofitConverterFactory())
            .addConverterFactory(EnumRetrofitConverterFactory())
            .build()
    }

    /**
     * serializeNulls makes Gson write null fields as JSON null instead of leaving them out.
     */
    private fun createConverterFactory(): Converter.Factory {
        return GsonConverterFactory.create(
            GsonBuilder()
                .serializeNulls()
                .create()
        )
    }

    /**
     * The lambda picks the endpoint on the proxy, for example { it.someCall() }. subscribeOn
     * places the network work on the io scheduler wherever it sits in the chain, and results
     * arrive on the Android main thread.
     */
    fun <T> request(consumer: (api: Api) -> Observable<T>): Observable<T> {
        return consumer.invoke(getApi())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    /**
     * Same threading as request, for calls that emit a single value or an error.
     */
    fun <T> requestSingle(consumer: (api: Api) -> Single<T>): Single<T> {
        return consumer.invoke(getApi())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

}
