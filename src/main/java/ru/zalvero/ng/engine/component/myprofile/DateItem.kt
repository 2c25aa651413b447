/*
 * Profile row that shows a date and lets the user pick one in a date dialog. The chosen LocalDate
 * lives in currentDate, and dateSetter copies it into the observable value as text formatted by
 * DATE_FORMATTER, or as an empty string for null. Clicking the row opens the dialog on
 * currentDate, or on defaultDate when no date is set. A pick updates both fields and then calls
 * onDateChanged and onRequestEditMode, in that order.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.app.Activity
import biz.i20.fire_android.base.binding.ObservableString
import com.ixretec.R
import com.ixretec.databinding.ItemMyProfileDateBinding
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.TimeZone
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.base.util.appContext
import ru.zalvero.ng.engine.manager.theme.ThemeManager

class DateItem(
    val title: String,
    initialDate: LocalDate? = null,
    val defaultDate: LocalDate? = LocalDate.now().minusYears(18),
    val onDateChanged: (LocalDate) -> Unit,
    val onRequestEditMode: () -> Unit,
    val currentActivity: Activity
) : SimpleItem<ItemMyProfileDateBinding>(), EditableItem, ValidatableItem {

    override var required: Boolean = false
    val oWrong = ObservableBoolProperty()
    override var wrong by oWrong
    val oEditable = ObservableBoolProperty()
    override var editable by oEditable
    private var currentDate: LocalDate? = initialDate

    val value = ObservableString()
    val dateSetter: (LocalDate?) -> Unit = {
        currentDate = it
        value.set(
            it?.let { date ->
                DATE_FORMATTER.format(date)
            } ?: ""
        )
    }

    /**
     * Only presence is checked: any date passes, and the row fails only while no date has been
     * set.
     */
    override fun validate(): Boolean = currentDate != null

    /**
     * Reset goes to defaultDate, not to initialDate, so with the default argument a reset row
     * shows the date eighteen years before the row was built.
     */
    override fun reset() = dateSetter(defaultDate)

    init {
        // Without an initial date the shown text stays blank, though the dialog still opens on
        // defaultDate.
        if (initialDate != null) dateSetter(initialDate)
        withOnItemClickListener { _, _, _, _ ->
            onDateClick()
            true
        }
    }

    fun onDateClick() {
        val now = currentDate ?: defaultDate
        val dialog = DatePickerDialog.newInstance(
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val date = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                currentDate = date
                dateSetter.invoke(date)
                onDateChanged(date)
                onRequestEditMode()
            },
            DateTimeUtils
                .toGregorianCalendar(
                    ZonedDateTime.of(now, LocalTime.MIDNIGHT, ZoneId.systemDefault())
                )
        )
        dialog.showYearPickerFirst(true)
        dialog.accentColor = ThemeManager.getColor(ThemeManager.ColorType.ELEMENT_DEFAULT_TINT_COLOR)
        dialog.version = DatePickerDialog.Version.VERSION_2
        dialog.show(currentActivity.fragmentManager, null)
        dialog.timeZone = TimeZone.getDefault()
    }

    override fun getLayoutRes(): Int
        = R.layout.item_my_profile_date

    companion object {
        /**
         * Built once, when the companion loads, from a pattern kept in string resources.
         */
        val DATE_FORMATTER: DateTimeFormatter =
            DateTimeFormatter.ofPattern(appContext().getString(R.string.component_my_profile_date_format))
    }
}
