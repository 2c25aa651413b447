/*
 * Describes one act as read from the server, built by Gson from the annotated JSON keys and passed
 * between Android components as a Parcelable. It also serves as a list item: title and fire counts
 * come straight from actData, while the live, group and duration flags are derived from
 * contentType and meta. Every constructor parameter has a default, so missing keys and no-argument
 * construction leave zeros, nulls or an empty ActData.
 */
package biz.i20.fire_android.network.response

import android.content.Context
import android.os.Parcelable

import biz.i20.fire_android.base.network.ServerResponse
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActExtendedInfo
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActListItemInfo

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.Duration

@Parcelize
class ActInfo(
    @SerializedName("id")
    var id : Int = 0,

    @SerializedName("stream_id")
    var streamId : Int = 0,

    @SerializedName("data")
    var actData : ActData = ActData(),

    @SerializedName("url")
    var url : String? = null,

    @SerializedName("alias")
    var alias : String? = null,

    @SerializedName("base_personal_hash")
    var basePersonalHash : String? = null,

    @SerializedName("content_type")
    var contentType : ActContentType? = null,

    @SerializedName("meta")
    var meta : ActMeta? = null,

    @SerializedName("dynamic")
    var dynamicInfo : DynamicInfo? = null

) : ServerResponse(), ActListItemInfo, Parcelable {

    override val title: String
        get() = actData.title
    override val fires: Int
        get() = actData.firesCount
    override val fireAuthors: Int
        get() = actData.firesAuthorsCount

    /**
     * True only for a VIDEO_STREAM whose status is PLANNED or IN_PROGRESS; a missing meta or
     * status yields null, which is not in the list, so the result is false, and a FINISHED stream
     * is false too.
     */
    override val isLiveBroadcast: Boolean
        get() = contentType == ActInfo.ActContentType.VIDEO_STREAM &&
         listOf(
            BroadcastStatus.IN_PROGRESS,
            BroadcastStatus.PLANNED
        ).contains(meta?.broadcastStatus)

    /**
     * A missing meta or an empty table of contents both give false.
     */
    override val isGroup: Boolean
        get() = meta?.tableOfContents?.isNotEmpty() ?: false

    /**
     * The server value is read as seconds, so 90 becomes a Duration of 1 minute 30 seconds; null
     * when meta or its duration is absent.
     */
    override val duration: Duration?
        get() = meta?.duration?.let { Duration.ofSeconds(it) }

    override fun getBestThumbnail(ctx: Context) = actData.getBestThumbnail(ctx)
    /**
     * Wraps this same instance, so the extended info reads the fields of this object.
     */
    override fun toActInfoExtended() = ActExtendedInfo(actInfo = this)

    enum class ActContentType(val type : String){
        // The SerializedName values decide how Gson maps JSON strings to constants; the type
        // string is only what toString returns.
        @SerializedName("video_stream")
        VIDEO_STREAM("video_stream"),

        @SerializedName("video")
        VIDEO("video");

        override fun toString() = type
    }

    enum class BroadcastStatus(val status : String){
        @SerializedName("planned")
        PLANNED("planned"),

        @SerializedName("is_live")
        IN_PROGRESS("is_live"),

        @SerializedName("finish")
        FINISHED("finished");

        override fun toString() = status
    }

    /**
     * Holds the optional metadata read by isLiveBroadcast, isGroup and duration above.
     */
    @Parcelize
    class ActMeta(
        @SerializedName("broadcast_status")
        var broadcastStatus: BroadcastStatus? = null,

        @SerializedName("duration")
        var duration : Long? = null,

        @SerializedName("table_of_contents")
        var tableOfContents : List<ActPart> = ArrayList()
    ) : Parcelable

    @Parcelize
    class DynamicInfo(
        @SerializedName("has_access")
        var hasAccess : Boolean = false
    ) : Parcelable
}
