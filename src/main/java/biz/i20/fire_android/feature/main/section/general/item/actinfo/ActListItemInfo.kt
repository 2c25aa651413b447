/*
 * Common view of list entries, whether whole acts or scenes within them: counts, title, optional
 * duration, thumbnail choice and conversion to ActExtendedInfo.
 */
package biz.i20.fire_android.feature.main.section.general.item.actinfo

import android.content.Context
import biz.i20.fire_android.network.response.ActThumbnail
import org.threeten.bp.Duration

interface ActListItemInfo{
    val fires: Int
    val fireAuthors: Int
    val title: String
    val duration: Duration?
    fun getBestThumbnail(ctx : Context): ActThumbnail
    fun toActInfoExtended(): ActExtendedInfo
    val isGroup: Boolean
    val isLiveBroadcast: Boolean
}
