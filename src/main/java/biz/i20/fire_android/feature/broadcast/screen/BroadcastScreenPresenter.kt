/*
 * Drives the broadcast screen. On creation it injects its dependencies from a component scoped to
 * the broadcast id, then subscribes to two interactor streams. Orientation values go to the view
 * state on the main thread. Any open-broadcast error event, or a failure of that stream, shows an
 * error message and leaves the screen. The same component is released when the presenter is
 * destroyed.
 */
package biz.i20.fire_android.feature.broadcast.screen

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.component.BasePresenter
import biz.i20.fire_android.base.util.extentions.addTo
import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.terrakok.cicerone.Router
import timber.log.Timber
import javax.inject.Inject

@InjectViewState
class BroadcastScreenPresenter(private val broadcastId: Int) : BasePresenter<BroadcastScreenView>() {

    @Inject
    lateinit var interactor: BroadcastScreenInteractor
    @Inject
    lateinit var router: Router

    /**
     * Injection must come before both subscriptions, because they read the lateinit interactor,
     * which throws if it is read before being set.
     */
    init {
        FireApplication.getInjector().getBroadcastScreenComponent(broadcastId).inject(this)

        subscribeToScreenOrientation()
        subscribeToOpenBroadcastError()
    }

    private fun subscribeToScreenOrientation() {
        interactor.getScreenOrientation()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            viewState.setOrientation(it)
                        },
                        Timber::e
                )
                .addTo(compositeSubscription)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the component under the same broadcastId used for injection in init.
        FireApplication.getInjector().releaseBroadcastScreenComponent(broadcastId)
    }

    private fun subscribeToOpenBroadcastError() {
        interactor.getOpenBroadcastError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { showOpenBroadcastError() },
                        { showOpenBroadcastError() }
                )
                .addTo(compositeSubscription)
    }

    private fun showOpenBroadcastError() {
        viewState.showOpenActErrorMessage()
        router.exit()
    }
}
