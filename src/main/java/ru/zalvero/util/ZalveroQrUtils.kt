/*
 * Builds a user's personal QR string as a URI made of a scheme prefix, the users content path, the
 * user id and an optional uniqueNumber query parameter.
 */
package ru.zalvero.util

import android.net.Uri

import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.engine.manager.DCUserManager

object ZalveroQrUtils {

    /**
     * The defaults are read on each call from DCSettingsManager and DCUserManager, so a caller can
     * pass any part to build a code for other values.
     */
    fun computePersonalQr(
        qrPrefix: String = computeProjectQr(),
        userId: Int = computePersonalId(),
        uniqueNumber: Int? = computeUniqueNumber()
    ): String {

        with(Uri.Builder()) {
            scheme(qrPrefix)
            appendEncodedPath("/content/users")
            appendEncodedPath("/$userId")
            // When uniqueNumber is null, the query parameter is left out entirely.
            uniqueNumber?.let { appendQueryParameter("uniqueNumber", uniqueNumber.toString()) }
            return build().toString()
        }
    }

    private fun computeProjectQr(): String =
        DCSettingsManager.getInstance().qrPrefix

    private fun computePersonalId(): Int =
        DCUserManager.getUserId()

    private fun computeUniqueNumber(): Int? =
        DCUserManager.getMyUniqueNumber()
}
