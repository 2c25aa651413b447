/*
 * Supplies the current time as a raw value and in seconds.
 */
package biz.i20.fire_android.core.util.time

interface TimeProvider {
    val currentTime: Long
    fun getCurrentTimeSeconds(): Long
}
