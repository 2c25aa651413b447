/*
 * Orders entities by start date-time. The start of the localDates entry for curDate is tried
 * first, then the nullable dateStart field, then the date field. Each entity may take a different
 * fallback.
 */
package ru.zalvero.database.`object`.sort.dateSorter

import org.threeten.bp.LocalDate
import ru.zalvero.database.`object`.EntityObject

class DateStartSorter : Comparator<EntityObject> {

    var curDate: LocalDate? = null

    override fun compare(lhs: EntityObject, rhs: EntityObject): Int {
        val dateStartL = lhs.localDates?.get(curDate)?.start
                ?: lhs.getLocalDateTimeNullable("dateStart")
                ?: lhs.getLocalDateTime("date")
        val dateStartR = rhs.localDates?.get(curDate)?.start
                ?: rhs.getLocalDateTimeNullable("dateStart")
                ?: rhs.getLocalDateTime("date")
        return dateStartL.compareTo(dateStartR)
    }
}
