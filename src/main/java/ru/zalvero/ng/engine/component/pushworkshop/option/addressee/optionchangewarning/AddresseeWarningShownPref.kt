/*
 * Stores one flag in a private shared-preferences file, marking that the addressee warning should
 * no longer be shown. The property reads and writes it through getBool and save.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.addressee.optionchangewarning

import android.content.Context
import ru.zalvero.ZalveroApplication
import ru.zalvero.base.crud.PreferencesWrapper

class AddresseeWarningShownPref :
    PreferencesWrapper(ZalveroApplication.getInstance().getSharedPreferences("AddresseeWarningShownPref", Context.MODE_PRIVATE)) {

    companion object {
        private const val PREF_SHOWN = "PREF_SHOWN"
    }

    var isShown: Boolean
        get() = getBool(PREF_SHOWN)
        set(value) = save(PREF_SHOWN, value)
}
