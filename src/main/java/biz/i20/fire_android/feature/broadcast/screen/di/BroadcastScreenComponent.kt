/*
 * Dagger subcomponent for one broadcast screen, scoped to BroadcastScreenScope and built from
 * BroadcastScreenModule. It creates child components for the live and online fragments, injects
 * the screen and live presenters, and exposes interactors and providers to any code holding the
 * component. All module providers are scoped, so each getter returns the same instance for the
 * life of the component.
 */
package biz.i20.fire_android.feature.broadcast.screen.di

import biz.i20.fire_android.feature.broadcast.di.BroadcastLiveComponent
import biz.i20.fire_android.feature.broadcast.di.BroadcastLiveModule
import biz.i20.fire_android.feature.broadcast.di.BroadcastOnlineComponent
import biz.i20.fire_android.feature.broadcast.di.BroadcastOnlineModule
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter
import biz.i20.fire_android.feature.broadcast.provider.BroadcastStatusProvider
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenPresenter
import biz.i20.fire_android.feature.firebutton.button.model.ControlInteractor
import biz.i20.fire_android.feature.firebutton.button.model.CurrentBroadcastProvider
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor

import dagger.Subcomponent

@Subcomponent(modules = [BroadcastScreenModule::class])
@BroadcastScreenScope
interface BroadcastScreenComponent {
    /**
     * Child components inherit every binding here, so objects in the live and online modules can
     * depend on this screen's scoped interactors and providers.
     */
    fun getBroadcastLiveComponent(module: BroadcastLiveModule): BroadcastLiveComponent

    fun getBroadcastOnlineComponent(module: BroadcastOnlineModule): BroadcastOnlineComponent

    /**
     * Fills the presenter's injected fields and must run before the presenter uses them.
     */
    fun inject(presenter: BroadcastLivePresenter)

    fun inject(presenter: BroadcastScreenPresenter)

    fun provideFireButtonInteractor(): FireButtonInteractor

    fun provideFireButtonCommentsInteractor(): FireButtonCommentsInteractor

    fun provideCurrentBroadcastProvider(): CurrentBroadcastProvider

    fun provideControlInteractor(): ControlInteractor

    fun provideBroadcastStatusProvider(): BroadcastStatusProvider
}
