/*
 * Takes the parsed body out of a Retrofit user-info response. The body can be null, for example on
 * an unsuccessful response, and BodyPresentPredicate tests for the non-null case.
 */
package ru.zalvero.ng.engine.component.broadcast

import io.reactivex.functions.Function

import retrofit2.Response

import ru.zalvero.ng.model.server.UserInfoResponse

internal object UserInfoBodyFunction : Function<Response<UserInfoResponse>, UserInfoResponse?> {
    override fun apply(response: Response<UserInfoResponse>) = response.body()
}
