/*
 * Declares the logic behind writing and sending a comment. Text goes in through setComment, and
 * its content, length and whether sending is allowed come back as Observables. Emoji push and
 * release calls drive per-tag states, which are published on commentEmojiState.
 */
package biz.i20.fire_android.feature.firebutton.button.model

import io.reactivex.Observable

interface FireButtonCommentsInteractor {
    fun setComment(comment: CharSequence)
    fun sendComment()
    fun isSendButtonEnabled(): Observable<Boolean>

    val emojiShowing: Observable<Boolean>
    fun getCurrentLength(): Observable<Int>
    fun getMaxCommentLength(): Int
    fun getComment(): Observable<CharSequence>
    val commentEmojiState: Observable<EmojiStateParam>
    val commentSended: Observable<Unit>
    fun getNewCommentEvent(): Observable<Unit>

    fun commentEmojiPushed(emojiTag: String)
    fun commentEmojiReleased(emojiTag: String, releasedOverEmoji: Boolean)
    fun sendEmojiComment(emojiTag: String)

    /**
     * Pairs a tag with its state so that one stream can carry updates for any emoji.
     */
    data class EmojiStateParam(
        val emojiTag: String,
        val state: EmojiState
    )

    companion object {
        val MAX_COMMENT_LENGTH = 320
        val EMOJI_ANIMATION_TIME = 400L
    }

    enum class EmojiState {
        UNSELECTED, SELECTED, CLICKED
    }
}
