/*
 * Restricts which days a material date picker lets the user choose, holding the limits as ThreeTen
 * LocalDate values and converting to and from java.util.Calendar where the picker needs it. Four
 * kinds of limit combine: a year range, optional min and max dates, an optional sorted whitelist
 * of selectable days and a set of disabled days. The picker asks isOutOfRange for each day, reads
 * getMinYear/getMaxYear and getStartDate/getEndDate for the visible span, and calls
 * setToNearestDate to move a chosen day into range. State survives a parcel round trip through
 * writeToParcel and the Parcel constructor, which must handle the fields in the same order.
 */
package ru.zalvero.ng.engine.component.meeting.create

import android.os.Parcel
import android.os.Parcelable
import com.wdullaer.materialdatetimepicker.date.DatePickerController
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter
import java.util.Calendar
import java.util.HashSet
import java.util.TreeSet
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ThreeTenRangeLimiter() : DateRangeLimiter {

  private val DEFAULT_START_YEAR = 1900
  private val DEFAULT_END_YEAR = 2100

  private var mMinYear = DEFAULT_START_YEAR
  private var mMaxYear = DEFAULT_END_YEAR
  private var mMinDate: LocalDate? = null
  private var mMaxDate: LocalDate? = null
  /**
   * Kept sorted so first() and last() give the earliest and latest allowed day, and ceiling/lower
   * can find neighbours in setToNearestDate.
   */
  private var selectableDays = TreeSet<LocalDate>()
  private var disabledDays = HashSet<LocalDate>()
  /**
   * Not written to the parcel, so a restored instance has no controller until setController is
   * called again.
   */
  @Transient private var mController: DatePickerController? = null

  /**
   * Reads fields in exactly the order writeToParcel writes them, so changing one side without the
   * other corrupts the restore.
   */
  constructor(`in`: Parcel) : this() {
    mMinYear = `in`.readInt()
    mMaxYear = `in`.readInt()
    mMinDate = `in`.readSerializable() as LocalDate?
    mMaxDate = `in`.readSerializable() as LocalDate?
    selectableDays = `in`.readSerializable() as TreeSet<LocalDate>
    disabledDays = `in`.readSerializable() as HashSet<LocalDate>
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(mMinYear)
    out.writeInt(mMaxYear)
    out.writeSerializable(mMinDate)
    out.writeSerializable(mMaxDate)
    out.writeSerializable(selectableDays)
    out.writeSerializable(disabledDays)
  }

  /**
   * Adds to the existing set rather than replacing it, and each Calendar is reduced to its local
   * date.
   */
  fun setSelectableDays(days: Array<Calendar>) {
    selectableDays.addAll(days.map { DateTimeUtils.toZonedDateTime(it).toLocalDate() })
  }

  fun setSelectableDays(days: List<LocalDate>) {
    selectableDays.addAll(days)
  }

  fun setDisabledDays(days: Array<Calendar>) {
    disabledDays.addAll(days.map { DateTimeUtils.toZonedDateTime(it).toLocalDate() })
  }

  fun setMinDate(minDate: LocalDate) {
    mMinDate = minDate
  }

  fun setMinDate(calendar: Calendar) {
    mMinDate = DateTimeUtils.toZonedDateTime(calendar).toLocalDate()
  }

  fun setMaxDate(maxDate: LocalDate) {
    mMaxDate = maxDate
  }

  fun setMaxDate(calendar: Calendar) {
    mMaxDate = DateTimeUtils.toZonedDateTime(calendar).toLocalDate()
  }

  fun setController(controller: DatePickerController) {
    mController = controller
  }

  /**
   * Equal years are accepted and limit the range to a single year.
   */
  fun setYearRange(startYear: Int, endYear: Int) {
    if (endYear < startYear) {
      throw IllegalArgumentException(
          "Year end must be larger than or equal to year start")
    }

    mMinYear = startYear
    mMaxYear = endYear
  }

  fun getMinDate(): Calendar? {
    if (mMinDate != null) {
      return toCalendar(mMinDate!!)
    }
    return null
  }

  fun getMaxDate(): Calendar? {
    if (mMaxDate != null) {
      return toCalendar(mMaxDate!!)
    }
    return null
  }

  /**
   * The resulting Calendar is set to midnight in the device's default time zone.
   */
  fun toCalendar(date: LocalDate): Calendar {
    return DateTimeUtils.toGregorianCalendar(
        ZonedDateTime.of(date, LocalTime.of(0, 0), ZoneId.systemDefault()))
  }

  fun toLocalDate(calendar: Calendar): LocalDate {
    return DateTimeUtils.toZonedDateTime(calendar).toLocalDate()
  }

  /**
   * Returns null rather than an empty array when no whitelist is set, and the array follows the
   * set's ascending order.
   */
  fun getSelectableDays(): Array<Calendar>? {
    return if (selectableDays.isEmpty()) null else selectableDays.map { toCalendar(it) }.toTypedArray()
  }

  fun getDisabledDays(): Array<Calendar>? {
    return if (disabledDays.isEmpty()) null else disabledDays.map { toCalendar(it) }.toTypedArray()
  }

  /**
   * A non-empty whitelist overrides the other limits. Otherwise the later of mMinYear and the min
   * date's year wins, e.g. mMinYear 1900 with min date 2019-05-01 gives 2019.
   */
  override fun getMinYear(): Int {
    if (!selectableDays.isEmpty()) {
      return selectableDays.first().year
    }
    return if (mMinDate != null && mMinDate!!.year > mMinYear) {
      mMinDate!!.year
    } else mMinYear
  }

  override fun getMaxYear(): Int {
    if (!selectableDays.isEmpty()) {
      return selectableDays.last().year
    }
    return if (mMaxDate != null && mMaxDate!!.year < mMaxYear) {
      mMaxDate!!.year
    } else mMaxYear
  }

  fun getStartLocalDate(): LocalDate {
    if (!selectableDays.isEmpty()) {
      return selectableDays.first()
    }

    return getMinLocalDate()
  }

  fun getMinLocalDate(): LocalDate {
    return mMinDate ?: LocalDate.of(mMinYear, Month.JANUARY, 1)
  }

  override fun getStartDate(): Calendar {
    return toCalendar(getStartLocalDate())
  }

  fun getEndLocalDate(): LocalDate {
    if (!selectableDays.isEmpty()) {
      return selectableDays.last()
    }
    return getMaxLocalDate()
  }

  fun getMaxLocalDate(): LocalDate {
    return mMaxDate ?: LocalDate.of(mMaxYear, Month.DECEMBER, 31)
  }

  override fun getEndDate(): Calendar {
    return toCalendar(getEndLocalDate())
  }


  /**
   * month is zero-based as in Calendar, so (2020, 0, 15) checks 15 January 2020.
   */
  override fun isOutOfRange(year: Int, month: Int, day: Int): Boolean {
    val date= LocalDate.of(year, month + 1, day)
    return isOutOfRange(date)
  }



  private fun isOutOfRange(date: LocalDate): Boolean {
    return isDisabled(date) || !isSelectable(date)
  }

  private fun isDisabled(date: LocalDate): Boolean {
    return disabledDays.contains(date) || isBeforeMin(date) || isAfterMax(date)
  }

  private fun isSelectable(date: LocalDate): Boolean {
    return selectableDays.isEmpty() || selectableDays.contains(date)
  }

  /**
   * This parses as (min date set and date before it) or (year below mMinYear), so both limits
   * apply independently.
   */
  private fun isBeforeMin(date: LocalDate): Boolean {
    return mMinDate != null && date.isBefore(mMinDate) || date.year < mMinYear
  }

  private fun isAfterMax(date: LocalDate): Boolean {
    return mMaxDate != null && date.isAfter(mMaxDate) || date.year > mMaxYear
  }

  override fun setToNearestDate(calendar: Calendar): Calendar {
    val date = toLocalDate(calendar)
    if (!selectableDays.isEmpty()) {
      // ceiling includes the date itself, so a day that is already allowed comes back as its own
      // nearestAbove.
      val nearestAbove = selectableDays.ceiling(date)
      val nearestBelow = selectableDays.lower(date)

      val result = when {
        nearestAbove == null && nearestBelow != null -> nearestBelow
        nearestBelow == null && nearestAbove != null -> nearestAbove
        else -> null
      }

      // When both neighbours exist, the distance to each is measured in milliseconds from the
      // original calendar to that neighbour's midnight, and a tie goes to the later day.
      return if(result == null && nearestAbove != null && nearestBelow != null) {
        val calendarAbove = toCalendar(nearestAbove)
        val calendarBelow = toCalendar(nearestBelow)
        val distanceAbove = Math.abs(calendarAbove.timeInMillis - calendar.timeInMillis)
        val distanceBelow = Math.abs(calendar.timeInMillis - calendarBelow.timeInMillis)

        if(distanceBelow < distanceAbove) {
          calendarBelow
        } else {
          calendarAbove
        }
      } else {
        toCalendar(result ?: date)
      }
    } else if (!disabledDays.isEmpty()) {
      // A date before the minimum starts the forward search at the start date, and a date after
      // the maximum starts the backward search at the end date.
      var forwardDate = if (isBeforeMin(date)) getStartLocalDate() else date
      var backwardDate = if (isAfterMax(date)) getEndLocalDate() else date

      // Both searches move one day per pass until either reaches an enabled day. E.g. if the 10th
      // and 11th are disabled and the 9th is not, the first pass gives 11 and 9 and the loop
      // stops.
      while (isDisabled(forwardDate) && isDisabled(backwardDate)) {
        forwardDate = forwardDate.plusDays(1)
        backwardDate = backwardDate.minusDays(1)
      }

      // When both searches succeed in the same pass, the earlier day is chosen.
      if (!isDisabled(backwardDate)) {
        return toCalendar(backwardDate)
      }

      if (!isDisabled(forwardDate)) {
        return toCalendar(forwardDate)
      }

    }

    // Reached only when both sets are empty. Out-of-range dates move to the nearer bound, and an
    // in-range calendar is returned unchanged with its time of day.
    return if (isBeforeMin(date)) {
      toCalendar(getMinLocalDate())
    } else if (isAfterMax(date)) {
      toCalendar(getMaxLocalDate())
    } else {
      calendar
    }
  }

  companion object {
  @JvmField
  val CREATOR: Parcelable.Creator<ThreeTenRangeLimiter> = object : Parcelable.Creator<ThreeTenRangeLimiter> {
    override fun createFromParcel(`in`: Parcel): ThreeTenRangeLimiter {
      return ThreeTenRangeLimiter(`in`)
    }

    override fun newArray(size: Int): Array<ThreeTenRangeLimiter?> {
      return arrayOfNulls(size)
    }
  }
  }
}
