/*
 * Models counter phases: two countdown kinds carrying remaining time, plus ended and begun states.
 */
package ru.zalvero.ng.engine.component.timecounter.viewmode

import org.threeten.bp.Duration

sealed class CounterStatus {
    /**
     * Open so both countdowns share timeLeft.
     */
    open class CountdownStatus(val timeLeft: Duration) : CounterStatus()
    class CountBeforeStart(timeLeft: Duration) : CountdownStatus(timeLeft)
    class CountBeforeEnd(timeLeft: Duration) : CountdownStatus(timeLeft)
    object Ended : CounterStatus()
    object Begun : CounterStatus()
}
