/*
 * Groups list entity components by the local calendar date of their "dateStart" timestamp and puts
 * a section header before each group. The input is not sorted: groups keep the order in which each
 * date first appears, and items inside a group keep their input order. When includeTodayTomorrow
 * is set, headers read today, yesterday or tomorrow where they apply; every other date is
 * formatted with DATE_FORMATTER.
 */
package ru.zalvero.ng.engine.component.list.datagrouper

import android.view.Gravity

import com.ixretec.R

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

import ru.zalvero.database.`object`.DCViewComponentObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.DCSectionHeaderComponent
import ru.zalvero.ng.engine.component.createsynopsiscomponent.FragmentCreateAlarm
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent
import ru.zalvero.ui.activity.screen.ScreenActivity
import ru.zalvero.util.kotlin.isToday
import ru.zalvero.util.kotlin.isYesterday
import ru.zalvero.util.kotlin.isTomorrow

class DateGrouper(private val parent: DCListComponent,
                  private val includeTodayTomorrow: Boolean = false) : EntityGrouper {

    private val activity: ScreenActivity

    companion object {
        /**
         * No locale is passed, so month names follow the default locale.
         */
        private val DATE_FORMATTER = DateTimeFormatter.ofPattern("d MMMM yyyy")
    }

    init {
        // The constructor throws if the parent has no current activity, and every header is built
        // with this activity.
        activity = parent.currentActivity!!
    }

    override fun group(data: List<ListEntityComponent>): List<ListEntityComponent> {
        val result = mutableListOf<ListEntityComponent>()

        // LinkedHashMap keeps first-appearance order. Dates [5 May, 6 May, 5 May] give a 5 May
        // header with both 5 May items, then a 6 May header.
        data.groupByTo(LinkedHashMap(), ::fieldDateKeyFunction).forEach { (date, components) ->
            result.add(getDateHeaderComponent(date))
            result.addAll(components)
        }

        return result
    }

    // "dateStart" holds seconds since the epoch
    private fun fieldDateKeyFunction(component: DCComponent): LocalDate =
            LocalDateTime.ofInstant(Instant.ofEpochMilli(component.componentObject.entity!!.getLong("dateStart") * 1000),
                    ZoneId.systemDefault())
                    .toLocalDate()

    private fun getDateHeaderComponent(date: LocalDate): DCSectionHeaderComponent {
        val formattedDate: String = when {
            // Today is checked first. When includeTodayTomorrow is false, every date falls through
            // to the formatted pattern.
            includeTodayTomorrow && date.isToday -> FragmentCreateAlarm.ctx.getString(R.string.today)
            includeTodayTomorrow && date.isYesterday -> FragmentCreateAlarm.ctx.getString(R.string.yesterday)
            includeTodayTomorrow && date.isTomorrow -> FragmentCreateAlarm.ctx.getString(R.string.tomorrow)
            else -> DATE_FORMATTER.format(date)
        }

        return DCSectionHeaderComponent.SectionHeaderEntityBuilder(activity)
                .withTextColorResource(R.color.black)
                .withTitle(formattedDate)
                .withTextGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
                .build()
                .let { DCSectionHeaderComponent(DCViewComponentObject(it), parent) }
    }

}
