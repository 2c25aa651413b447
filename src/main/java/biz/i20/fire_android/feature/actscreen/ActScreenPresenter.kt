/*
 * Creates the act screen's presenter. On construction it injects its router through a component
 * built from the given act info, then makes that act the navigation root.
 */
package biz.i20.fire_android.feature.actscreen

import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.component.BasePresenter
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import ru.terrakok.cicerone.Router

@InjectViewState
class ActScreenPresenter(actInfo: ActExtendedInfo) : BasePresenter<ActScreenView>() {

    @Inject
    lateinit var router: Router

    init {
        inject(actInfo)
    }

    private fun inject(actInfo: ActExtendedInfo) {
        FireApplication.getInjector().getActScreenComponent(actInfo).inject(this)
        // This must come after inject(this), because router is lateinit and reading it earlier
        // throws; newRootScreen replaces the navigation chain with the "ACT" screen and passes it
        // actInfo.
        router.newRootScreen("ACT", actInfo)
    }


}
