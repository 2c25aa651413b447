/*
 * Marks whether the meeting screen creates or edits an event.
 */
package ru.zalvero.ng.engine.component.meeting.create

enum class ScreenState { CREATE, EDIT }
