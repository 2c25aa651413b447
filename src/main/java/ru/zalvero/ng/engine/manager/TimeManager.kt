/*
 * Reads the current time from TrueTime on an IO thread with a short wait limit, and converts it to
 * seconds on request.
 */
package ru.zalvero.ng.engine.manager

import com.instacart.library.truetime.TrueTimeRx
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object TimeManager {

    /**
     * Blocks the calling thread; falls back to the system clock on timeout or error.
     *
     * @return time in millis
     */
    @JvmStatic
    fun currentTime(): Long {
        return Observable.just(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { TrueTimeRx.now().time }
                .observeOn(Schedulers.newThread())
                .timeout(16, TimeUnit.MILLISECONDS, Observable.fromCallable { System.currentTimeMillis() })
                .onErrorResumeNext(Function { Observable.just(System.currentTimeMillis()) })
                .blockingFirst()
    }

    @JvmStatic
    fun currentTimeSeconds(): Long {
        // Conversion truncates, so 1999 ms gives 1 s.
        return TimeUnit.MILLISECONDS.toSeconds(currentTime())
    }
}
