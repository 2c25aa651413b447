/*
 * Polls the broadcast service for the active broadcast and shares the latest result with all
 * subscribers.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import biz.i20.fire_android.core.service.BroadcastService
import biz.i20.fire_android.network.response.ActInfo

import io.reactivex.Flowable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class CurrentBroadcastProviderImpl @Inject constructor(internal val broadcastService: BroadcastService) : CurrentBroadcastProvider{
    /**
     * Built once, on first read. It fetches at once, then every 2 minutes. After an error it waits
     * 10 seconds and resubscribes, which restarts the timer with an immediate fetch.
     * replay(1).autoConnect starts polling with the first subscriber, hands later subscribers the
     * last value, and never stops.
     */
    private val currentBroadcastObservable: Observable<ActInfo> by lazy {
        Flowable.interval(0, 2, TimeUnit.MINUTES).onBackpressureDrop()
                .flatMapSingle { broadcastService.getActiveBroadcast() }
                .retryWhen { errors -> errors
                                .flatMap { throwable -> Flowable.just(1).delay(10, TimeUnit.SECONDS) }
                }
                .toObservable()
                .replay(1)
                .autoConnect()
    }

    override val currentBroadcast: Observable<ActInfo>
        get() = currentBroadcastObservable

}
