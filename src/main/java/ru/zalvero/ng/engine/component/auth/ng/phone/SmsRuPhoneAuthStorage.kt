/*
 * Holds the token that SmsRuPhoneAuthService writes in sendSms and reads in sendCode.
 */
package ru.zalvero.ng.engine.component.auth.ng.phone

interface SmsRuPhoneAuthStorage {
    var verificationToken: String
}
