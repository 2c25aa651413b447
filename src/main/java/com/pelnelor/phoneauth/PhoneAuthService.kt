/*
 * Backend calls for sending an SMS and checking a code, plus the countdown length.
 */
package com.pelnelor.phoneauth

import io.reactivex.Completable
import io.reactivex.Single

interface PhoneAuthService<T> {

    fun sendCode(code: String): Single<T>

    fun sendSms(phone: String): Completable

    fun getTimerDuration(): Long
}
