/*
 * Contract for a stream of broadcast statuses that can be released when no longer needed.
 */
package biz.i20.fire_android.feature.broadcast.provider

import biz.i20.fire_android.network.response.ActInfo

import io.reactivex.Observable

interface BroadcastStatusProvider {
    fun getCurrentStatus(): Observable<ActInfo.BroadcastStatus>
    fun release()
}
