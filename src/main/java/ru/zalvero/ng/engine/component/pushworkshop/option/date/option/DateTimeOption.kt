/*
 * Holds an optional date and time for a push. onClick opens a combined picker from TimePickUtils,
 * starting at the stored value or at the current moment. A successful pick stores the value and
 * asks the parent fragment to refresh. adjustTo loads the value from a push, and modify writes it
 * back only when one is set.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.date.option

import biz.i20.fire_android.base.trackReplace

import com.ixretec.R

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.option.date.DateCustomizeFragment
import ru.zalvero.util.TimePickUtils
import timber.log.Timber

class DateTimeOption(parent: DateCustomizeFragment) : WorkshopDateOption(parent) {
    override val title = R.string.date_and_time

    var dateTime: LocalDateTime? = null

    override fun onClick() {
        TimePickUtils.pickDateTime(
                activity = parent.activity!!,
                initialDateTime = dateTime ?: LocalDateTime.now()
        )
                .subscribe({ onDateTimeSet(it) }, { Timber.e(it) })
                .trackReplace("datetime", parent)
    }

    private fun onDateTimeSet(dateTime: LocalDateTime) {
        this.dateTime = dateTime
        parent.onOptionSelectedByUser()
    }

    override fun adjustTo(push: Push) {
        super.adjustTo(push)

        dateTime = push.toLocalDateTimeNullable()
    }

    override fun modify(push: Push) {
        dateTime?.let { push.changeDateTime(dateTime!!) }
    }

    override fun getDisplayValue(): CharSequence {
        val currentYear = now.year
        // The year is shown only when it differs from the current year, and the time is always
        // appended in 24-hour H:mm form.
        val formatter = if (dateTime != null && currentYear == dateTime!!.year)
            DATE_FORMATTER_SAME_YEAR else DATE_FORMATTER

        return dateTime?.let { formatter.format(dateTime!!) } ?: notSelectedValue
    }

    companion object {
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMMM yyyy H:mm")
        private val DATE_FORMATTER_SAME_YEAR = DateTimeFormatter.ofPattern("d MMMM H:mm")
    }
}
