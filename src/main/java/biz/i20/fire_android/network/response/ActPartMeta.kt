/*
 * Holds the fire and fire-author counts of one part, both zero when absent.
 */
package biz.i20.fire_android.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class ActPartMeta(
    @SerializedName("scene_fires_count")
    var fires : Int = 0,

    @SerializedName("scene_fire_authors_count")
    var fireAuthors : Int = 0
) : Parcelable
