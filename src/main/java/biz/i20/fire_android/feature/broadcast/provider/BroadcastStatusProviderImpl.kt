/*
 * Polls the act endpoint, starting immediately, and keeps only responses whose meta and broadcast
 * status are non-null. The result is a single shared Observable that replays the latest status to
 * each new subscriber. release sets a flag that ends the polling.
 */
package biz.i20.fire_android.feature.broadcast.provider

import biz.i20.fire_android.network.FireApi
import biz.i20.fire_android.network.response.ActInfo

import io.reactivex.Observable

import timber.log.Timber

import java.util.concurrent.TimeUnit

class BroadcastStatusProviderImpl(
        private val actId: Int,
        private val fireApi: FireApi
) : BroadcastStatusProvider {

    companion object {
        /**
         * 3 minutes is 180,000 ms, used both as the poll period and as the retry delay.
         */
        val REQUEST_PERIOD = TimeUnit.MINUTES.toMillis(3)
    }

    /**
     * Volatile because release may run on a different thread from the interval scheduler that
     * reads this flag.
     */
    @Volatile
    private var isStopped = false

    /**
     * Lazy with autoConnect, so the first subscriber starts polling and all later ones share that
     * one poll.
     */
    private val currentStatusObservable: Observable<ActInfo.BroadcastStatus> by lazy {
        Observable.interval(0, REQUEST_PERIOD, TimeUnit.MILLISECONDS)
                .flatMapSingle {
                    fireApi.getAct(actId)
                }.takeUntil {
                    // Checked only when a response arrives, so after release one more response is
                    // emitted before the stream completes.
                    isStopped
                }.retryWhen { errors ->
                    // log the error and retry after REQUEST_PERIOD unless released
                    errors.doOnNext { Timber.e(it) }
                            .flatMap {
                                // When the delay ends, the whole chain is resubscribed, which
                                // restarts the interval at zero, so the retry request fires
                                // immediately.
                                Observable.just(1)
                                        .delay(REQUEST_PERIOD, TimeUnit.MILLISECONDS)
                                        .takeUntil {
                                            isStopped
                                        }
                            }
                }.filter { it.meta != null }
                .map { it.meta!! }
                .filter { it.broadcastStatus != null }
                .map { it.broadcastStatus!! }
                .replay(1)
                .autoConnect()
    }


    override fun getCurrentStatus(): Observable<ActInfo.BroadcastStatus> {
        return currentStatusObservable
    }

    override fun release() {
        isStopped = true
    }
}
