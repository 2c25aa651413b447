package ru.zalvero.ng.engine.component.list.entity.menu

import android.widget.TextView
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.zalvero.database.`object`.wrap.menu.Menu
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.channel.ChannelSource
import ru.zalvero.ng.engine.component.channel.vm.dialog.ChannelVm
import ru.zalvero.ng.engine.component.list.menu.counters.Counters
import ru.zalvero.util.BindingAdapters
import timber.log.Timber

/**
 * Shows a menu item's counter in its badge: unread channel posts for a messages counter, events of
 * my schedule in progress now for an events counter. The title turns bold while the badge shows.
 * Channel updates are requested on behalf of [component], which disposes them in ChannelSource.
 */
class ListMenuCounterHandler(private val component: DCComponent) {

    private var disposable: Disposable? = null

    /**
     * A rebind drops the previous item's subscription first. An item with no counter hides the
     * badge.
     */
    fun bind(menu: Menu, title: TextView, badge: TextView) {
        dispose()

        val counter: Observable<Int>? = when {
            menu.isMessagesCounter() -> ChannelSource.subscribeToChannelsUpdate(component)
                    .map { channels -> channels.sumOf { ChannelVm(it).getUnreadCount() } }
            menu.isEventsCounter() -> Counters.MySchedule.counter
            else -> null
        }

        show(0, title, badge)

        disposable = counter
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ show(it, title, badge) }, { Timber.e(it) })
    }

    private fun show(count: Int, title: TextView, badge: TextView) {
        badge.text = count.toString()
        badge.visibleOrGone(count > 0)
        BindingAdapters.CommonBindingAdapters.setTypeface(title, if (count > 0) "bold" else "normal")
    }

    fun dispose() {
        disposable?.dispose()
        disposable = null
    }
}
