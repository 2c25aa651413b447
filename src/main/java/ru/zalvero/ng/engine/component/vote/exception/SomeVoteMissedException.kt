/*
 * A plain RuntimeException subtype with no fields or message of its own.
 */
package ru.zalvero.ng.engine.component.vote.exception

class SomeVoteMissedException : RuntimeException()
