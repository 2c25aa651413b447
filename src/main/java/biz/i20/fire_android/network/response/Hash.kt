/*
 * Parcelable model of redirect data: a redirect string plus act and personal redirect hashes, each
 * defaulting to empty.
 */
package biz.i20.fire_android.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Property names keep the snake_case form of their JSON keys.
 */
@Parcelize
class Hash(
        @SerializedName("redirect")
        var redirect: String = "",
        @SerializedName("redirect_act_hash")
        var redirect_act_hash: String = "",
        @SerializedName("redirect_personal_hash")
        var redirect_personal_hash: String = "") : Parcelable
