/*
 * Holds one act's fire counts, texts, speaker id and thumbnails as Gson reads them, and picks a
 * thumbnail to suit the screen. getBestThumbnail adds the top-level thumbnail fields to the
 * thumbnails list before it chooses.
 */
package biz.i20.fire_android.network.response

import android.content.Context
import android.os.Parcelable

import biz.i20.fire_android.base.util.Utils

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class ActData (
    // === Fire. ===
    @SerializedName("fires_count")
    var firesCount: Int = 0,
    @SerializedName("fire_authors_count")
    var firesAuthorsCount: Int = 0,
    // === Fire. ===
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("speaker_id")
    val speakerId: Int = 0,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String = "",
    @SerializedName("thumbnail_width")
    val thumbnailWidth: Int = 0,
    @SerializedName("thumbnail_height")
    val thumbnailHeight: Int = 0,
    @SerializedName("page_title")
    val pageTitle: String = "",
    @SerializedName("metatag_title")
    val metatagTitle: String = "",
    @SerializedName("metatag_description")
    val metatagDescription: String = "",
    @SerializedName("NPS")
    val nps: String = "",
    @SerializedName("thumbnails")
    val thumbnails: List<ActThumbnail> = mutableListOf()
) : Parcelable {

    // Takes thumbnails ordered by width and returns the first one whose height reaches
    // the device width, or the widest one if none does.
    fun getBestThumbnail(context: Context): ActThumbnail {
        // maxSize is compared with thumbnail heights below.
        val maxSize = Utils.getDeviceBounds(context).x

        // Appending the top-level thumbnail keeps the list non-empty, so reduce cannot throw when
        // thumbnails is empty, and the stable sort keeps list order for equal widths. Once acc
        // qualifies it is kept, so with maxSize 720 and heights 180, 360, 810 in width order, the
        // 810 one wins.
        return (thumbnails + ActThumbnail(thumbnailUrl, thumbnailHeight, thumbnailWidth))
            .sortedBy { it.width }
            .reduce { acc, thumbnail -> if (acc.height >= maxSize) acc else thumbnail }
    }
}
