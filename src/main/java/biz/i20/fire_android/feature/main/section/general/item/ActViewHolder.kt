/*
 * Fills observable fields from one act list entry and starts loading its preview image. bind
 * copies the title, counts and group flag, and formats the duration with a pattern that CoreUtils
 * picks for its length. It then chooses the overlay icon and text from the size of the act's table
 * of contents. The preview goes through a new PreviewLoader into binding.preview.
 */
package biz.i20.fire_android.feature.main.section.general.item

import android.support.annotation.DrawableRes
import biz.i20.fire_android.R
import biz.i20.fire_android.base.binding.ObservableBool
import biz.i20.fire_android.base.binding.ObservableInteger
import biz.i20.fire_android.base.binding.ObservableString
import biz.i20.fire_android.base.listcomponent.BaseViewHolder
import biz.i20.fire_android.core.util.CoreUtils
import biz.i20.fire_android.databinding.ViewFireContentBinding
import biz.i20.fire_android.feature.main.section.general.item.actinfo.ActListItemInfo
import biz.i20.fire_android.network.response.ActInfo
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ActViewHolder(binding: ViewFireContentBinding)
    : BaseViewHolder<ActListItemInfo, ViewFireContentBinding>(binding) {
    var title = ObservableString()
    var duration = ObservableString()
    var firesCount = ObservableInteger()
    var fireAuthorsCount = ObservableInteger()
    var overlayIcon = ObservableInteger()
    var overlayText = ObservableString()
    var isGroup = ObservableBool()

    override fun bind(data: ActListItemInfo) {
        super.bind(data)

        title.set(data.title)
        duration.set(formattedDuration(data))
        firesCount.set(data.fires)
        fireAuthorsCount.set(data.fireAuthors)
        overlayIcon.set(getOverlayIcon(data))
        overlayText.set(getOverlayText(data))
        isGroup.set(data.isGroup)

        // Each bind makes a new PreviewLoader, whose into first clears any pending request on the
        // preview view, so a recycled holder does not show the previous item's image.
        PreviewLoader(binding.root.context)
                .load(data)
                .into(binding.preview)
    }

    /**
     * Returns null when the entry has no duration. Seconds become milliseconds, so 90 s gives
     * 90000 ms. With GMT as the zone, SimpleDateFormat reads the value as a span counted from the
     * epoch and does not shift it by the device's offset.
     */
    private fun formattedDuration(data: ActListItemInfo) =
            data.duration?.let {
                val durationMillis = it.seconds * 1000
                val timeFormat = CoreUtils.getAppropriateDateFormat(durationMillis)
                val sdf = SimpleDateFormat(timeFormat, Locale.getDefault()).apply {
                    this.timeZone = TimeZone.getTimeZone("GMT")
                }
                sdf.format(durationMillis)
            }

    /**
     * Only an ActInfo with a non-empty table of contents gets text, which is its entry count, so 5
     * entries give "5". Every other entry gets null.
     */
    private fun getOverlayText(data: ActListItemInfo): String? {
        return (data as? ActInfo)
                ?.meta?.tableOfContents?.size
                ?.takeIf { size -> size > 0 }
                ?.toString()
    }

    /**
     * This uses the same test as getOverlayText. A non-empty table of contents shows the playlist
     * icon; any other case, such as not an ActInfo, no meta or an empty list, shows the play icon.
     */
    @DrawableRes
    private fun getOverlayIcon(data: ActListItemInfo): Int {
        return (data as? ActInfo)
                ?.meta?.tableOfContents?.size
                ?.takeIf { size -> size > 0 }
                ?.let { R.drawable.ic_playlist }
                ?: R.drawable.ic_act_list_item_play
    }
}
