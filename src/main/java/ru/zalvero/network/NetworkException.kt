/*
 * Wraps a failure with the server's error reply, exposing its code (0 when absent) and its
 * message.
 */
package ru.zalvero.network

import ru.zalvero.network.response.ServerResponse

class NetworkException(
    val throwable: Throwable?,
    val response: ServerResponse?
) : RuntimeException(throwable) {

    val code: Int
        get() = response?.getError()?.getCode() ?: 0

    override val message: String?
        get() = response?.getError()?.getMessage()
}
