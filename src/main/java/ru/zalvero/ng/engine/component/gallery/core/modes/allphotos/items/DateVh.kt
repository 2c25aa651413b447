/*
 * Binds a LocalDate to the divider's text view. Today and yesterday are shown as localized string
 * resources, and any other date is formatted as day and month, with the year added when the date
 * falls in a different year.
 */
package ru.zalvero.ng.engine.component.gallery.core.modes.allphotos.items

import android.app.Activity

import com.ixretec.R
import com.ixretec.databinding.ItemGalleryDateDividerBinding

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.util.kotlin.isAnotherYear
import ru.zalvero.util.kotlin.isToday
import ru.zalvero.util.kotlin.isYesterday

class DateVh(
        binding: ItemGalleryDateDividerBinding,
        activity: Activity
) : BaseViewHolder<LocalDate, ItemGalleryDateDividerBinding>(binding, activity) {

    /**
     * The formatters are immutable and shared by every holder. Both give a two-digit day and the
     * full month name, and the second appends a four-digit year; month names follow the default
     * locale.
     */
    companion object {
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("dd MMMM")
        private val DATE_FORMATTER_PREVIOUS_YEARS = DateTimeFormatter.ofPattern("dd MMMM yyyy")
    }

    override fun bind(model: LocalDate) {
        super.bind(model)
        // Branch order matters: the today and yesterday labels are checked before the year, so
        // yesterday still shows as a label even when isAnotherYear also holds for it, as on the
        // first day of a year.
        binding.text.text = when {
            model.isToday -> activity.getString(R.string.today)
            model.isYesterday -> activity.getString(R.string.yesterday)
            model.isAnotherYear -> DATE_FORMATTER_PREVIOUS_YEARS.format(model)
            else -> DATE_FORMATTER.format(model)
        }
    }
}
