/*
 * Dagger module that passes one broadcast id into the live presenter, which Dagger builds from the
 * injected interactors and Router once per BroadcastLiveScope component.
 */
package biz.i20.fire_android.feature.broadcast.di

import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractor
import biz.i20.fire_android.feature.broadcast.live.BroadcastLivePresenter
import biz.i20.fire_android.feature.firebutton.button.model.ControlInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router

/**
 * broadcastId is fixed when the module is constructed, so each component built with it serves one
 * broadcast.
 */
@Module
class BroadcastLiveModule(private val broadcastId: Int) {

    /**
     * The id goes first, ahead of the injected dependencies, as the presenter constructor expects.
     */
    @BroadcastLiveScope
    @Provides
    fun provideBroadcastLivePresenter(
        buttonInteractor: FireButtonInteractor,
        commentsInteractor: FireButtonCommentsInteractor,
        interactor: BroadcastLiveInteractor,
        controlInteractor: ControlInteractor,
        router: Router
    ): BroadcastLivePresenter =
        BroadcastLivePresenter(broadcastId, buttonInteractor, commentsInteractor, interactor, controlInteractor, router)

}
