/*
 * Orders entities by end date-time. The end of the localDates entry keyed by curDate comes first,
 * and the dateEnd field is used when that entry is absent.
 */
package ru.zalvero.database.`object`.sort.dateSorter

import org.threeten.bp.LocalDate
import ru.zalvero.database.`object`.EntityObject

class DateEndSorter : Comparator<EntityObject> {

    var curDate: LocalDate? = null

    override fun compare(lhs: EntityObject, rhs: EntityObject): Int {
        val dateEndL = lhs.localDates?.get(curDate)?.end
                ?: lhs.getLocalDateTime("dateEnd")
        val dateEndR = rhs.localDates?.get(curDate)?.end
                ?: rhs.getLocalDateTime("dateEnd")
        return dateEndL.compareTo(dateEndR)
    }
}
