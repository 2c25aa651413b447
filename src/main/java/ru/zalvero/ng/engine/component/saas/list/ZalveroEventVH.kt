/*
 * Fills one item_zalvero_event row from a ZalveroInstanceInfo: the name becomes the title and a
 * two-letter bubble tinted by the model id, and timeStart, when present, becomes a local date in
 * the pattern from event_item_date_format.
 */
package ru.zalvero.ng.engine.component.saas.list

import android.app.Activity
import android.graphics.PorterDuff
import com.ixretec.R
import com.ixretec.databinding.ItemZalveroEventBinding
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.saas.model.ZalveroInstanceInfo
import ru.zalvero.util.Util

class ZalveroEventVH(binding: ItemZalveroEventBinding, activity: Activity)
    : BaseViewHolder<ZalveroInstanceInfo, ItemZalveroEventBinding>(binding, activity) {

    private var dateFormatter = DateTimeFormatter
            .ofPattern(activity.getString(R.string.event_item_date_format))

    override fun bind(model: ZalveroInstanceInfo) {
        super.bind(model)
        val name = model.name ?: ""

        binding.title.text = name
        // take(2) tolerates short names: "x" gives "X", and an empty or null name gives an empty
        // bubble label.
        binding.eventShortName.text = name.take(2).toUpperCase()
        binding.eventShortName.background.setColorFilter(Util.getBubbleColorById(model.id
                ?: 0), PorterDuff.Mode.SRC_ATOP)
        // The date is reset first so a reused holder never keeps a previous model's date when
        // timeStart is null.
        binding.date.text = ""
        model.timeStart?.let {
            binding.date.text = Instant.ofEpochMilli(it.time).atZone(ZoneId.systemDefault())
                    .toLocalDate().format(dateFormatter)
        }
    }

}
