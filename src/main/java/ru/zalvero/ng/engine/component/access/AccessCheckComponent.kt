/*
 * Shows an access-check screen with a list of access transactions, a label for the chosen place or
 * event, and a progress flag while users refresh. getView binds the layout to this component,
 * subscribes to AccessInteractor's transaction and settings streams on the main thread, adds a
 * settings icon to the top bar and starts a user refresh. scan reads the same settings directly
 * and either asks the user to pick a place or event or moves on to QR scanning.
 */
package ru.zalvero.ng.engine.component.access

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.DividerItemDecoration
import android.view.View
import android.view.ViewGroup

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ComponentAccessCheckBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.databinding.model.ObservableString
import ru.zalvero.base.util.getInflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.factory.ActionFactoryKt.createActionModalToAccessSettings
import ru.zalvero.ng.factory.ActionFactoryKt.createActionNextToAccessCheckQrScan
import ru.zalvero.ng.factory.event.DCEventFactory
import ru.zalvero.util.DCMessageManagerWrapper
import ru.zalvero.util.Dialogs

import timber.log.Timber

class AccessCheckComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent?) : DCComponent(componentObject, parentComponent) {

    /**
     * True while a refreshUsers call is running; doFinally clears it on success, error or
     * disposal.
     */
    val progressVisible = ObservableBool()
    val adapter = FastItemAdapter<IItem<*, *>>()

    /**
     * Set from the settings stream; true when the place or the event is non-null.
     */
    var hasPlaceOrEvent = ObservableBool()
    var currentDescription = ObservableString()

    override fun getView(context: Context, parent: ViewGroup?): View {

        val binding = DataBindingUtil.inflate<ComponentAccessCheckBinding>(
                context.getInflater(), R.layout.component_access_check, parent, false)

        binding.vm = this
        binding.list.adapter = adapter
        binding.list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        connect(AccessInteractor.getAllTransactions()
                .map { it.map { AccessTransactionItem(it) } }
                .observeOn(AndroidSchedulers.mainThread())
                .retry { t: Throwable ->
                    Timber.e(t)
                    true
                }
                .subscribe { adapter.set(it.sortedBy { it.date }) })

        connect(AccessInteractor.getSettings()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    hasPlaceOrEvent.set(it.place != null || it.event != null)
                    if (it.place != null) {
                        it.place!!.name?.apply {
                            currentDescription.set(context.getString(R.string.component_access_check_place, this))
                        }
                    }
                    // Checked after the place, so when both are set the event text wins; a null
                    // name leaves the previous description in place.
                    if (it.event != null) {
                        it.event!!.name?.apply {
                            currentDescription.set(context.getString(R.string.component_access_check_event, this))
                        }
                    }
                })

        post(DCEventFactory.createAddIconToTopBarEvent(EntityObject().apply {
            setParam("imageName", "ic_filter_settings")
            action = createActionModalToAccessSettings()
            }))

        // Runs on every view creation, so each rebuilt view starts a fresh user refresh.
        refreshUsers()

        return binding.root
    }

    fun scan() {
        // Positional destructuring takes the second and third components of settings as place and
        // event.
        val (_, place, event) = AccessInteractor.settings
        // With neither set, the alert's OK button opens the settings modal instead of scanning.
        if (place == null && event == null) {
            Dialogs.alert(currentActivity as Context, R.string.component_access_check_choose_place_or_event)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        execute(createActionModalToAccessSettings())
                    }.show()
        } else {
            execute(createActionNextToAccessCheckQrScan())
        }
    }

    fun refreshUsers() {
        progressVisible.set(true)
        connect(AccessInteractor.refreshUsers()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { progressVisible.set(false) }
                .subscribe({}) { t: Throwable ->
                    Timber.e(t)
                    DCMessageManagerWrapper.error(t)
                }, "refreshUsers")
    }
}
