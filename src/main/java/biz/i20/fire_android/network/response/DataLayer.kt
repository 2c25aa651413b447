/*
 * Parcelable Gson model of one data layer, giving its id, type string and linked act id.
 */
package biz.i20.fire_android.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * All parameters have defaults, so DataLayer() builds an empty layer, as DataLayers does.
 */
@Parcelize
class DataLayer(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("type")
        var type: String = "",
        @SerializedName("act_id")
        var actId: Int = 0) : Parcelable
