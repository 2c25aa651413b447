/*
 * Takes the start screen mode from the application-wide FireApplication instance instead of
 * storage and ignores writes, so the setter never changes what the getter returns.
 */
package biz.i20.fire_android.feature.broadcast.settings

import biz.i20.fire_android.application.FireApplication

import javax.inject.Inject

class ZalveroBroadcastSettingsImpl @Inject constructor() : BroadcastSettings {

    override fun getStartScreenMode(): BroadcastSettings.BroadcastScreenMode {
        return FireApplication.getInstance().getBroadcastScreenMode();
    }

    override fun setStartScreenMode(screenMode: BroadcastSettings.BroadcastScreenMode) {
        //Здесь ничего не нужно настраивать
    }

}
