/*
 * Persists the phone verification token as a string preference through Kotpref.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

import com.chibatching.kotpref.KotprefModel

object SmsRuPhoneAuthStorageSharedPreferencesImpl : KotprefModel(), SmsRuPhoneAuthStorage {
    override var verificationToken by stringPref()
}
