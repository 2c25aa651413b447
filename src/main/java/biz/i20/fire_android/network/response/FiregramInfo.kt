/*
 * Server response holding a fire bar series of floats, the scenes, and label lists for the user
 * and for friends.
 */
package biz.i20.fire_android.network.response

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

class FiregramInfo: ServerResponse() {
    /**
     * Each list defaults to an empty ArrayList, so a missing key leaves an empty list rather than
     * null.
     */
    @SerializedName("fire_bar")
    var fireBar: List<Float> = ArrayList()
    @SerializedName("scenes")
    var scenes: List<Scene> = ArrayList()
    @SerializedName("user_labels")
    var userLabels: List<UserLabel> = ArrayList()
    @SerializedName("friends_labels")
    var friendLabels: List<UserLabel> = ArrayList()
}
