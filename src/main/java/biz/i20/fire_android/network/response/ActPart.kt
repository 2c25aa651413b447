/*
 * Holds one entry of an act's table of contents, read from JSON by Gson and passed as a
 * Parcelable. Numbers default to zero and strings to empty when they are not given. Its meta can
 * be null, so callers use metaSafe to get a non-null object whose counters they can read or
 * change.
 */
package biz.i20.fire_android.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class ActPart(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("position")
    val position: Long = 0L,

    @SerializedName("length")
    val length: Long = 0L,

    @SerializedName("type")
    val type: String = "",

    @SerializedName("created")
    val created: Long = 0L,

    @SerializedName("profile_id")
    val profileId: Int = 0,

    @SerializedName("comment")
    val comment: String? = "",

    @SerializedName("emoji")
    val emoji: String? = "",

    @SerializedName("is_private")
    val isPrivate : Boolean = false,

    @SerializedName("data_layer_id")
    val dataLayerId : Int = 0,

    @SerializedName("timestamp")
    val timestamp : Long = 0L,

    @SerializedName("meta")
    var meta : ActPartMeta? = null

): Parcelable {

    // Creates an empty meta on first access if none was received.
    val metaSafe : ActPartMeta get() {
        // The first access with no meta stores a new zeroed ActPartMeta in the field, so later
        // calls return that same object and changes to its counters stay on this part.
        meta?.let {
            return it
        } ?: run {
            meta = ActPartMeta()
            return meta!!
        }
    }

}
