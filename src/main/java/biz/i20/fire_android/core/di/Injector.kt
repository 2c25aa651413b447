/*
 * Caches DI components per act or broadcast id, so repeated lookups for the same id return the
 * same instance until it is removed. Act screen components are built straight from mainComponent.
 * Broadcast screen components come from a broadcast component read through
 * broadcastComponentDelegate. Live and online components are built from the screen component of
 * the same id, so asking for either also creates and caches that screen component.
 * releaseBroadcastComponent only calls release on the delegate and leaves every cached map as it
 * is.
 */
package biz.i20.fire_android.core.di

import biz.i20.fire_android.base.di.PropertyDelegate
import biz.i20.fire_android.feature.actscreen.di.ActScreenComponent
import biz.i20.fire_android.feature.actscreen.di.ActScreenModule
import biz.i20.fire_android.feature.broadcast.di.BroadcastComponent
import biz.i20.fire_android.feature.broadcast.di.BroadcastLiveComponent
import biz.i20.fire_android.feature.broadcast.di.BroadcastLiveModule
import biz.i20.fire_android.feature.broadcast.di.BroadcastOnlineComponent
import biz.i20.fire_android.feature.broadcast.di.BroadcastOnlineModule
import biz.i20.fire_android.feature.broadcast.provider.BroadcastStatusProvider
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenComponent
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo

class Injector(private val mainComponent: MainComponent) {

    /**
     * Keyed by act id and shared by both getActScreenComponent overloads; entries stay until
     * cleanActScreenComponent removes them.
     */
    private val actScreenComponents: HashMap<Int, ActScreenComponent> = HashMap()

    // BROADCAST
    private val broadcastComponentDelegate = PropertyDelegate {
        mainComponent.broadcastComponent
    }
    private val broadcastComponent: BroadcastComponent by broadcastComponentDelegate
    private val broadcastScreenComponents = HashMap<Int, BroadcastScreenComponent>()
    private val broadcastLiveComponents = HashMap<Int, BroadcastLiveComponent>()
    private val broadcastOnlineComponents = HashMap<Int, BroadcastOnlineComponent>()

    fun getActScreenComponent(actId: Int): ActScreenComponent {
        return actScreenComponents[actId] ?: mainComponent.getActScreenComponent(
            ActScreenModule(
                actId
            )
        ).also {
            actScreenComponents[actId] = it
        }
    }

    /**
     * If the Int overload already cached this id, its component is returned and act.part never
     * reaches a new ActScreenModule.
     */
    fun getActScreenComponent(act: ActExtendedInfo): ActScreenComponent {
        val id = act.getId()
        return actScreenComponents[id] ?: mainComponent.getActScreenComponent(
            ActScreenModule(id, act.part)
        ).also {
            actScreenComponents[id] = it
        }
    }

    fun cleanActScreenComponent(actId: Int) {
        actScreenComponents.remove(actId)
    }

    // BROADCAST

    fun getBroadcastScreenComponent(broadcastId: Int): BroadcastScreenComponent {
        // Built once per id; for example, two calls with id 7 build one component and return the
        // same instance both times.
        if (!broadcastScreenComponents.containsKey(broadcastId))
            broadcastScreenComponents[broadcastId] =
                broadcastComponent.getBroadcastComponent(BroadcastScreenModule(broadcastId))
        return broadcastScreenComponents[broadcastId]!!
    }

    fun releaseBroadcastScreenComponent(broadcastId: Int) {
        // The status provider, if the screen component provides one, is released before the
        // component is dropped.
        broadcastScreenComponents[broadcastId]?.let { screenComponent ->
            screenComponent.provideBroadcastStatusProvider()?.let { provider: BroadcastStatusProvider -> provider.release() }
        }
        broadcastScreenComponents.remove(broadcastId)
        // The live and online components for this id were built from the screen component, so they
        // are dropped with it and rebuilt on the next get.
        broadcastLiveComponents.remove(broadcastId)
        broadcastOnlineComponents.remove(broadcastId)
    }

    fun releaseBroadcastComponent() {
        broadcastComponentDelegate.release()
    }

    fun getBroadcastLiveComponent(broadcastId: Int): BroadcastLiveComponent {
        if (!broadcastLiveComponents.containsKey(broadcastId)) {
            broadcastLiveComponents[broadcastId] = getBroadcastScreenComponent(broadcastId)
                .getBroadcastLiveComponent(
                    BroadcastLiveModule(broadcastId)
                )
        }
        return broadcastLiveComponents[broadcastId]!!
    }

    fun getBroadcastOnlineComponent(broadcastId: Int): BroadcastOnlineComponent {
        if (!broadcastOnlineComponents.containsKey(broadcastId)) {
            broadcastOnlineComponents[broadcastId] = getBroadcastScreenComponent(broadcastId)
                .getBroadcastOnlineComponent(
                    BroadcastOnlineModule(broadcastId)
                )
        }
        return broadcastOnlineComponents[broadcastId]!!
    }

    /**
     * Removes only the live entry; the screen component and its status provider stay cached.
     */
    fun releaseBroadcastLiveComponent(broadcastId: Int) {
        broadcastLiveComponents.remove(broadcastId)
    }

    fun releaseBroadcastOnlineComponent(broadcastId: Int) {
        broadcastOnlineComponents.remove(broadcastId)
    }
}
