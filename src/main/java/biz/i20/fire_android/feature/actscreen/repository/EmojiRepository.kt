/*
 * Supplies the emoji list as an RxJava Observable for callers.
 */
package biz.i20.fire_android.feature.actscreen.repository

import biz.i20.fire_android.network.response.EmojiInfo
import io.reactivex.Observable

interface EmojiRepository {

    fun getEmojiList(): Observable<List<EmojiInfo>>

}
