/*
 * Extracts integer identifiers from QR text parsed as a URI whose scheme must equal the configured
 * prefix and whose host must be "content". One method reads the uniqueNumber query parameter; the
 * other validates through getZalveroUri and takes the second path segment. Rejected input raises
 * QRCodeFormatException.
 */
package ru.zalvero.ng.engine.component.userpoint.qr

import android.net.Uri
import ru.zalvero.ng.engine.manager.DCSettingsManager

object ZalveroUriParser {
    /**
     * Read from DCSettingsManager on every access, so a changed prefix affects the next parse.
     */
    private val qrPrefix: String
        get() = DCSettingsManager.getInstance().qrPrefix

    /** @throws QRCodeFormatException ошибки в префиксе QR-свойства */
    @Throws(
        QRCodeFormatException::class
    )
    fun parseUniqueNumberFromUri(text: String): Int {
        val zalveroUri = Uri.parse(text)

        if ((zalveroUri.scheme != qrPrefix || zalveroUri.host != "content")
            || !(zalveroUri.path?.contains("user") ?: false)
        ) {
            throw QRCodeFormatException()
        }

        // With path /user and ?uniqueNumber=42 this returns 42; a missing or non-integer value
        // such as "4a" falls through to the throw.
        zalveroUri.getQueryParameter("uniqueNumber")
            ?.takeIf { it.toIntOrNull() != null }
            ?.let { return it.toInt() }

        throw QRCodeFormatException()
    }

    /** @throws QRCodeFormatException ошибки в префиксе QR-свойства */
    @Throws(
        QRCodeFormatException::class
    )
    fun parseUserIdFromUri(text: String): Int {
        val zalveroUri = getZalveroUri(text)
        val pathSegments = zalveroUri.pathSegments

        // The path only has to contain "user" somewhere, so /user/17 gives segments [user, 17] and
        // returns 17, whatever segment 0 holds.
        if (!(zalveroUri.path?.contains("user") ?: false) || pathSegments.size < 2) {
            throw QRCodeFormatException()
        }
        val userId = pathSegments[1]

        if (userId.toIntOrNull() != null) {
            return userId.toInt()
        }

        throw QRCodeFormatException()
    }


    /** @throws QRCodeFormatException проблемы с парсингом*/
    @Throws(
        QRCodeFormatException::class
    )
    /**
     * Checks scheme and host but not path, leaving the path to callers.
     */
    fun getZalveroUri(text: String): Uri {
        val zalveroUri: Uri
        try {
            zalveroUri = Uri.parse(text)
        } catch (e: Exception) {
            throw QRCodeFormatException(e)
        }
        if (zalveroUri.scheme != qrPrefix || zalveroUri.host != "content") {
            throw QRCodeFormatException()
        }
        return zalveroUri
    }
}
