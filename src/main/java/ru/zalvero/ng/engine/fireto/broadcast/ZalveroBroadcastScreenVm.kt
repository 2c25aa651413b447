/*
 * Broadcast screen activity whose navigator swaps the live and online fragments for their Zalvero
 * subclasses. It also handles the act screen, share and authorization activity keys itself.
 * newIntent stores the broadcast id and the event id as intent extras. createFragment reads the
 * event id back from the intent and takes the broadcast id or act id from the navigation data.
 * Every other key goes to BaseAppNavigator.
 */
package ru.zalvero.ng.engine.fireto.broadcast

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.widget.Toast
import biz.i20.fire_android.base.routing.BaseAppNavigator
import biz.i20.fire_android.feature.actscreen.ActScreenVm
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenVm
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo
import com.ixretec.R
import ru.terrakok.cicerone.Navigator

class ZalveroBroadcastScreenVm: BroadcastScreenVm() {

    override fun provideNavigator(): Navigator {
        // Fragments built by this navigator are placed in R.id.container of this activity.
        return object : BaseAppNavigator(this@ZalveroBroadcastScreenVm, R.id.container) {
            /**
             * The live and online keys build the Zalvero subclasses. Every other key falls through
             * to the base navigator.
             */
            override fun createFragment(screenKey: String, data: Any?): Fragment? {
                // For both keys, data must be an Int, or the cast throws ClassCastException. If
                // the intent has no event extra, the live fragment gets 0 and shows no event card.
                return when (screenKey) {
                    "BROADCAST_LIVE" ->
                        ZalveroBroadcastLiveVm.newInstance(
                            intent.getIntExtra(ZalveroBroadcastLiveVm.EXTRA_EVENT_ID, 0),
                            data as Int
                        )
                    "BROADCAST_ONLINE" ->
                        ZalveroBroadcastOnlineVm.newInstance(
                            data as Int
                        )
                    else -> super.createFragment(screenKey, data)
                }
            }

            override fun createActivityIntent(screenKey: String, data: Any?): Intent? {
                // For ACT_SCREEN, data must be an ActExtendedInfo. For ACT_SHARE, data is passed
                // unchanged to getShareBroadcastIntent.
                return when (screenKey) {
                    "ACT_SCREEN" ->
                        ActScreenVm.newIntent(
                            this@ZalveroBroadcastScreenVm,
                            data as ActExtendedInfo
                        )
                    "ACT_SHARE" ->
                        getShareBroadcastIntent(data)
                    "AUTHORIZATION" -> {
                        // Authorization builds no intent. It only shows a long toast and returns
                        // null.
                        Toast.makeText(
                            this@ZalveroBroadcastScreenVm,
                            "AUTH SCREEN",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        null
                    }
                    else -> super.createActivityIntent(screenKey, data)
                }
            }
        }
    }

    companion object {

        /**
         * Must equal ZalveroBroadcastLiveVm.EXTRA_EVENT_ID, because createFragment reads this extra
         * back under that constant.
         */
        const val EXTRA_EVENT_ID = "EXTRA_ENTITY_ID"

        /**
         * The broadcast id goes under the literal "EXTRA_BROADCAST_ID" and the event id under
         * EXTRA_EVENT_ID. Passing 0 as eventId gives a live fragment without an event card.
         */
        @JvmStatic
        fun newIntent(context: Context, eventId: Int, broadcastId: Int): Intent =
            Intent(context, ZalveroBroadcastScreenVm::class.java)
                .putExtra("EXTRA_BROADCAST_ID", broadcastId)
                .putExtra(EXTRA_EVENT_ID, eventId)
    }
}
