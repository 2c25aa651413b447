/*
 * View contract for the report dialog: email prefill and send-button state, both kept for replay
 * by the default strategy.
 */
package biz.i20.fire_android.feature.actscreen.reportdialog

import biz.i20.fire_android.base.component.BaseView

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ReportView : BaseView {
    fun setUserEmail(email: String)

    fun enableSendButton(isEnabled: Boolean)
}
