/*
 * Lets a Retrofit user-info response through only when its parsed body is not null.
 */
package ru.zalvero.ng.engine.component.broadcast

import io.reactivex.functions.Predicate

import retrofit2.Response

import ru.zalvero.ng.model.server.UserInfoResponse

internal object BodyPresentPredicate : Predicate<Response<UserInfoResponse>> {
    override fun test(v: Response<UserInfoResponse>) = v.body() != null
}
