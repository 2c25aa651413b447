/*
 * Declares the live broadcast screen's view contract on top of the base, comment and fire-button
 * views; the view state replays calls without a strategy annotation with AddToEndStrategy.
 */
package biz.i20.fire_android.feature.broadcast.live

import android.support.annotation.StringRes

import biz.i20.fire_android.base.component.BaseView
import biz.i20.fire_android.feature.firebutton.components.CommentComponentView
import biz.i20.fire_android.feature.firebutton.components.FireButtonComponentView

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface BroadcastLiveView : BaseView, CommentComponentView, FireButtonComponentView {
    fun setTitle(@StringRes value: Int)

    /**
     * SkipStrategy keeps no record of these calls, so a view that attaches later never sees a mark
     * created earlier.
     */
    @StateStrategyType(SkipStrategy::class)
    fun showNewFireMarkCreated()

    @StateStrategyType(SkipStrategy::class)
    fun showNewEmojiMarkCreated(emojiName: String)

    fun setLikesCount(count: Int)

    fun showButtonOverlay(show: Boolean)

    fun setBroadcastTitle(title: String)
}
