/*
 * Fetches bar-chart info for an act through the shared fire API request helper, always asking for
 * 100 pieces, optionally bounded by start and end seconds.
 */
package biz.i20.fire_android.core.service

import biz.i20.fire_android.core.NetworkService
import biz.i20.fire_android.network.response.FiregramInfo
import io.reactivex.Single

class FiregramServiceImpl : NetworkService(), FiregramService {

    override fun getFireBarInfo(actId: Int): Single<FiregramInfo> {
        return fireApiRequestSingle {
            it.getFireBarChartInfo(actId, COUNT_OF_PIECES)
        }
    }

    override fun getFireBarInfo(actId: Int, startSeconds: Int, endSeconds: Int): Single<FiregramInfo> {
        return fireApiRequestSingle {
            it.getFireBarChartInfo(actId, COUNT_OF_PIECES, startSeconds, endSeconds)
        }
    }

    companion object {
        /**
         * Piece count sent by both overloads.
         */
        private const val COUNT_OF_PIECES = 100
    }
}
