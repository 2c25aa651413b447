/*
 * Retrofit endpoint that fetches Android static images for a given screen density as an unparsed
 * response body.
 */
package ru.zalvero.interfaces

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ImagesApi {

    @GET("static/images?platform=android")
    fun getImages(@Query("density") density: Float): Single<Response<ResponseBody>>
}
