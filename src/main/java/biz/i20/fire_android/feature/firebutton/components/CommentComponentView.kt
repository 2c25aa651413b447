/*
 * Moxy view contract for the comment panel. Under AddToEndSingleStrategy, each command keeps only
 * its latest call, which is replayed when a view reattaches. This restores text, length limits,
 * send-button state and emoji visibility.
 */
package biz.i20.fire_android.feature.firebutton.components

import biz.i20.fire_android.base.component.BaseView
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor
import biz.i20.fire_android.model.EmojiData
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface CommentComponentView : BaseView {

    fun setComment(text: CharSequence)
    fun setCommentCurrentLength(currentCommentLength: Int)
    fun setCommentMaxLength(maxCommentLength: Int)
    fun setCommentSendButtonEnabled(enabled: Boolean)
    fun setEmojiList(emojiList: List<EmojiData>)
    /**
     * Only the last call is replayed, whatever its tag, so earlier tags' states are not restored.
     */
    fun updateCommentEmojiState(emojiTag: String, state: FireButtonCommentsInteractor.EmojiState)
    fun showCommentEmoji(show: Boolean)

    /**
     * Runs once for the attached view and is not replayed, so the success message does not appear
     * again after recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSendCommentSuccess()
}
