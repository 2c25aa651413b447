/*
 * Shows short-lived alerts in a list. Alerts from the AlertManager obtained stream are appended
 * and each starts a three-second timer that removes it again. The closed stream removes an alert
 * early and cancels its timer. After every change the whole backing list is turned into items and
 * handed to the adapter as a diff.
 */
package ru.zalvero.feature.alert

import android.os.Bundle
import biz.i20.fire_android.base.component.BaseFragment
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.ixretec.R
import com.ixretec.databinding.ViewAlertListBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.util.track
import ru.zalvero.feature.alert.item.AlertItem
import ru.zalvero.feature.alert.model.Alert
import ru.zalvero.ui.widget.itemanimator.SlideInUpAnimator
import ru.zalvero.util.BaseDiffCallback
import timber.log.Timber

class AlertVm : BaseFragment<ViewAlertListBinding>(), AlertView {

    private val alertSource = AlertManager.onAlertObtained()
    private val alertCloseSource = AlertManager.onAlertClosed()

    private val alerts = mutableListOf<Alert>()
    /**
     * Keyed by alert id, so a second alert with the same id replaces the stored timer of the
     * first.
     */
    private val alertIdToTimer = mutableMapOf<Int, Disposable>()

    override fun getLayoutId(): Int = R.layout.view_alert_list

    var adapter: ItemAdapter<BaseItem<*, *, *>> = ItemAdapter<BaseItem<*, *, *>>().apply { wrap(FastAdapter<BaseItem<*, *, *>>()) }

    override fun init(savedInstanceState: Bundle?) {
        binding.vm = this
        binding.list.itemAnimator = SlideInUpAnimator()

        // Both streams deliver on the main thread because alerts, alertIdToTimer and the adapter
        // are changed without locking.
        alertSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::add,
                Timber::e
            ).track(this)

        alertCloseSource
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::remove,
                Timber::e
            ).track(this)
    }

    override fun setData(alerts: List<Alert>) {
        val items = alerts.map {
            // Requires the fragment to be attached, since activity!! throws otherwise.
            AlertItem(it, activity!!)
        }
        // The final false turns off move detection in the diff.
        FastAdapterDiffUtil.set(adapter, items, BaseDiffCallback(), false)
    }

    override fun add(alert: Alert) {
        alerts.add(alert)

        // The alert is dropped from the list automatically once the timer fires
        val timerDisposable = Single.timer(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    alerts.remove(alert)
                    alertIdToTimer.remove(alert.id)
                    setData(alerts)
                },
                Timber::e
            ).track(this)

        // The timer fires on the main thread only after this method returns, so this entry exists
        // before the timer's removal runs.
        alertIdToTimer[alert.id] = timerDisposable
        setData(alerts)
    }

    override fun remove(alert: Alert) {
        // Matches by equals, while the timer lookup below matches by id.
        alerts.remove(alert)
        val alertId = alert.id
        // Disposing stops the pending timer so it never rebuilds the list for an alert already
        // removed.
        alertIdToTimer[alertId]?.dispose()
        alertIdToTimer.remove(alertId)
        setData(alerts)
    }

    companion object {

        @JvmStatic
        fun newInstance() = AlertVm()
    }
}
