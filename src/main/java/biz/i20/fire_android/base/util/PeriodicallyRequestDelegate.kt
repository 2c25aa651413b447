/*
 * Exposes, as a delegated property, a Flowable that calls request every period with the tick
 * number. The first subscriber starts one shared pipeline that replays the latest result to later
 * subscribers, and a shared subscriber count decides when retries and polling stop.
 */
package biz.i20.fire_android.base.util

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KProperty

class PeriodicallyRequestDelegate<Type : Any>(
    private val periodInMillis: Long,
    private val request: (Long) -> Flowable<Type>
) {
    private val subscribersCount = AtomicInteger(0)
    private var emitterObservable: Flowable<Type>? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): Flowable<Type> {
        return Flowable.create<Type>(
            { emitter ->

                if (subscribersCount.incrementAndGet() == 1) {
                    emitterObservable = Flowable.interval(0, periodInMillis, TimeUnit.MILLISECONDS)
                        .takeUntil { subscribersCount.get() == 0 }
                        .flatMap {
                            // A failed request is retried after one period while subscribers
                            // remain, so errors don't end polling.
                            request(it)
                                .retryWhen { errorObs ->
                                    errorObs
                                        .takeWhile { subscribersCount.get() > 0 }
                                        .flatMap { Flowable.timer(periodInMillis, TimeUnit.MILLISECONDS) }
                                }
                        }
                        .replay(1)
                        .autoConnect()
                }

                val disposable = emitterObservable?.subscribe(
                    { emitter.onNext(it) },
                    { Timber.e(it) }
                )

                // Once the count reaches 0, takeUntil ends the interval at its next tick.
                emitter.setCancellable {
                    subscribersCount.decrementAndGet()
                    disposable?.dispose()
                }
            }, BackpressureStrategy.BUFFER
        )
    }
}
