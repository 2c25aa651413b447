/*
 * BroadcastOnlineScope Dagger subcomponent whose only entry point is the online broadcast
 * presenter from BroadcastOnlineModule.
 */
package biz.i20.fire_android.feature.broadcast.di

import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter
import dagger.Subcomponent

@BroadcastOnlineScope
@Subcomponent(modules = [BroadcastOnlineModule::class])
interface BroadcastOnlineComponent {

    fun getBroadcastOnlinePresenter() : BroadcastOnlinePresenter
}
