/*
 * Fetches emoji through fireApiRequestSingle, passing limit and offset unchanged, in that order,
 * to the API's getEmoji.
 */
package biz.i20.fire_android.core.service

import biz.i20.fire_android.base.network.ListResponse
import biz.i20.fire_android.core.NetworkService
import biz.i20.fire_android.network.response.EmojiInfo

import io.reactivex.Single

class EmojiServiceImpl : NetworkService(), EmojiService {
    override fun getEmoji(limit: Int, offset: Int): Single<ListResponse<EmojiInfo>> {
        return fireApiRequestSingle {
            it.getEmoji(
                limit,
                offset
            )
        }
    }
}
