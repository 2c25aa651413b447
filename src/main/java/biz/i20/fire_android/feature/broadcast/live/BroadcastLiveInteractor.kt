/*
 * Contract for the live broadcast screen: one-shot event calls plus Observable streams of label
 * events, emoji strings and a like count.
 */
package biz.i20.fire_android.feature.broadcast.live

import io.reactivex.Observable

interface BroadcastLiveInteractor {

    fun screenWasOpened()
    fun authIfNeedAndGetIsLoggedIn(): Observable<Boolean>

    fun switcherOnlineClicked()
    fun getFireLabelCreated(): Observable<Unit>

    fun getEmojiLabelCreated(): Observable<String>

    fun getLikesCount(): Observable<Int>
}
