/*
 * Wraps an act with an optional part, so callers read the part's fire counts and playback offset
 * when a part is present, and the act's values otherwise.
 */
package biz.i20.fire_android.feature.main.section.general.item.actinfo

import android.os.Parcelable
import biz.i20.fire_android.network.response.ActInfo
import biz.i20.fire_android.network.response.ActPart
import kotlinx.android.parcel.Parcelize

@Parcelize
class ActExtendedInfo(
    val actInfo: ActInfo,
    val part: ActPart? = null
) : Parcelable {
    fun getId() = actInfo.id
    fun getFires(): Int = part?.metaSafe?.fires ?: actInfo.actData.firesCount

    fun getFireAuthors(): Int = part?.metaSafe?.fireAuthors ?: actInfo.actData.firesAuthorsCount


    fun getTitle() = actInfo.actData.title
    /**
     * With no part, playback starts at offset 0.
     */
    fun getOffsetSeconds(): Long = part?.position ?: 0L
}
