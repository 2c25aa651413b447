/*
 * Gson model for one playlist entry, mapping the target_* JSON keys onto shorter property names
 * plus a url.
 */
package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

class PlaylistAct {
    @SerializedName("target_id")
    var id = 0

    @SerializedName("target_type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("target_uuid")
    var uuid: String? = null
}
