/*
 * Compares entities by date, delegating to a start-date or end-date comparator chosen by the
 * owning sort object's parameter name. Setting currentDate pushes the date into both comparators.
 */
package ru.zalvero.database.`object`.sort

import org.threeten.bp.LocalDate
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.sort.dateSorter.DateEndSorter
import ru.zalvero.database.`object`.sort.dateSorter.DateStartSorter

class DateSorter(private val sorter: DCSortObject): Comparator<EntityObject>{

    private val startSorter = DateStartSorter()
    private val endSorter = DateEndSorter()

    var currentDate: LocalDate? = null
        set(value) {
            field = value
            startSorter.curDate = currentDate
            endSorter.curDate = currentDate
        }

    override fun compare(lhs: EntityObject, rhs: EntityObject): Int {
        // "date" is treated like "dateStart"; any other name returns 0, so all pairs tie and
        // ordering falls to the internal sort.
        return when(sorter.paramName){
            "dateStart", "date" -> startSorter.compare(lhs, rhs)
            "dateEnd" -> endSorter.compare(lhs, rhs)
            else -> 0
        }
    }

    override fun toString(): String {
        return "Сортировать по дате (${sorter.paramName})"
    }





}
