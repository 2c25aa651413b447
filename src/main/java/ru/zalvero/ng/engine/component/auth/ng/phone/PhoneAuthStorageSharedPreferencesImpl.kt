package ru.zalvero.ng.engine.component.auth.ng.phone

import com.chibatching.kotpref.KotprefModel
import com.pelnelor.phoneauth.PhoneAuthStorage

/**
 * Kotpref keeps these in SharedPreferences, so they survive app restarts.
 */
object PhoneAuthStorageSharedPreferencesImpl : KotprefModel(), PhoneAuthStorage {
    override var lastRequestedPhone by stringPref()
    override var timerStartedTime by longPref()
}
