/*
 * Presents one part of an act as a list entry, taking counts and duration from the part and the
 * thumbnail from the parent act, never as group or live.
 */
package biz.i20.fire_android.feature.main.section.general.item.actinfo

import android.content.Context
import biz.i20.fire_android.network.response.ActInfo
import biz.i20.fire_android.network.response.ActPart
import biz.i20.fire_android.network.response.ActThumbnail
import org.threeten.bp.Duration

class ActScene(
    private val parent : ActInfo,
    private val part : ActPart
) : ActListItemInfo{
    override val fires: Int get() = part.metaSafe.fires
    override val fireAuthors: Int get() = part.metaSafe.fireAuthors
    /**
     * A part without a comment shows the parent act's title instead.
     */
    override val title: String get() = part.comment ?: parent.actData.title
    /**
     * part.length is read as seconds, so 90 gives a duration of 1m30s.
     */
    override val duration: Duration get() = Duration.ofSeconds(part.length)
    override fun getBestThumbnail(ctx: Context): ActThumbnail = parent.actData.getBestThumbnail(ctx)
    override fun toActInfoExtended(): ActExtendedInfo = ActExtendedInfo(parent, part)
    override val isGroup: Boolean get() = false
    override val isLiveBroadcast: Boolean get() = false

}
