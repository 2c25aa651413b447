/*
 * Shows the user's chat channels in a swipe-to-refresh dialog list and keeps it in sync with
 * ChannelSource. getView builds the binding, wires the adapter and starts two subscriptions. Each
 * update from ChannelSource hides the progress state and marks the data loaded. It is then
 * filtered and sorted by the inherited collection logic, wrapped in ChannelVm rows and handed to
 * the adapter. Pull-to-refresh, the no-data button, resume, events and channel pushes all funnel
 * into ChannelSource.forceUpdate. onDestroy releases the component's ChannelSource registration.
 */
package ru.zalvero.ng.engine.component.channel

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentListChannelBinding
import com.stfalcon.chatkit.dialogs.DialogsListAdapter
import com.stfalcon.chatkit.utils.DateFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.zalvero.base.util.actionBack
import ru.zalvero.base.util.inflater
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.chat.Channel
import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCTopBarComponent
import ru.zalvero.ng.engine.component.access.AccessInteractor
import ru.zalvero.ng.engine.component.channel.discussion.ChannelDateFormatter
import ru.zalvero.ng.engine.component.channel.discussion.ChannelDialogImageLoader
import ru.zalvero.ng.engine.component.channel.vm.dialog.ChannelVm
import ru.zalvero.ng.engine.component.collection.DCCollectionComponent
import ru.zalvero.ng.engine.component.entity.user.MessageInteractor
import ru.zalvero.ng.engine.component.myprofile.ObservableBoolProperty
import ru.zalvero.ng.engine.manager.push.PushMessageOld
import ru.zalvero.ng.engine.manager.theme.ThemeManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.util.Util
import timber.log.Timber

class ChannelListComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent) : DCCollectionComponent(componentObject, parentComponent) {

    private lateinit var binding: ComponentListChannelBinding

    /**
     * Built on first access, which happens in getView when the listeners are attached.
     */
    private val adapter by lazy {
        DialogsListAdapter<ChannelVm>(
                R.layout.item_dialog,
                ChannelViewHolder::class.java,
                ChannelDialogImageLoader)
    }

    /**
     * The first onResume skips a forced reload, because the subscription opened in getView already
     * supplies data; every later resume reloads.
     */
    private var isFirstLaunch = true

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ComponentListChannelBinding>(context.inflater, R.layout.component_list_channel, parent, false)
        binding.vm = this

        // Stays true until the first update from ChannelSource arrives in doOnNext below.
        progressBroker.value = true

        binding.swipeRefreshLayout.setColorSchemeColors(
                ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_START_COLOR),
                ThemeManager.getColor(ThemeManager.ColorType.GRADIENT_END_COLOR))

        binding.swipeRefreshLayout.setOnRefreshListener {
            // The pull indicator is dismissed at once; the refreshed list arrives later through
            // the ChannelSource subscription.
            binding.swipeRefreshLayout.isRefreshing = false
            ChannelSource.forceUpdate()
        }

        adapter.setOnDialogClickListener {
            execute(DCActionFactory.createNextToChannelScreen(it.channel.entity))
        }

        adapter.setDatesFormatter { DateFormatter.format(it, ChannelDateFormatter.computeTemplateFor(it)) }

        binding.dialogList.setAdapter(adapter)

        // For each result list this pops back a screen, then opens the first entity's channel if
        // the list is non-empty. Inside apply, it still refers to the list, so it.first() is that
        // same first entity. The list is then cleared through a cast to MutableList, which throws
        // if the emitted list is not mutable.
        connect(outputContext.resultEntitiesObs
                .subscribe {
                    execute(actionBack())
                    it.firstOrNull()?.apply {
                        execute(DCActionFactory.createNextToChannelScreen(it.first()))
                    }
                    (it as MutableList<EntityObject>).clear()
                })

        // Updates are moved to the main thread before any view is touched. doOnNext runs before
        // handleData, so the progress flag and LOADED status are set on every emission. Errors are
        // only logged.
        track("discussion_updater", ChannelSource.subscribeToChannelsUpdate(this)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    progressBroker.value = false
                    onDataStatusChanged(DataStatus.LOADED)
                }
                .subscribe({
                    handleData(it)
                }, {
                    Timber.e(it)
                }))

        return binding.root
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        binding.componentListNoDataRefresh.setOnClickListener {
            ChannelSource.forceUpdate()
        }

        // The icon's action raises a NEW_CHAT event, which is handled in onEvent.
        if (MessageInteractor.showUserListButtonOnChatListScreen())
            getCurrentScreen().topBar?.addIcon(v.context, createNewChatIcon())
    }

    private fun createNewChatIcon() = EntityObject().apply {
        this["imageName"] = DCTopBarComponent.IC_NEW_CHAT
        this["alignment"] = "right"
        action = DCActionFactory.createActionEvent(EventObject("NEW_CHAT"))
    }

    override fun rebuild() {
        ChannelSource.forceUpdate()
    }

    private fun handleData(channels: List<Channel>) {
        // Fills the inherited entities list; the adapter is then built from that filtered, sorted
        // result rather than from channels directly.
        applyFiltersAndSort(channels.map { it.entity })

        val adapterList = entities.map {
            ChannelVm(it)
        }

        // An empty result, including one left empty by filtering, shows the no-data container with
        // its refresh button.
        binding.componentListNoDataContainer.visibleOrGone(adapterList.isEmpty())
        adapter.setItems(adapterList)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLaunch) {
            isFirstLaunch = false
        } else {
            ChannelSource.forceUpdate()
        }
    }

    /**
     * Handled event types return early; all other types fall through to the parent.
     */
    override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "discussionIsUpdated" -> {
                ChannelSource.forceUpdate()
                return
            }
            "NEW_CHAT" -> {
                // In the fmsh app, a user who has the verification role but is not yet verified
                // cannot start a chat and gets an error instead.
                if (Util.appIs("fmsh") && AccessInteractor.hasVerificationRole() && !AccessInteractor.iAmVerified()) {
                    AlertManager.error(R.string.component_chat_only_verified_users_can_write_first)
                    return
                }

                MessageInteractor.chooseUserForChat()
                return
            }
        }
        super.onEvent(eventObject)
    }

    override fun interceptPushOld(push: PushMessageOld): Boolean {
        // Returns false in every case; a channel push only triggers a reload as a side effect.
        return when (push.component?.entity?.type) {
            "channel" -> {
                ChannelSource.forceUpdate()
                false
            }
            else -> false
        }
    }

    /**
     *
     * ObservableDelegates.
     *
     */

    val progressVisible = lazy { ObservableBoolProperty() }
    val progressBroker by progressVisible

    override fun onDestroy() {
        super.onDestroy()
        // Without this, ChannelSource keeps this component registered after destruction.
        ChannelSource.dispose(this)
    }
}
