/*
 * Declares the current-events screen contract: a list of CurrentEvent items and an empty-view
 * flag, both under AddToEndSingleStrategy so that a view attaching later receives the latest of
 * each.
 */
package ru.zalvero.ng.engine.component.fireto.currentevents

import biz.i20.fire_android.base.component.BaseView

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.zalvero.ng.engine.component.fireto.currentevents.data.CurrentEvent

interface CurrentEventsView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmptyViewVisible(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setData(data: List<CurrentEvent>)
}
