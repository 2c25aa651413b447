/*
 * Extends Throwable directly with no message or cause set.
 */
package ru.zalvero.ng.engine.component.userpoint.qr

class NumberEqualsMyNumberException : Throwable()
