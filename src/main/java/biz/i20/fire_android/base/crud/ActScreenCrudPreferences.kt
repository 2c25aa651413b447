/*
 * Keeps one boolean preference, the fire tooltip flag, in the given SharedPreferences through
 * PreferencesWrapper.
 */
package biz.i20.fire_android.base.crud

import android.content.SharedPreferences

class ActScreenCrudPreferences(sharedPreferences: SharedPreferences?) : PreferencesWrapper(sharedPreferences) {
    private val NEED_SHOW_FIRE_TOOLTIP = "NEED_SHOW_FIRE_TOOLTIP"

    fun needShowFireTooltip(): Boolean {
        // Passes true as the fallback, so a flag that was never saved reads as true.
        return getBool(NEED_SHOW_FIRE_TOOLTIP, true)
    }

    fun setNeedShowFireTooltip(needToShow: Boolean) {
        save(NEED_SHOW_FIRE_TOOLTIP, needToShow)
    }
}
