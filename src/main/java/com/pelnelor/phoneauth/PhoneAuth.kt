/*
 * Defines a phone login contract: sendSms and login return Completables, while progress, error and
 * auth step are published as Observables of sealed states, with WaitingCode holding the phone and
 * the time remaining.
 */
package com.pelnelor.phoneauth

import io.reactivex.Completable
import io.reactivex.Observable

interface PhoneAuth {

    sealed class PhoneAuthState {
        object InputPhone : PhoneAuthState()
        data class WaitingCode(val timeRemaining: Long, val phone: String) : PhoneAuthState()
        object TimeExpired : PhoneAuthState()
    }

    sealed class ErrorState {
        object NoErrors : ErrorState()
        data class Error(val error: Throwable) : ErrorState()
    }

    sealed class ProgressState {
        object Visible : ProgressState()
        object Gone : ProgressState()
    }

    val progressState: Observable<ProgressState>
    val errorState: Observable<ErrorState>

    val phoneAuthState: Observable<PhoneAuthState>
    /**
     * Completes or fails through the returned Completable; state changes arrive on the
     * observables.
     */
    fun sendSms(phone: String): Completable
    fun changePhone()
    fun login(code: String): Completable

    interface LoginProcessor<T> {

        fun login(argument: T): Completable
    }

    companion object {
        const val DEFAULT_TIMER = 120L
    }
}
