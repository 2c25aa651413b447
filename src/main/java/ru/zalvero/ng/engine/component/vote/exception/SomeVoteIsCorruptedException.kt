/*
 * An IllegalStateException subtype with no fields or message of its own.
 */
package ru.zalvero.ng.engine.component.vote.exception

class SomeVoteIsCorruptedException : IllegalStateException()
