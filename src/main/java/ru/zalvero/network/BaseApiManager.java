/*
 * Shared network setup for API managers: it normalizes the base URL, keeps a persistent cookie
 * store and a request-id interceptor, and builds OkHttp clients and Retrofit instances. Each
 * client gets a network interceptor that wraps response bodies so download progress can be
 * reported. The wrapping happens either for the launch-screen info request or through a listener
 * the caller supplies. Subclasses call getOkHttpClient, add their own interceptors, build the
 * client and pass it to getRetrofit.
 */
package ru.zalvero.network;

import android.content.Context;

import com.google.gson.Gson;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.zalvero.network.response.RequestIdInterceptor;
import ru.zalvero.ui.activity.LaunchScreenActivity;
import ru.zalvero.util.Progress;
import ru.zalvero.util.Util;

import timber.log.Timber;

public class BaseApiManager {

    private static final int SIZE_OF_CACHE = 10 * 1024 * 1024; // 10 MiB
    private static final float PROGRESS_PART = 0.33f;

    protected final Context context;
    protected final PersistentCookieStore mCookieStore;

    protected final RequestIdInterceptor requestIdInterceptor;

    protected String mBaseUrl;

    public BaseApiManager(Context context, String baseUrl) {
        mBaseUrl = baseUrl.replaceAll("(?<!http:)//", "/");
        // Retrofit rejects a base URL without a trailing slash, so one is appended when it is
        // missing.
        if (mBaseUrl.charAt(mBaseUrl.length() - 1) != '/') {
            mBaseUrl += "/";
        }
        this.context = context;
        mCookieStore = new PersistentCookieStore(context);
        requestIdInterceptor = new RequestIdInterceptor();
    }

    protected Retrofit getRetrofit(OkHttpClient oClient){
        return getRetrofit(oClient, Util.gson);
    }

    protected Retrofit getRetrofit(OkHttpClient oClient, Gson gson){
        Timber.d("Initialize retrofit with baseUrl="+mBaseUrl);
        // Retrofit tries converters in the order they were added, so ToStringConverterFactory gets
        // the first chance at each type and Gson handles the rest.
        return new Retrofit.Builder().baseUrl(mBaseUrl)
                .client(oClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new ToStringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(Executors.newCachedThreadPool()).build();
    }

    protected HttpLoggingInterceptor getLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
            Timber.d(message);
        });
        // BODY level logs headers and full request and response bodies through Timber.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }

    protected OkHttpClient.Builder getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(mCookieStore)
                .addNetworkInterceptor(getProgressInterceptor());
        // Responses are cached on disk in the app cache directory, up to 10 MiB.
        builder.cache(new Cache(context.getCacheDir(), SIZE_OF_CACHE));
        builder.readTimeout(120, TimeUnit.SECONDS);
        builder.connectTimeout(120, TimeUnit.SECONDS);
        CustomTrust.trustLetsEncrypt(builder);
        return builder;
    }

    /**
     * This works like the no-argument version, except every response body reports progress to the
     * given listener.
     */
    protected OkHttpClient.Builder getOkHttpClient(Progress.ProgressListener listener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(mCookieStore)
                .addNetworkInterceptor(getProgressInterceptor(listener));
        builder.cache(new Cache(context.getCacheDir(), SIZE_OF_CACHE));
        builder.readTimeout(120, TimeUnit.SECONDS);
        builder.connectTimeout(120, TimeUnit.SECONDS);
        CustomTrust.trustLetsEncrypt(builder);
        return builder;
    }

    private Interceptor getProgressInterceptor() {
        return chain -> {
            // Only paths containing "/project/info" report progress. A read of 500 of 1000 bytes
            // posts 500 * 0.33 / 1000 = 0.165, so this download fills at most a third of the
            // launch-screen progress.
            Progress.ProgressListener progressListener = chain.request().url().encodedPath()
                    .contains("/project/info") ? (bytesRead, contentLength, done) -> {
                // An unknown length (-1) or a zero length posts nothing, which also avoids
                // dividing by zero.
                if (contentLength > 0) {
                    EventBus.getDefault().post(new LaunchScreenActivity.ProgressEvent(bytesRead * PROGRESS_PART / contentLength));
                }
            } : (bytesRead, contentLength, done) -> { };
            // As a network interceptor, this runs only for responses that come from the network,
            // not for cache hits. The listener is called as the consumer reads the wrapped body.
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .body(new Progress.ProgressResponseBody(originalResponse.body(), progressListener))
                    .build();
        };
    }

    public Interceptor getProgressInterceptor(Progress.ProgressListener listener) {
        return chain -> {
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .body(new Progress.ProgressResponseBody(originalResponse.body(), listener))
                    .build();
        };
    }
}
