/*
 * Two values telling whether participation is present or absent.
 */
package ru.zalvero.ng.engine.component.contest.entityscreen

enum class ParticipationStatus { NOT_PARTICIPATING, PARTICIPATING }
