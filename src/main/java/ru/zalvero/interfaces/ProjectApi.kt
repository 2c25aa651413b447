/*
 * Retrofit endpoint for project info, wrapped in Response so callers can check status and headers.
 */
package ru.zalvero.interfaces

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import ru.zalvero.ng.model.server.DCInstance

interface ProjectApi {

    @GET("project/info")
    fun getProjectInfo(): Single<Response<DCInstance>>
}
