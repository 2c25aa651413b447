/*
 * Holds one thumbnail's address and pixel size, taken from JSON and passed as a Parcelable.
 */
package biz.i20.fire_android.network.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class ActThumbnail(
    @SerializedName("thumbnail")
    val thumbnail : String = "",

    @SerializedName("thumbnail_height")
    val height : Int = 0,

    @SerializedName("thumbnail_width")
    val width : Int = 0
) : Parcelable {
    fun computeResolution(): Float? {
        // Gives width divided by height only for landscape or square images: 1280x720 gives about
        // 1.78, while 720x1280 or a zero height gives null, so there is never a division by zero.
        return if (height > 0 && height <= width) {
            width.toFloat() / height.toFloat()
        } else {
            null
        }
    }
}
