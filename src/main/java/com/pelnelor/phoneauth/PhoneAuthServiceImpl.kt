/*
 * Base service whose countdown length defaults to PhoneAuth.DEFAULT_TIMER, with subclasses
 * supplying the calls.
 */
package com.pelnelor.phoneauth

abstract class PhoneAuthServiceImpl<T> : PhoneAuthService<T> {

    override fun getTimerDuration(): Long = PhoneAuth.DEFAULT_TIMER
}
