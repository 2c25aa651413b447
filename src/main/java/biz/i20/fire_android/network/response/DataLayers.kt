/*
 * Parcelable pair of data layers, one read from the "video" key and one from "label".
 */
package biz.i20.fire_android.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Both layers default to an empty DataLayer, so neither is null when its key is missing.
 */
@Parcelize
class DataLayers(

        @SerializedName("video")
        var videoLayer: DataLayer = DataLayer(),

        @SerializedName("label")
        var labelLayer: DataLayer = DataLayer()) : Parcelable
