/*
 * Extends Throwable directly, optionally wrapping a cause; no message is set.
 */
package ru.zalvero.ng.engine.component.userpoint.qr

class UnknownEntityException(cause: Throwable? = null) : Throwable(cause)
