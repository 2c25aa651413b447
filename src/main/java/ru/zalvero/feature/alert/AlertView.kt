/*
 * MVP view contract for adding, removing or replacing displayed alerts.
 */
package ru.zalvero.feature.alert

import com.arellomobile.mvp.MvpView
import ru.zalvero.feature.alert.model.Alert

interface AlertView : MvpView {

    fun add(alert: Alert)
    fun remove(alert: Alert)
    fun setData(alerts: List<Alert>)
}
