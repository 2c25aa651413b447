/*
 * Adds the two error toggles to BaseView. The annotation makes each of these calls keep only its
 * latest value for replay.
 */
package biz.i20.fire_android.feature.actscreen

import biz.i20.fire_android.base.component.BaseView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActScreenView : BaseView {
    fun showConnectionError(show:Boolean);
    fun showGetDataError(show:Boolean);

}
