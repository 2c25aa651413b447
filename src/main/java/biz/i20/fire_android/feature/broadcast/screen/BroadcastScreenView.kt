/*
 * Commands the broadcast screen adds to BaseView; for its own methods, only the latest call is
 * kept for replay to a view that attaches later.
 */
package biz.i20.fire_android.feature.broadcast.screen

import biz.i20.fire_android.base.component.BaseView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface BroadcastScreenView : BaseView {

    fun setTitle(title: Int)

    fun setOrientation(orientation: Int)

    fun showOpenActErrorMessage()
}
