/*
 * Gson-mapped server response holding a client's numeric id and fingerprint, which keep their
 * defaults when absent.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

open class PlatformClient : ServerResponse() {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("fingerprint")
    var fingerprint: String = ""
}
