package ru.zalvero.util.kotlin

import io.reactivex.Single
import ru.zalvero.network.NetworkException
import ru.zalvero.network.response.ServerResponse

/**
 * A response that carries an error object fails the stream with a NetworkException holding that
 * response; any other failure is wrapped in a NetworkException holding the cause.
 */
fun <T : ServerResponse> Single<T>.throwErrorsIfExists(): Single<T> =
    map { response ->
        if (response.error != null) throw NetworkException(null, response)
        response
    }.onErrorResumeNext { error: Throwable ->
        Single.error(error as? NetworkException ?: NetworkException(error, null))
    }
