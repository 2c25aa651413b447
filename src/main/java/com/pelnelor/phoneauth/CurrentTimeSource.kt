/*
 * Supplies the current time as a Long timestamp.
 */
package com.pelnelor.phoneauth

interface CurrentTimeSource {
    fun getCurrentTimestamp(): Long
}
