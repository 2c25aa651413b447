/*
 * Declares what a presenter can push to the audio comment recorder: the elapsed record length and
 * one of three display states.
 */
package biz.i20.fire_android.feature.actscreen.components.actcomment

import biz.i20.fire_android.base.component.BaseView

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * Moxy keeps only the latest call of each command and replays it when a view reattaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AudioCommentRecordView : BaseView {

    fun setCurrentRecordLength(length: Int)
    fun setCommentRecordState(commentRecordState: CommentRecordState)

    enum class CommentRecordState {
        READY,
        IN_PROGRESS,
        HIDDEN
    }
}
