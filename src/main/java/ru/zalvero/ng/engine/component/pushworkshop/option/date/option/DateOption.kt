/*
 * Holds an optional calendar date for a push and lets the user change it in a date picker dialog.
 * onClick opens the picker at the stored date or today. A pick stores the date and notifies the
 * parent fragment. adjustTo reads the date from a push, and modify writes it back, leaving the
 * push untouched when no date is set.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.date.option

import com.ixretec.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.option.date.DateCustomizeFragment

class DateOption(parent: DateCustomizeFragment) : WorkshopDateOption(parent) {

    override val title = R.string.date

    var date: LocalDate? = null

    override fun onClick() {
        val date = date ?: now.toLocalDate()
        val year = date.year
        // The picker counts months from zero, so a monthValue of 3 is passed as 2. onDateSet adds
        // the 1 back.
        val monthOfYear = date.monthValue - 1
        val dayOfMonth = date.dayOfMonth

        val pickerDialog = DatePickerDialog.newInstance(
                DatePickerDialog.OnDateSetListener { _, y, m, d -> onDateSet(y, m, d) },
//            Месяц для диалога считается с нуля
                year, monthOfYear, dayOfMonth
        )

        pickerDialog.show(parent.activity!!.fragmentManager, "");
    }


    private fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        onDateSet(LocalDate.of(year, monthOfYear + 1, dayOfMonth))
    }

    private fun onDateSet(date: LocalDate) {
        this.date = date
        parent.onOptionSelectedByUser()
    }

    override fun adjustTo(push: Push) {
        super.adjustTo(push)

        date = push.toLocalDateTimeNullable()?.toLocalDate();
    }

    override fun modify(push: Push) {
        date?.let { push.changeDate(date!!) }
    }

    override fun getDisplayValue(): CharSequence {
        val currentYear = now.year
        // The year is dropped when it matches the current year. A date this year shows as "5
        // March", and a date in another year shows with its year appended.
        val formatter = if (date != null && currentYear == date!!.year)
            DATE_FORMATTER_SAME_YEAR else DATE_FORMATTER

        return date?.let { formatter.format(date!!) } ?: notSelectedValue
    }

    companion object {
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMMM yyyy")
        private val DATE_FORMATTER_SAME_YEAR = DateTimeFormatter.ofPattern("d MMMM")
    }
}
