/*
 * Online-broadcast fragment that behaves like BroadcastOnlineVm except for one step. After the
 * base init, it hides the switcher container when DCSettingsManager's showInHallScreenOnBroadcast
 * is false. newInstance builds its arguments with the base class helper from the act id.
 */
package ru.zalvero.ng.engine.fireto.broadcast

import android.os.Bundle
import android.view.View
import biz.i20.fire_android.feature.broadcast.online.BroadcastOnlineVm
import ru.zalvero.ng.engine.manager.DCSettingsManager

class ZalveroBroadcastOnlineVm: BroadcastOnlineVm() {

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        if (!DCSettingsManager.instance.showInHallScreenOnBroadcast) {
            itemBinding.switcherContainer.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(actId: Int): ZalveroBroadcastOnlineVm =
            ZalveroBroadcastOnlineVm().apply {
                arguments = BroadcastOnlineVm.getArguments(actId)
            }
    }
}
