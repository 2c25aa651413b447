/*
 * Shows a throwable as an error alert, and a null throwable shows nothing.
 */
package ru.zalvero.util

import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.network.NetworkException

object DCMessageManagerWrapper {

    @JvmStatic
    fun error(t: Throwable?) {
        if (t is NetworkException) {

            // The smart cast picks the NetworkException overload, which gets its message from the
            // wrapped throwable through NetworkUtils.
            error(t)
        } else t?.let { AlertManager.error(it.message) }
    }

    @JvmStatic
    fun error(t: NetworkException) {

        AlertManager.error(NetworkUtils.getErrorFromException(t.throwable))
    }
}
