/*
 * Returns the current time in milliseconds from TrueTimeRx's synced clock once it is initialized,
 * and from the device clock otherwise. Construction starts a background NTP initialization if none
 * has finished yet. That initialization retries every 10 seconds after errors and stops after its
 * first success. Each read of currentTime blocks the caller while the initialization check runs on
 * an io thread, and getCurrentTimeSeconds goes through the same read.
 */
package biz.i20.fire_android.core.util.time

import com.instacart.library.truetime.TrueTimeRx
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class TimeProviderImpl @Inject constructor() : TimeProvider {


    override val currentTime: Long
        get() {
            // If the check takes longer than 16 ms, false is emitted instead, so the device clock
            // is used.
            return Observable.just(1)
                    .map { TrueTimeRx.isInitialized() }
                    .subscribeOn(Schedulers.io())
                    .timeout(16, TimeUnit.MILLISECONDS, Observable.just(false))
                    .map { if (it) TrueTimeRx.now().time else System.currentTimeMillis() }
                    .blockingFirst()
        }

    /**
     * Truncates, so 1999 ms gives 1 second.
     */
    override fun getCurrentTimeSeconds(): Long =
        TimeUnit.MILLISECONDS.toSeconds(currentTime)


    init {
        if (!TrueTimeRx.isInitialized()) {
            val flowable = Flowable.just(1)
                    .onBackpressureDrop()
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        TrueTimeRx.build()
                                .withConnectionTimeout(TimeUnit.SECONDS.toMillis(5).toInt())
                                .withRetryCount(3)
                                .initializeRx("0.pool.ntp.org")
                    }
                    .doOnError { Timber.e(it) }
                    .retryWhen { errors ->
                        errors.flatMap { Flowable.just(1).delay(10, TimeUnit.SECONDS).onBackpressureDrop() }
                    }
                    .take(1)
                    .observeOn(Schedulers.computation())
                    .onBackpressureDrop()

            flowable.subscribe(
                    { Timber.i("Got time: %d", it.time) },
                    { Timber.e(it) },
                    { Timber.d("completed") }
                            )
        }
    }
}
