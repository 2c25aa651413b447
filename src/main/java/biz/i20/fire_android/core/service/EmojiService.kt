/*
 * Declares one paged emoji request that yields a ListResponse of EmojiInfo as a Single.
 */
package biz.i20.fire_android.core.service

import biz.i20.fire_android.base.network.ListResponse
import biz.i20.fire_android.network.response.EmojiInfo

import io.reactivex.Single

interface EmojiService {
    fun getEmoji(limit: Int, offset: Int): Single<ListResponse<EmojiInfo>>
}
