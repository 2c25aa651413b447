/*
 * Four registration states, declared from upcoming, through available or unavailable, to ended.
 */
package ru.zalvero.ng.engine.component.contest.entityscreen

enum class RegistrationStatus {
    REGISTRATION_WILL_START_SOON,
    REGISTRATION_AVAILABLE,
    REGISTRATION_UNAVAILABLE,
    REGISTRATION_END
}
