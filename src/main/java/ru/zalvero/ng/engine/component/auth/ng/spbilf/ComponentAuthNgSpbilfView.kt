/*
 * View contract for the login component: adds returnToPreviousComponent to BaseView, with
 * AddToEndStrategy keeping every call queued for views attaching later.
 */
package ru.zalvero.ng.engine.component.auth.ng.spbilf

import biz.i20.fire_android.base.component.BaseView

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ComponentAuthNgSpbilfView : BaseView {
    @StateStrategyType(AddToEndStrategy::class)
    fun returnToPreviousComponent()
}
