/*
 * Wraps the material date and time picker dialogs in RxJava Singles, so a caller can ask for a
 * date and then a time. pickDateTime opens the date picker and, once a date is emitted, opens the
 * time picker and joins the two into a LocalDateTime. Each Single shows its dialog when subscribed
 * and emits only when the user confirms. No code here emits an error, so a dismissed dialog leaves
 * the Single without a result.
 */
package ru.zalvero.util

import android.app.Activity

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

import io.reactivex.Single

import java.util.Calendar

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

import ru.zalvero.util.kotlin.isToday

object TimePickUtils {
    fun pickDateTime(activity: Activity, initialDateTime: LocalDateTime = LocalDateTime.now()): Single<LocalDateTime> {
        // initialDateTime presets only the time picker; the date picker opens on the current date.
        return pickDate(activity).flatMap { date ->
            pickTime(activity, initialDateTime).map { time -> LocalDateTime.of(date, time) }
        }
    }

    private fun pickDate(activity: Activity, initialDateTime: LocalDateTime = LocalDateTime.now()): Single<LocalDate> {
        val calendar = initialDateTime.toCalendar()
        // The picker's months are zero-based, hence the +1: March arrives as 2 and becomes month
        // 3.
        return Single.create { emitter -> DatePickerDialog.newInstance({ _, year, monthOfYear, dayOfMonth -> emitter.onSuccess(LocalDate.of(year, monthOfYear + 1, dayOfMonth)) }, calendar).show(activity.fragmentManager, "") }
    }

    private fun pickTimeRestricted(activity: Activity, date: LocalDate, initialDateTime: LocalDateTime = LocalDateTime.now()): Single<LocalTime> {
        val minTime = if (date.isToday)
            LocalTime.now()
        else
            LocalTime.MIN
        val initialTime = if (minTime == LocalTime.MIN)
            initialDateTime.toLocalTime()
        else
            minTime
        val min_hour = minTime.hour
        val min_minute = minTime.minute
        val hour_of_day = initialTime.hour
        val minute = initialTime.minute
        return Single.create { emitter ->
            val dialog = TimePickerDialog.newInstance({ _, h, m, _ -> emitter.onSuccess(LocalTime.of(h, m)) }, hour_of_day, minute, true)
            dialog.setMinTime(min_hour, min_minute, 0)
            dialog.show(activity.fragmentManager, "")
        }
    }

    private fun pickTime(activity: Activity, initialDateTime: LocalDateTime = LocalDateTime.now()): Single<LocalTime> {
        val hour_of_day = initialDateTime.toLocalTime().hour
        val minute = initialDateTime.toLocalTime().minute
        return Single.create { emitter ->
            TimePickerDialog.newInstance({ _, h, m, _ -> emitter.onSuccess(LocalTime.of(h, m)) }, hour_of_day, minute, true).show(activity.fragmentManager, "")
        }
    }

    private fun LocalDateTime.toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based while LocalDateTime months run 1 to 12, so June (6) is
        // set as 5. Seconds and milliseconds keep the current time's values.
        calendar.set(this.year, this.monthValue - 1, this.dayOfMonth, this.hour, this.minute)
        return calendar
    }
}
