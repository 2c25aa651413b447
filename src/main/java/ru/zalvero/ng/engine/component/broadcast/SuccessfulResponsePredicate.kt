/*
 * Lets a Retrofit user-info response through only when isSuccessful holds, meaning its HTTP status
 * is in the range 200 to 299.
 */
package ru.zalvero.ng.engine.component.broadcast

import io.reactivex.functions.Predicate

import retrofit2.Response

import ru.zalvero.ng.model.server.UserInfoResponse

internal object SuccessfulResponsePredicate : Predicate<Response<UserInfoResponse>> {
    override fun test(response: Response<UserInfoResponse>) = response.isSuccessful
}
