/*
 * Retrofit endpoints that list media boxes and start or stop a stream on one box, each returning
 * an RxJava Single that emits the parsed response once or fails with an error.
 */
package ru.zalvero.interfaces

import biz.i20.fire_android.base.network.ListResponse
import biz.i20.fire_android.base.network.ServerResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.zalvero.ng.engine.component.fireto.mediabox.CreateStreamRequest
import ru.zalvero.ng.engine.component.fireto.mediabox.MediaBox

interface FireToApi {

    @GET("mediabox/list")
    fun getMediaBoxes(): Single<ListResponse<MediaBox>>

    /**
     * The box id fills the path segment, and the request is serialized as the JSON body.
     */
    @POST("mediabox/{box_id}/stream/start")
    fun startStream(@Path("box_id") boxId: Int, @Body request: CreateStreamRequest): Single<ServerResponse>

    @POST("mediabox/{box_id}/stream/stop")
    fun stopStream(@Path("box_id") boxId: Int): Single<ServerResponse>
}
