/*
 * Retrofit endpoint that replaces a post by id with a PUT, sending the same request type used to
 * create channel posts and getting the entity back as untyped JSON.
 */
package ru.zalvero.interfaces

import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.zalvero.ng.engine.component.access.EntityResponse
import ru.zalvero.ng.model.server.CreateChannelPostRequest

interface PostEditApi {

    @PUT("post/{postId}")
    fun editPost(@Path("postId") postId: Int,
                 @Body channelPost: CreateChannelPostRequest): Single<EntityResponse<JsonObject>>
}
