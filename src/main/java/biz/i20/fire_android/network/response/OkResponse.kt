/*
 * Server response holding only a status string, which stays empty when the key is absent.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

class OkResponse : ServerResponse() {

    @SerializedName("status")
    var status: String = ""

}
