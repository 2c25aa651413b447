/*
 * BroadcastScope Dagger subcomponent using BroadcastModule; it creates BroadcastScreenComponent
 * children.
 */
package biz.i20.fire_android.feature.broadcast.di

import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenComponent
import biz.i20.fire_android.feature.broadcast.screen.di.BroadcastScreenModule
import dagger.Subcomponent

@BroadcastScope
@Subcomponent(modules = [BroadcastModule::class])
interface BroadcastComponent {

    /**
     * Each call builds a child component from the given module.
     */
    fun getBroadcastComponent(target: BroadcastScreenModule) : BroadcastScreenComponent
}
