/*
 * Source of the currently active broadcast as a stream of ActInfo.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import biz.i20.fire_android.network.response.ActInfo

import io.reactivex.Observable

interface CurrentBroadcastProvider {

    val currentBroadcast: Observable<ActInfo>

}
