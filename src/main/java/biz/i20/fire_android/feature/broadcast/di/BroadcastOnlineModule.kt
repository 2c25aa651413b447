/*
 * Dagger module that binds one broadcast id into both the online presenter and its interactor,
 * each created once per BroadcastOnlineScope component. The presenter receives the interactor this
 * module also provides, so both use the same id. The interactor implementation is assembled from
 * many services, with SharedPreferences wrapped in ActScreenCrudPreferences.
 */
package biz.i20.fire_android.feature.broadcast.di

import android.content.SharedPreferences
import biz.i20.fire_android.base.crud.ActScreenCrudPreferences
import biz.i20.fire_android.core.service.ActService
import biz.i20.fire_android.core.service.EmojiService
import biz.i20.fire_android.core.service.FiregramService
import biz.i20.fire_android.core.service.LabelService
import biz.i20.fire_android.core.service.usermanager.UserManager
import biz.i20.fire_android.core.util.time.TimeProvider
import biz.i20.fire_android.feature.actscreen.repository.EmojiRepository
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineInteractor
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineInteractorImpl
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlinePresenter
import biz.i20.fire_android.feature.broadcast.screen.BroadcastScreenInteractor
import biz.i20.fire_android.network.FireApi
import dagger.Module
import dagger.Provides
import ru.terrakok.cicerone.Router

/**
 * The id comes from the constructor; a component built with this module serves only that
 * broadcast.
 */
@Module
class BroadcastOnlineModule(private val broadcastId: Int) {

    /**
     * actInteractor resolves to the scoped BroadcastOnlineInteractorImpl provided below, shared
     * within the component.
     */
    @BroadcastOnlineScope
    @Provides
    fun provideBroadcastOnlinePresenter(
        api: ActService,
        actInteractor: BroadcastOnlineInteractor,
        router: Router,
        emojiService: EmojiService,
        userManager: UserManager
    ): BroadcastOnlinePresenter =
        BroadcastOnlinePresenter(broadcastId, api, actInteractor, router, emojiService, userManager)

    /**
     * Argument order differs from the parameter list: actService goes before labelService, and a
     * new preferences wrapper is built for each interactor.
     */
    @BroadcastOnlineScope
    @Provides
    fun provideBroadcastOnlineInteractor(
        firegramService: FiregramService,
        labelService: LabelService,
        userManager: UserManager,
        emojiRepository: EmojiRepository,
        actService: ActService,
        sharedPreferences: SharedPreferences,
        router: Router,
        broadcastScreenInteractor: BroadcastScreenInteractor,
        timeProvider: TimeProvider,
        fireApi: FireApi
    ): BroadcastOnlineInteractor =
        BroadcastOnlineInteractorImpl(
            broadcastId,
            firegramService,
            actService,
            labelService,
            ActScreenCrudPreferences(sharedPreferences),
            userManager,
            emojiRepository,
            broadcastScreenInteractor,
            timeProvider,
            fireApi
        )
}
