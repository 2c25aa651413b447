/*
 * Describes a list's loading state, with an optional Throwable carried alongside it.
 */
package ru.zalvero.ng.engine.manager.protobrain

data class ListState(
        val state: State,
        val err: Throwable? = null
) {
    enum class State{
        DATA,
        PROGRESS,
        PROGRESS_PAGE,
        ERROR,
        ERROR_PAGE,
        EMPTY
    }
}
