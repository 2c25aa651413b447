/*
 * Models a server response that Gson fills from the JSON keys act, hash and data_layers, and that
 * can be parcelled between Android components.
 */
package biz.i20.fire_android.network.response

import android.os.Parcelable

import biz.i20.fire_android.base.network.ServerResponse

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Each part stays null when its key is absent.
 */
@Parcelize
class Act(
    @SerializedName("act")
    var actInfo: ActInfo? = null,
    @SerializedName("hash")
    var hash: Hash? = null,
    @SerializedName("data_layers")
    var dataLayers: DataLayers? = null
) : Parcelable, ServerResponse() {
}
