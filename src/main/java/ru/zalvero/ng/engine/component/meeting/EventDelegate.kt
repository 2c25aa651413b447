/*
 * Formats and binds one event entity's timing, place, badge and background to views and to the
 * callbacks passed in. Start and end come from the entity's zoned ranges, or from its dateStart
 * and dateEnd params when there are none. bind fills the title, time and comment, calls
 * bindTimeData and dims the whole view tree when expired. bindTimeData then picks either an
 * ends-in countdown, a starts-in countdown with the bell, or empty values, and pushes the result
 * through timeBeforeBinder, timeLeftBinder and bellBinder.
 */
package ru.zalvero.ng.engine.component.meeting

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pelnelor.exoplayerdelegate.extensions.setTextWithVisibility
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.pelnelor.exoplayerdelegate.extensions.setVisibilityWithText
import com.ixretec.R
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import ru.zalvero.ZalveroApplication
import ru.zalvero.data.myschedule.MySchedule
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.filter.FilterDate
import ru.zalvero.database.`object`.wrap.LocalDateRange
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.program.ProgramDelegate
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.util.flatViewTree

class EventDelegate(
        val component: DCComponent? = null,
        val entity: EntityObject,
        val placeBinder: (String?) -> Unit = {},
        val timeBeforeBinder: (String) -> Unit = {},
        val timeLeftBinder: (String) -> Unit = {},
        val bellBinder: (Context, isInMySchedule: Boolean) -> Unit = { _, _ -> }) {

    // Computed on first read and then cached for this delegate, so an event that ends later is
    // still treated as not expired until a new delegate is made.
    val expired by lazy(::isExpired)
    private val isAllDayEvent = entity.getBoolean("isAllDayEvent")

    fun getTimeBefore(ctx: Context): String = getTimeBefore(ctx, getStart())

    private fun getStart(): ZonedDateTime {
        // Uses the start of the first zoned range, falling back to the dateStart param.
        return entity.zonedDates?.firstOrNull()?.start ?: entity.getZonedDateTime("dateStart")
    }

    private fun getEnd(): ZonedDateTime {
        // Uses the end of the last zoned range, so a multi-range event ends when its final range
        // ends.
        return entity.zonedDates?.lastOrNull()?.end ?: entity.getZonedDateTime("dateEnd")
    }

    data class ChronoUnitToAmount(val chronoUnit: ChronoUnit, val amount: Int)

    private fun extractEventTimeFromDates(ctx: Context): String? {
        val filterDate = component?.outputContext?.filterManager?.currentFilters?.firstOrNull { it.typeIs("date_equal") } as FilterDate?
        return filterDate?.let {
            // This is null when no date_equal filter is active or the entity has no range for that
            // date, and getEventTime then falls back to its own rules.
            val dates: LocalDateRange? = entity.localDates?.get(it.date)
            dates?.let {
                val singleDate = dates.isSingleDate()
                val start: LocalDateTime = dates.start
                val end: LocalDateTime = dates.end
                // A range within one day shows only times; a range across days uses the date
                // pattern.
                val formatter = if (singleDate) TIME_FORMATTER else DATE_FORMATTER
                // This non-local return leaves the function directly with the formatted range.
                return ctx.getString(R.string.event_time_format, formatter.format(start), formatter.format(end))
            }
        }
    }

    private fun getEventTime(ctx: Context): String {
        val start = getStart()
        // Order of precedence: the filtered day's range, then the all-day text, then start–end,
        // then the start time alone.
        return extractEventTimeFromDates(ctx) ?: if (isAllDayEvent) {
            ctx.getString(R.string.entire_day)
        } else {
            if (entity.hasParam("dateEnd")) {
                val end = getEnd()
                // Start and end are compared by calendar date in their own zones, and a same-day
                // event shows times only.
                val formatter = if (start.toLocalDate() == end.toLocalDate()) TIME_FORMATTER else DATE_FORMATTER
                ctx.getString(R.string.event_time_format, formatter.format(start), formatter.format(end))
            } else {
                TIME_FORMATTER.format(start)
            }
        }
    }

    private fun isExpired(): Boolean {
        val start = getStart()
        val now = ZonedDateTime.now()
        return if (isAllDayEvent) {
            // An all-day event expires only once its day is over. For example, a start on day 100
            // of this year expires on day 101, not during day 100.
            start.year < now.year || (start.year == now.year && start.dayOfYear < now.dayOfYear)
        } else when {
            // When dateEnd is missing, a dateStart event expires as soon as it starts. With
            // neither param nor ranges, it never expires.
            entity.hasParam("dateEnd") -> getEnd().isBefore(now)
            entity.hasParam("dateStart") -> getStart().isBefore(now)
            else -> entity.zonedDates?.lastOrNull()?.end?.isBefore(now) ?: false
        }
    }

    private fun isGoingNow(): Boolean {
        val start = getStart()
        val now = ZonedDateTime.now()
        return if (isAllDayEvent) {
            start.year == now.year && start.dayOfYear == now.dayOfYear
        } else {
            // Both bounds are strict, so at exactly the start instant the event is not yet going.
            getEnd().isAfter(now) && now.isAfter(start)
        }
    }

    fun isTimeLineEnabled() = DCSettingsManager.getInstance().isTimeLineEnabled

    private fun eventWillStartLessThanIn2Hours(): Boolean {
        val now = ZonedDateTime.now()
        val eventStart = getStart()
        // toHours truncates, so 1 h 59 min counts as less than 2 but exactly 2 h does not.
        return eventStart.isAfter(now) && Duration.between(now, eventStart).toHours() < 2
    }

    fun bind(ctx: Context, root: ViewGroup, title: TextView?, time: TextView?, comment: TextView?, arrow: ImageView?) {
        title?.setTextWithVisibility(entity.getString("name"))
        time?.setTextWithVisibility(getEventTime(ctx))
        comment?.setTextWithVisibility(entity.getString("comment"))
        bindTimeData(ctx)
        val isCollapsed = entity.getBoolean("collapsed")
        arrow?.visibleOrGone(!isCollapsed)
        // This runs after the text is set above, so timeline mode always hides the time view.
        time?.setVisibilityWithText(if (isTimeLineEnabled()) View.GONE else View.VISIBLE)
        val alpha = if (expired) 0.6f else 1.0f
        // Every view in the tree gets the same alpha, including nested children.
        root.flatViewTree().forEach { it.alpha = alpha }
    }

    private fun clearExtraTimeData(ctx: Context) {
        timeBeforeBinder("")
        timeLeftBinder("")
        bellBinder(ctx, false)
    }

    private fun bindTimeLeftAndBefore(ctx: Context) {
        // The bell is reset first so that only the in-schedule branch leaves it on.
        bellBinder(ctx, false)
        val resources = ctx.resources
        when {
            isGoingNow() -> {
                val timeLeft = TimeLeftFormatter.getTimeLeft(ctx, ZonedDateTime.now(), getEnd())
                // A null from getTimeLeft becomes an empty string, which clears the slot.
                val timeLeftText = timeLeft?.let {
                    (resources.getString(R.string.ends_in) + " " + timeLeft).trim()
                } ?: ""
                timeBeforeBinder("")
                timeLeftBinder(timeLeftText)
            }
            // Events in the personal schedule get a starts-in text and the bell whatever their
            // distance. An ongoing event takes the branch above instead.
            MySchedule.isInMySchedule(entity) -> {
                // trim drops the trailing space when getTimeBefore returns empty.
                val timeBefore = (resources.getString(R.string.starts_in) + " " + getTimeBefore(ctx)).trim()
                timeBeforeBinder(timeBefore)
                timeLeftBinder("")
                bellBinder(ctx, true)
            }
            eventWillStartLessThanIn2Hours() -> {
                val timeBefore = (resources.getString(R.string.starts_in) + " " + getTimeBefore(ctx)).trim()
                timeBeforeBinder(timeBefore)
                timeLeftBinder("")
            }
            else -> clearExtraTimeData(ctx)
        }
    }

    fun bindTimeData(ctx: Context) {
        // In timeline mode, or for an expired event, all countdown slots and the bell are cleared.
        if (!isTimeLineEnabled() && !expired) {
            bindTimeLeftAndBefore(ctx)
        } else {
            clearExtraTimeData(ctx)
        }
    }

    fun bindBadge(imageView: ImageView) {
        ProgramDelegate.loadBadgeInto(entity.programId, imageView)
    }

    fun bindPlace() {
        // Blank place names are dropped, and with no related places the binder receives an empty
        // string.
        val places = entity.getRelated("place").map { it.getString("name") }.filter { it.isNotBlank() }.joinToString(", ")
        placeBinder(places)
    }

    fun bindBg(root: View, ctx: Context) {
        if (expired) {
            root.setBackgroundColor(ContextCompat.getColor(ctx, R.color.past_event_background_color))
        } else {
            root.setBackgroundResource(R.drawable.general_rect_selector_dark)
        }
    }

    // The callback gets a color value when expired but a drawable resource id otherwise, and it
    // cannot tell them apart by type.
    fun bindBg(setBackground: (Int) -> Unit, ctx: Context) {
        if (expired) {
            setBackground(ContextCompat.getColor(ctx, R.color.past_event_background_color))
        } else {
            setBackground(R.drawable.general_rect_selector_dark)
        }
    }

    companion object {
        /**
         * Both formatters are built from app string resources when the class loads. Being internal
         * vars, they can be replaced.
         */
        internal var TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern(ZalveroApplication.getInstance().getString(R.string.normal_time_format))
        internal var DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern(ZalveroApplication.getInstance().getString(R.string.normal_date_format))

        fun getTimeBefore(
                ctx: Context,
                from: ZonedDateTime): String {
            // from is converted to its own local clock time for until, so its zone offset is
            // ignored.
            val now = LocalDateTime.now()
            val timeLeft = TimeLeftFormatter.getTimeBetween(now, from)
            // For example, 90 minutes away uses HOURS and MINUTES, 30 hours away uses DAYS and
            // HOURS, and 3 days away uses DAYS only.
            val chronoUnitToUse = when {
                now.until(from, ChronoUnit.HOURS) < 2 -> listOf(ChronoUnit.HOURS, ChronoUnit.MINUTES) // Don't show days for the event that starts in the hours
                now.until(from, ChronoUnit.DAYS) < 2 -> listOf(ChronoUnit.DAYS, ChronoUnit.HOURS) // Don't show minutes for the event that starts in the days
                else -> listOf(ChronoUnit.DAYS) // For other's show just days
            }
            // Units whose amount is zero or less are dropped, so a start already passed yields an
            // empty string.
            return chronoUnitToUse
                    .map { ChronoUnitToAmount(it, timeLeft.map.getValue(it).toInt()) }
                    .filter { it.amount > 0 }
                    .mapNotNull { TimeLeftFormatter.getPluralBy(ctx, it) }
                    .joinToString(" ")
        }
    }
}
