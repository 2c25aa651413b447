/*
 * Declares the logic behind the fire button. Button and emoji push and release calls move the
 * button through FireButtonState and the emoji list through EmojiListState. Both are exposed as
 * Observables for the view layer. Labels to create are emitted from getNewLabelEvent as
 * CreateLabelRequest values.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import biz.i20.fire_android.feature.firebutton.data.EventInfo
import biz.i20.fire_android.model.EmojiData
import biz.i20.fire_android.network.request.CreateLabelRequest
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

interface FireButtonInteractor {
    fun fireButtonPushed()
    fun fireButtonReleased()
    fun emojiPushed(emojiTag: String)
    fun emojiReleased(emojiTag: String, releasedOverEmoji: Boolean)
    fun restoreButtonState()

    fun getCurrentButtonState(): Observable<FireButtonState>
    val currentEvent: Observable<EventInfo>
    val emojiListState: Observable<EmojiListState>
    val listEmoji: Observable<List<EmojiData>>
    val emojiState: Observable<EmojiStateParam>
    fun getNewLabelEvent(): Observable<CreateLabelRequest>

    /**
     * Pairs an emoji tag with its state, so that emojiState can report changes for any tag on one
     * stream.
     */
    data class EmojiStateParam(
        val emojiTag: String,
        val state: EmojiState
    )

    companion object {
        // This is 1000 ms, and every timing value here is in milliseconds because toMillis
        // converts to that unit.
        val OPEN_EMOJI_DELAY = TimeUnit.SECONDS.toMillis(1)
        // MILLISECONDS.toMillis returns its argument unchanged, so this is 400 ms.
        val CLICK_STATE_DELAY = TimeUnit.MILLISECONDS.toMillis(400)
        val MARKED_EMOJI_ANIMATION_TIME = TimeUnit.MILLISECONDS.toMillis(500)
        val EMOJI_LIST_COUNT = 5
    }

    enum class EmojiState {
        UNSELECTED, SELECTED, CLICKED
    }

    enum class FireButtonState {
        IDLE, PUSHED, CLICKED, DISABLED, SELECT_EMOJI
    }


    enum class EmojiListState {
        HIDDEN, SHOWING, MARKED
    }
}
