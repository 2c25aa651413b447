/*
 * Gson model for one scene of an act, placed by a fractional position ratio and tagged with a type
 * string.
 */
package biz.i20.fire_android.network.response

import com.google.gson.annotations.SerializedName

class Scene {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("act_id")
    var actId: Int = 0

    @SerializedName("position_ratio")
    var positionRatio: Float = 0.toFloat()

    @SerializedName("type")
    var type: String = ""
}
