/*
 * Saves the phone-auth state in SharedPreferences through Kotpref delegates, so it outlives the
 * process: the last phone a code was requested for and when the resend timer started.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import com.chibatching.kotpref.KotprefModel
import com.pelnelor.phoneauth.PhoneAuthStorage

object PhoneAuthStorageSharedPreferencesImpl : KotprefModel(), PhoneAuthStorage {
    private var lastRequestedPhoneValue by stringPref(key = "lastRequestedPhone")
    private var timerStartedTimeValue by longPref(key = "timerStartedTime")

    override fun setLastRequestedPhone(phone: String) { lastRequestedPhoneValue = phone }
    override fun getLastRequestedPhone() = lastRequestedPhoneValue
    override fun setTimerStartedTime(value: Long) { timerStartedTimeValue = value }
    override fun getTimerStartedTime() = timerStartedTimeValue
}
