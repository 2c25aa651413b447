/*
 * Thrown to signal that registration was canceled; it carries no message.
 */
package ru.zalvero.ng.engine.component.auth.registration.exception

class RegistrationCanceled : RuntimeException()
