/*
 * Thrown when a poll's selected choices exceed its maximum, carrying both counts.
 */
package ru.zalvero.ng.engine.component.vote.exception

class MaxChoicesExceedException(
        val pollName: String,
        val selectedChoices: Int,
        val maxChoices: Int
) : IllegalStateException() {

    companion object {
        const val CODE = 40302
    }
}
