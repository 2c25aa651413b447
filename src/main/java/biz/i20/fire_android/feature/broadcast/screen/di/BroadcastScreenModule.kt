/*
 * Supplies the bindings for one broadcast screen, keyed by the id passed to the constructor. A
 * single BroadcastLiveInteractorImpl serves as BroadcastLiveInteractor, FireButtonInteractor,
 * FireButtonCommentsInteractor and ControlInteractor. A single BroadcastScreenInteractorImpl
 * serves as BroadcastScreenInteractor and CurrentBroadcastProvider. Since every provider is
 * scoped, these interfaces share the same objects, and so their state, within one component. The
 * live interactor takes the screen interactor as both of its interfaces, so Dagger builds the
 * screen interactor first.
 */
package biz.i20.fire_android.feature.broadcast.screen.di

import biz.i20.fire_android.core.service.BroadcastService
import biz.i20.fire_android.core.service.EmojiService
import biz.i20.fire_android.core.service.FiregramService
import biz.i20.fire_android.core.service.LabelService
import biz.i20.fire_android.core.service.usermanager.UserManager
import biz.i20.fire_android.core.util.time.TimeProvider
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractor
import biz.i20.fire_android.feature.broadcast.live.BroadcastLiveInteractorImpl
import biz.i20.fire_android.feature.broadcast.provider.BroadcastStatusProvider
import biz.i20.fire_android.feature.broadcast.provider.BroadcastStatusProviderImpl
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractor
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractorImpl
import biz.i20.fire_android.feature.broadcast.settings.BroadcastSettings
import biz.i20.fire_android.feature.firebutton.button.model.ControlInteractor
import biz.i20.fire_android.feature.firebutton.button.model.CurrentBroadcastProvider
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonCommentsInteractor
import biz.i20.fire_android.feature.firebutton.button.model.FireButtonInteractor
import biz.i20.fire_android.network.FireApi

import dagger.Module
import dagger.Provides

import ru.terrakok.cicerone.Router

@Module
class BroadcastScreenModule(private val broadcastId: Int) {

    @BroadcastScreenScope
    @Provides
    fun provideBroadcastLiveInteractor(impl: BroadcastLiveInteractorImpl): BroadcastLiveInteractor {
        return impl
    }

    @BroadcastScreenScope
    @Provides
    fun provideFireButtonInteractor(impl: BroadcastLiveInteractorImpl): FireButtonInteractor {
        return impl
    }

    @BroadcastScreenScope
    @Provides
    fun provideFireButtonCommentsInteractor(impl: BroadcastLiveInteractorImpl): FireButtonCommentsInteractor {
        return impl
    }

    @BroadcastScreenScope
    @Provides
    fun provideCurrentBroadcastProvider(impl: BroadcastScreenInteractorImpl): CurrentBroadcastProvider {
        return impl
    }

    @BroadcastScreenScope
    @Provides
    fun provideControlInteractor(impl: BroadcastLiveInteractorImpl): ControlInteractor {
        return impl
    }

    @BroadcastScreenScope
    @Provides
    fun provideBroadcastLiveInteractorImpl(
        labelService: LabelService,
        timeProvider: TimeProvider,
        emojiService: EmojiService,
        firegramService: FiregramService,
        broadcastProvider: CurrentBroadcastProvider,
        router: Router,
        userManager: UserManager,
        broadcastStatusProvider: BroadcastStatusProvider,
        emojiRepository: EmojiRepository,
        broadcastScreenInteractor: BroadcastScreenInteractor
    ): BroadcastLiveInteractorImpl {
        // The arguments are in the constructor's order, not the parameter order above, and
        // broadcastProvider comes first; keep this order if the constructor changes.
        return BroadcastLiveInteractorImpl(
            broadcastProvider,
            labelService,
            firegramService,
            timeProvider,
            emojiService,
            router,
            userManager,
            broadcastStatusProvider,
            emojiRepository,
            broadcastScreenInteractor
        )
    }

    @BroadcastScreenScope
    @Provides
    fun provideBroadcastScreenInteractorImpl(
        broadcastService: BroadcastService,
        broadcastSettings: BroadcastSettings,
        router: Router,
        firegramService: FiregramService
    ): BroadcastScreenInteractorImpl {
        // The module's broadcastId is passed here, so the screen interactor and everything that
        // reads CurrentBroadcastProvider refer to the broadcast this module was built for.
        return BroadcastScreenInteractorImpl(
            broadcastId,
            broadcastService,
            broadcastSettings,
            router,
            firegramService
        )
    }

    @BroadcastScreenScope
    @Provides
    fun provideBroadcastScreenInteractor(impl: BroadcastScreenInteractorImpl): BroadcastScreenInteractor{
        return impl
    }

    @BroadcastScreenScope
    @Provides
    fun provideBroadcastStatusProvider(api: FireApi): BroadcastStatusProvider {
        // Uses the same broadcastId as the screen interactor, so status checks and screen data
        // concern one broadcast.
        return BroadcastStatusProviderImpl(broadcastId, api)
    }
}
