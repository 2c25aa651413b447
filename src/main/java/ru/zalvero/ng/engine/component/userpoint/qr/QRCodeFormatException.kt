/*
 * ZalveroUriParser throws this for rejected input, sometimes wrapping the underlying cause.
 */
package ru.zalvero.ng.engine.component.userpoint.qr

class QRCodeFormatException(cause: Throwable? = null) : Throwable(cause)
