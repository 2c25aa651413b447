/*
 * Declares the actions the broadcast screen reports (switcher clicks, child screens created) and
 * the streams it reads back: reload signals, orientation, open errors and the user's labels.
 */
package biz.i20.fire_android.feature.broadcast.screen

import biz.i20.fire_android.network.response.UserLabel
import io.reactivex.Observable

interface BroadcastScreenInteractor {

    fun switcherOnlineClicked()

    fun switcherLiveClicked()

    fun commentOnLiveScreenCreated()

    fun labelOnOnlineScreenCreated()

    fun needReloadLabelsCountOnLiveScreen(): Observable<Unit>

    fun needReloadCommentsOnOnlineScreen(): Observable<Unit>

    fun getScreenOrientation(): Observable<Int>

    fun getOpenBroadcastError(): Observable<Unit>

    fun getMyLabels(): Observable<List<UserLabel>>
}
