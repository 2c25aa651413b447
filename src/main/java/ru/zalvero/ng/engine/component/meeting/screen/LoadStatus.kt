/*
 * Two-value status separating data still being loaded from data ready for display.
 */
package ru.zalvero.ng.engine.component.meeting.screen

enum class LoadStatus {
    LOADING,
    READY
}
