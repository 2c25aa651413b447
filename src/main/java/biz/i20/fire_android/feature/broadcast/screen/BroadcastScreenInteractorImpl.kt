/*
 * Loads one broadcast by id into a cached stream and, on its first value, routes to the act screen
 * for non-live broadcasts or to the online or live screen picked from saved settings. Switcher
 * clicks replace the screen, push the matching orientation and save the choice for later openings.
 * Creation events from one child screen are relayed as reload signals to the other, and the user's
 * labels are fetched for the loaded broadcast.
 */
package biz.i20.fire_android.feature.broadcast.screen

import android.content.pm.ActivityInfo
import biz.i20.fire_android.core.service.BroadcastService
import biz.i20.fire_android.core.service.FiregramService
import biz.i20.fire_android.feature.broadcast.settings.BroadcastSettings
import biz.i20.fire_android.feature.firebutton.button.model.CurrentBroadcastProvider
import biz.i20.fire_android.network.response.ActInfo
import biz.i20.fire_android.network.response.UserLabel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.terrakok.cicerone.Router
import timber.log.Timber

class BroadcastScreenInteractorImpl(
    private val broadcastId: Int,
    private val broadcastService: BroadcastService,
    private val broadcastSettings: BroadcastSettings,
    private val router: Router,
    internal val firegramService: FiregramService,
) : BroadcastScreenInteractor, CurrentBroadcastProvider {

    /**
     * replay(1).autoConnect() lets the first subscriber start the one getBroadcast request, and
     * later subscribers get the cached act, or the cached error, with no new request.
     */
    private val broadcastObservable by lazy {
        broadcastService.getBroadcast(broadcastId)
            .map { it.act }
            .toObservable()
            .replay(1)
            .autoConnect()
    }

    // Labels are fetched again whenever updateLabelsObservable emits after completion
    private val myLabelsObservable by lazy {
        // Each repeat resubscribes to currentBroadcast, which replays its cached act, so only
        // getFireBarInfo is requested again.
        currentBroadcast
            .map { it.id }
            .flatMapSingle { firegramService.getFireBarInfo(it) }.repeatWhen { updateLabelsObservable.hide() }
            .map { it.userLabels }
            .replay(1)
            .autoConnect()
    }

    /**
     * Internal, so other code in the module can emit here to trigger a label refetch.
     */
    internal val updateLabelsObservable = BehaviorSubject.create<Unit>()

    /**
     * Must be set up before the init block uses it, since property initializers and init blocks
     * run in source order.
     */
    private val screenOrientationSubject = BehaviorSubject.create<Int>()
    private val openBroadcastErrorSubject = PublishSubject.create<Unit>()

    override val currentBroadcast: Observable<ActInfo> get() {
        return broadcastObservable
    }

    override fun getMyLabels(): Observable<List<UserLabel>> {
        return myLabelsObservable.hide()
    }

    // Opens the start screen once the broadcast is loaded
    init {
        currentBroadcast
            .firstElement()
            .subscribe({ info ->
                if (!info.isLiveBroadcast) {
                    // Non-live broadcasts replace the current screen with the act screen and emit
                    // no orientation.
                    router.replaceScreen("ACT_SCREEN", info.toActInfoExtended())
                } else {
                    when (broadcastSettings.getStartScreenMode()) {
                        // newRootScreen clears the stack so the chosen screen becomes the root;
                        // unspecified orientation lets the device rotate, while live locks
                        // portrait.
                        BroadcastSettings.BroadcastScreenMode.ONLINE -> {
                            screenOrientationSubject.onNext(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            router.newRootScreen(
                                "BROADCAST_ONLINE",
                                broadcastId
                            )
                        }
                        BroadcastSettings.BroadcastScreenMode.LIVE -> {
                            screenOrientationSubject.onNext(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            router.newRootScreen(
                                "BROADCAST_LIVE",
                                broadcastId
                            )
                        }
                    }
                }
            }, {
                // A PublishSubject keeps nothing, so only subscribers already attached when
                // loading fails get this signal.
                openBroadcastErrorSubject.onNext(Unit)
                Timber.e(it)
            })
    }

    private val needReloadOnlineSubject = PublishSubject.create<Unit>()
    private val needReloadLiveSubject = PublishSubject.create<Unit>()

    override fun switcherOnlineClicked() {
        // The saved mode makes the next opening of a live broadcast start on this screen.
        router.replaceScreen("BROADCAST_ONLINE", broadcastId)
        screenOrientationSubject.onNext(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        broadcastSettings.setStartScreenMode(BroadcastSettings.BroadcastScreenMode.ONLINE)
    }

    override fun switcherLiveClicked() {
        router.replaceScreen("BROADCAST_LIVE", broadcastId)
        screenOrientationSubject.onNext(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        broadcastSettings.setStartScreenMode(BroadcastSettings.BroadcastScreenMode.LIVE)
    }

    override fun commentOnLiveScreenCreated() {
        // A comment created on the live screen goes to subscribers of
        // needReloadCommentsOnOnlineScreen; labelOnOnlineScreenCreated does the same toward the
        // live screen.
        needReloadOnlineSubject.onNext(Unit)
    }

    override fun labelOnOnlineScreenCreated() {
        needReloadLiveSubject.onNext(Unit)
    }

    override fun needReloadLabelsCountOnLiveScreen(): Observable<Unit> {
        return needReloadLiveSubject.hide()
    }

    override fun needReloadCommentsOnOnlineScreen(): Observable<Unit> {
        return needReloadOnlineSubject.hide()
    }

    override fun getScreenOrientation(): Observable<Int> {
        // The BehaviorSubject gives new subscribers the last orientation, and distinctUntilChanged
        // drops repeats, so two live clicks yield one PORTRAIT value.
        return screenOrientationSubject.distinctUntilChanged()
    }

    override fun getOpenBroadcastError(): Observable<Unit> {
        return openBroadcastErrorSubject.hide()
    }
}
