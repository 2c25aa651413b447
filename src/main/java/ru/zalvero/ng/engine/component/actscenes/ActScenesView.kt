/*
 * Declares the act scenes screen contract on top of BaseView. Its calls use AddToEndSingleStrategy
 * by default, so a view that attaches later is sent the latest call again.
 */
package ru.zalvero.ng.engine.component.actscenes

import biz.i20.fire_android.base.component.BaseView
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActScene

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActScenesView : BaseView {

    fun setData(scenes: List<ActScene>)
    fun setTitle(title: String)
    /**
     * Navigation runs once and is not replayed on every reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goToAct(act: ActExtendedInfo)
}
