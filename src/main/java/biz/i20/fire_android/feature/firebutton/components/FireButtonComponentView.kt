/*
 * Moxy view contract for the fire button. Each command keeps only its latest call, which is
 * replayed to a reattached view.
 */
package biz.i20.fire_android.feature.firebutton.components

import biz.i20.fire_android.base.component.BaseView
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import biz.i20.fire_android.model.EmojiData
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface FireButtonComponentView: BaseView {
    fun setButtonState(state: FireButtonInteractor.FireButtonState)
    fun setEmojiList(emojiList: List<EmojiData>)
    /**
     * Only the last call is kept for replay, whatever its tag.
     */
    fun updateEmojiState(emojiTag: String, state: FireButtonInteractor.EmojiState)
    fun setEmojiState(listState: FireButtonInteractor.EmojiListState)
}
