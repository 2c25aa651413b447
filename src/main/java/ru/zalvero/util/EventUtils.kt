/*
 * Decides whether event entities overlap in time and lists the calendar days they cover.
 * hasIntersections checks one event against many: explicit localDates on both sides decide alone,
 * otherwise all-day events compare by day, events missing dateEnd compare a start against a span,
 * and the rest compare LocalDateRange objects. intersectsWith applies the same localDates-first
 * idea to a fixed range. extractDatesOfEvents expands each event into its days and merges them
 * into one sorted list without duplicates.
 */
package ru.zalvero.util

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.LocalDateRange

object EventUtils {

    /**
     * Null unless both events carry localDates, which lets hasIntersections fall through with ?:
     * to the field-based checks.
     */
    private fun intersectsWithDates(event1: EntityObject, event2: EntityObject): Boolean? =
        event1.localDates?.let { dates ->
            event2.localDates?.let {
                dates.intersectsWith(it)
            }
        }

    fun intersectsWith(event: EntityObject, dateRange: LocalDateRange): Boolean {
        // A null result means the event has no localDates, so a range built from the event itself
        // is used instead.
        return datesIntersectsWith(event, dateRange) ?: dateIntersectsWith(event, dateRange)
    }

    private fun datesIntersectsWith(event: EntityObject, dateRange: LocalDateRange): Boolean? {
        return event.localDates?.let { it.intersectsWith(dateRange) }
    }

    private fun dateIntersectsWith(event: EntityObject, dateRange: LocalDateRange): Boolean {
        return LocalDateRange(event)
            .intersectsWith(dateRange) }

    private fun intersectsWithDate(a: EntityObject, b: EntityObject): Boolean {
        return LocalDateRange(a).intersectsWith(LocalDateRange(b))
    }

    /**
     * When exactly one event has dateEnd, the other's start must fall inside that span, ends
     * included; e.g. a 10:00–12:00 span against a 12:00 start matches through intersectEnd.
     * Otherwise only the two start moments are compared.
     */
    private fun checkOnlyWithStart(a: EntityObject, b: EntityObject) : Boolean {
        val dateStart : LocalDateTime
        val dateEnd : LocalDateTime
        val dateCompare : LocalDateTime
        if(a.hasParam("dateEnd") && !b.hasParam("dateEnd")){
            dateStart=a.getLocalDateTime("dateStart")
            dateEnd=a.getLocalDateTime("dateEnd")
            dateCompare=b.getLocalDateTime("dateStart")
        }
        else if(b.hasParam("dateEnd") && !a.hasParam("dateEnd")){
            dateStart=b.getLocalDateTime("dateStart")
            dateEnd=b.getLocalDateTime("dateEnd")
            dateCompare=a.getLocalDateTime("dateStart")
        }
        else return a.getLocalDateTime("dateStart") == b.getLocalDateTime("dateStart")

        val intersectStart=dateCompare == dateStart
        val intersectEnd=dateCompare == dateEnd
        val intersectBetween=dateCompare.isAfter(dateStart) && dateCompare.isBefore(dateEnd)
        return intersectStart || intersectEnd || intersectBetween
    }

    /**
     * Same test as checkOnlyWithStart but on calendar days, so times are ignored: a span from the
     * 1st to the 3rd matches a start at 23:00 on the 3rd.
     */
    private fun checkAllDay(a: EntityObject, b: EntityObject) : Boolean {
        val dateStart : LocalDate
        val dateEnd : LocalDate
        val dateCompare : LocalDate
        if(a.hasParam("dateEnd") && !b.hasParam("dateEnd")){
            dateStart=a.getLocalDateTime("dateStart").toLocalDate()
            dateEnd=a.getLocalDateTime("dateEnd").toLocalDate()
            dateCompare=b.getLocalDateTime("dateStart").toLocalDate()
        }
        else if(b.hasParam("dateEnd") && !a.hasParam("dateEnd")){
            dateStart=b.getLocalDateTime("dateStart").toLocalDate()
            dateEnd=b.getLocalDateTime("dateEnd").toLocalDate()
            dateCompare=a.getLocalDateTime("dateStart").toLocalDate()
        }
        else return a.getLocalDateTime("dateStart").toLocalDate() == b.getLocalDateTime("dateStart").toLocalDate()

        val intersectStart=dateCompare == dateStart
        val intersectEnd=dateCompare == dateEnd
        val intersectBetween=dateCompare.isAfter(dateStart) && dateCompare.isBefore(dateEnd)
        return intersectStart || intersectEnd || intersectBetween
    }

    private fun isAllDay(a: EntityObject, b: EntityObject) : Boolean {
        // A missing isAllDayEvent flag counts as false.
        return listOf(a,b).any { it.getBoolean("isAllDayEvent",false) }
    }

    private fun onlyDateStart(a: EntityObject, b: EntityObject) : Boolean {
        return listOf(a,b).any { !it.hasParam("dateEnd") }
    }

    // Explicit date lists win; otherwise all-day, start-only and range checks are tried in that order
    @JvmStatic
    fun hasIntersections(event: EntityObject, events: Collection<EntityObject>) =
        events.any { intersectsWithDates(event, it) ?: if(isAllDay(event,it)) checkAllDay(event, it) else if(onlyDateStart(event,it)) checkOnlyWithStart(event, it) else intersectsWithDate(event, it) }

    /**
     * Explicit localDates take precedence; otherwise the days run from date or dateStart through
     * dateEnd inclusive.
     */
    private fun extractDatesOfEvent(event: EntityObject): List<LocalDate> {
        if (event.localDates != null) {
            return event.localDates!!.flatMap { it.dates }.distinct().sorted()
        }
        val dt1 = (event.getZonedDateTimeNullable("date")?.toLocalDate()
            ?: event.getZonedDateTimeNullable("dateStart")?.toLocalDate()) ?: return listOf()
        val dt2 = event.getZonedDateTimeNullable("dateEnd")?.toLocalDate()
         // Steps one day at a time until reaching dt2, appending each, so a range from the 1st to
         // the 3rd yields the 1st, 2nd and 3rd.
         return (if (dt2 != null) mutableListOf(dt1).also { var day = dt1; while (day != dt2) day = day.plusDays(1).also { nextDay ->  it += nextDay }} else listOf(dt1)).distinct().sorted()
    }

    fun extractDatesOfEvents(events: List<EntityObject>) : List<LocalDate> {
        // Distinct is needed again because separate events can share days.
        return events.flatMap { extractDatesOfEvent(it) }.distinct().sorted()
    }
}
