/*
 * Dagger subcomponent under BroadcastLiveScope that exposes the live-broadcast presenter, its
 * interactors and the Router. Only the presenter comes from BroadcastLiveModule; the other getters
 * resolve through bindings outside it.
 */
package biz.i20.fire_android.feature.broadcast.di

import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractor
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter
import biz.i20.fire_android.feature.firebutton.button.model.ControlInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import dagger.Subcomponent
import ru.terrakok.cicerone.Router

@BroadcastLiveScope
@Subcomponent(modules = [BroadcastLiveModule::class])
interface BroadcastLiveComponent {

    /**
     * Scoped, so repeated calls on one component return the same presenter instance.
     */
    fun getBroadcastLivePresenter(): BroadcastLivePresenter
    fun getBroadcastLiveInteractor(): BroadcastLiveInteractor

    fun getControlInteractor(): ControlInteractor

    fun getRouter(): Router

    fun getFireButtonInteractor(): FireButtonInteractor

    fun getFireButtonCommentsInteractor(): FireButtonCommentsInteractor
}
