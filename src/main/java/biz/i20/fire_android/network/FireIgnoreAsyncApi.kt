/*
 * Declares one Retrofit endpoint: a POST to fire/label, relative to the manager's base URL. It
 * sends CreateLabelRequest as the body and emits the created UserLabel.
 */
package biz.i20.fire_android.network

import biz.i20.fire_android.network.request.CreateLabelRequest
import biz.i20.fire_android.network.response.UserLabel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface FireIgnoreAsyncApi {

    @POST("fire/label")
    fun createLabel(@Body request : CreateLabelRequest) : Single<UserLabel>

}
