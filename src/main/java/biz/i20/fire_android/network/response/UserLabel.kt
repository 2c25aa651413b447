/*
 * Gson-mapped server response for a user label on a data layer, linking profile and platform
 * client ids with a position, an optional emoji, a comment, a type and a creation value.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

class UserLabel : ServerResponse() {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("profile_id")
    var profileId: Int = 0

    @SerializedName("data_layer_id")
    var dataLayerId: Int = 0

    @SerializedName("platform_client_id")
    var platformClientId: Int = 0

    /**
     * Read from the JSON key "position".
     */
    @SerializedName("position")
    var positionSeconds: Int = 0

    @SerializedName("emoji")
    var emoji: String? = null

    @SerializedName("comment")
    var comment: String = ""

    @SerializedName("type")
    var type: String = ""

    /**
     * A Long, so it holds values beyond Int range.
     */
    @SerializedName("created")
    var created: Long = 0
}
