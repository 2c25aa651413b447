/*
 * Extends the live-broadcast fragment in two ways. It can add an event card, and it hides the
 * switcher when a setting turns the in-hall screen off. newInstance stores the broadcast and event
 * ids in the fragment arguments. getAdditionalView reads the event id back and loads the event
 * from DCContentManager with its first place, first user and coloured term. It then wraps the
 * event in a CurrentEventItem and binds the item's view holder. That holder is kept so
 * onDestroyView can unregister it from the bus.
 */
package ru.zalvero.ng.engine.fireto.broadcast

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveVm
import biz.i20.fire_android.network.response.ActInfo
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.fireto.currentevents.CurrentEventVm
import ru.zalvero.ng.engine.component.fireto.currentevents.data.CurrentEvent
import ru.zalvero.ng.engine.component.fireto.currentevents.list.CurrentEventItem
import ru.zalvero.ng.engine.component.fireto.currentevents.list.CurrentEventVh
import ru.zalvero.ng.engine.manager.DCContentManager
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.util.ZalveroUtil
import ru.zalvero.util.Util

class ZalveroBroadcastLiveVm: BroadcastLiveVm() {

    /**
     * Set by getAdditionalView and unregistered in onDestroyView. It stays null when no event id
     * was given.
     */
    private var vh: CurrentEventVh? = null

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The switcher stays visible unless the setting is false.
        if (!DCSettingsManager.instance.showInHallScreenOnBroadcast) {
            binding.switcher.setVisibility(View.GONE)
        }
    }

    override fun getAdditionalView(): View? {
        // Both missing arguments and a missing key give 0, and 0 means no event card is built.
        val eventId = if (arguments != null) arguments!!.getInt(EXTRA_EVENT_ID, 0) else 0
        return if (eventId != 0) {
            // If no event exists for the id, getCurrentEvent yields null. The card is still
            // inflated and returned, but it is left unbound.
            val vm = CurrentEvent(
                ActInfo(),
                getCurrentEvent(eventId)
            )
            val item = CurrentEventItem(
                vm,
                compositeSubscription
            )
            item.activity = activity
            // attachToRoot is false, so the view only takes layout params from the container here
            // and is returned to the caller rather than added.
            val itemView = LayoutInflater.from(activity).inflate(item.layoutRes, binding.additionalItemContainer, false)
            vh = item.getViewHolder(itemView)
            val event = item.currentEvent.currentEvent
            if (event != null && vh != null) {
                vh!!.bind(event)
            }
            itemView
        } else null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // vh is still null here if getAdditionalView built no card.
        Util.unregisterBus(vh)
    }

    /**
     * Returns null when DCContentManager has no "event" entity with this id. Otherwise the event
     * is paired with its place, term and user, and the last flag is false.
     */
    private fun getCurrentEvent(eventId: Int): CurrentEventVm? =
        DCContentManager.get("event", eventId)?.let {
            CurrentEventVm(
                it,
                findPlace(it),
                findTerm(it),
                findUser(it),
                false
            )
        }

    private fun findUser(event: EntityObject): EntityObject? = event.getRelated("user").firstOrNull()

    private fun findPlace(event: EntityObject): EntityObject? = event.getRelated("place").firstOrNull()

    private fun findTerm(event: EntityObject): EntityObject? = ZalveroUtil.getColoredEntityRecursive(event)

    companion object {
        // Must match ZalveroBroadcastScreenVm.EXTRA_EVENT_ID. The screen writes the intent extra
        // under that constant and reads it back under this one.
        const val EXTRA_EVENT_ID = "EXTRA_ENTITY_ID"

        // The broadcast id goes under the base class key and the event id under this class's key,
        // so both are kept in the fragment arguments.
        @JvmStatic
        fun newInstance(eventId: Int, broadcastId: Int): ZalveroBroadcastLiveVm =
            ZalveroBroadcastLiveVm().apply {
                arguments = Bundle().apply {
                    putInt(BroadcastLiveVm.EXTRA_BROADCAST_ID, broadcastId)
                    putInt(EXTRA_EVENT_ID, eventId)
                }
            }
    }
}
