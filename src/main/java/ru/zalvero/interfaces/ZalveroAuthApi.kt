/*
 * Declares the Retrofit authentication endpoints for requesting a phone code, registering or
 * signing in through POST auth, and refreshing tokens through PUT auth.
 */
package ru.zalvero.interfaces

import io.reactivex.Single

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import ru.zalvero.model.server.instance.AuthorizeAction
import ru.zalvero.model.server.instance.AuthorizeAnswer
import ru.zalvero.model.server.instance.RefreshToken
import ru.zalvero.network.response.RequestCodeAnswer

interface ZalveroAuthApi {
    @GET("user/code")
    fun requestCode(@Query("phone_number") phone: String): Single<RequestCodeAnswer>

    @POST("auth")
    fun register(@Body authorizeAction: AuthorizeAction): Single<Response<AuthorizeAnswer>>

    @POST("auth")
    fun authorize(@Body authorizeAction: AuthorizeAction, @Query("mode") mode: String): Single<Response<AuthorizeAnswer>>

    /**
     * force=true is fixed in the path, so every call sends it beside the JSON body.
     */
    @POST("auth?force=true")
    fun authorizeForce(@Body authorizeAction: AuthorizeAction): Single<Response<AuthorizeAnswer>>

    /**
     * Returns a plain Call, not a Single, so nothing is sent until the caller executes or enqueues
     * it.
     */
    @PUT("auth")
    fun refreshToken(@Body refreshToken: RefreshToken): Call<AuthorizeAnswer>
}
