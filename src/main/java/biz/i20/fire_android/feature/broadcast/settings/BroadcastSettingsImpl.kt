/*
 * Keeps the start screen mode in private SharedPreferences, written as the enum constant name so
 * byName can read it back.
 */
package biz.i20.fire_android.feature.broadcast.settings

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class BroadcastSettingsImpl @Inject constructor(context: Context) : BroadcastSettings {


    private val preferences :SharedPreferences

    init {
        preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
    }

    override fun getStartScreenMode(): BroadcastSettings.BroadcastScreenMode {
        // A missing key yields the empty default, byName returns null for it, and the result falls
        // back to LIVE.
        return BroadcastSettings.BroadcastScreenMode.byName(preferences.getString(START_SCREEN_MODE, "")!!)?:BroadcastSettings.BroadcastScreenMode.LIVE
    }

    override fun setStartScreenMode(screenMode: BroadcastSettings.BroadcastScreenMode) {
        preferences
                .edit()
                .putString(START_SCREEN_MODE, screenMode.name)
                .apply()
    }

    companion object {

        private val START_SCREEN_MODE = "START_SCREEN_MODE"
        private val TAG = "BroadcastSettings"

    }

}
