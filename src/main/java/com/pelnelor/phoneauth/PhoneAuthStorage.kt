/*
 * Stores the last phone number and the countdown start time, which PhoneAuthImpl reads to resume a
 * countdown.
 */
package com.pelnelor.phoneauth

interface PhoneAuthStorage {

    fun setLastRequestedPhone(phone: String)

    fun getLastRequestedPhone(): String

    fun setTimerStartedTime(value: Long)

    fun getTimerStartedTime(): Long
}
