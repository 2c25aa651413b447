/*
 * Fetches the emoji list from FireApi once, retries failures every ten seconds, sorts it by
 * ascending weight and replays the latest list to all subscribers.
 */
package biz.i20.fire_android.feature.actscreen.repository

import biz.i20.fire_android.network.FireApi
import biz.i20.fire_android.network.response.EmojiInfo
import io.reactivex.Flowable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class EmojiRepositoryImpl(
    fireApi: FireApi
) : EmojiRepository {

    /**
     * Built on first access; autoConnect starts the request with the first subscriber, and
     * replay(1) gives later subscribers the cached list.
     */
    private val emojiListObservable: Observable<List<EmojiInfo>> by lazy {
        fireApi.getEmoji(100, 0)
            .map {
                // A response error becomes a RuntimeException with its message, so it goes through
                // the unlimited retry below.
                if (it.error == null) it.data
                else throw RuntimeException(it.error!!.message.toString())
            }
            .retryWhen { connectionErrors ->
                connectionErrors.flatMap { Flowable.just(1).delay(10L, TimeUnit.SECONDS) }
            }
            .map { it.sortedBy { emojiInfo -> emojiInfo.weight } }
            .toObservable()
            .replay(1)
            .autoConnect()
    }

    override fun getEmojiList() = emojiListObservable
}
