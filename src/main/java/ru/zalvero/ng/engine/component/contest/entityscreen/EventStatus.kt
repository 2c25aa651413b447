/*
 * The three phases of an event, declared from before start to finish.
 */
package ru.zalvero.ng.engine.component.contest.entityscreen

enum class EventStatus { NOT_STARTED, GOING, ENDED }
