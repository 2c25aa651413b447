/*
 * On first view attach, wraps each table-of-contents entry of the act in an ActScene and sends the
 * items and the act title to the view state. A null meta or table of contents gives an empty list.
 * A click navigates with the item's extended act info.
 */
package ru.zalvero.ng.engine.component.actscenes

import biz.i20.fire_android.base.component.BasePresenter
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActListItemInfo
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActScene
import biz.i20.fire_android.network.response.ActInfo

import com.arellomobile.mvp.InjectViewState

@InjectViewState
class ActScenesPresenter(private val actInfo: ActInfo) : BasePresenter<ActScenesView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val items = actInfo.meta?.tableOfContents.orEmpty()
                .map { ActScene(actInfo, it) }
        viewState.setData(items)
        viewState.setTitle(actInfo.title)
    }

    fun onClick(item: ActListItemInfo) {
        viewState.goToAct(item.toActInfoExtended())
    }
}
