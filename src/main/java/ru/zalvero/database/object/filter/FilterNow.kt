/*
 * Keeps entities whose dates overlap a window that starts at the current local time and is as many
 * hours long as the "range" param.
 */
package ru.zalvero.database.`object`.filter

import org.threeten.bp.LocalDateTime
import ru.zalvero.database.model.DCFilterModel
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.database.`object`.wrap.LocalDateRange

class FilterNow(model: DCFilterModel?) : DCFilterObject(model, "now") {

    override fun filter(entities: List<EntityObject>): List<EntityObject> {
        val hours = getLong("range")
        val now = LocalDateTime.now()
        val until = now.plusHours(hours)
        val range = LocalDateRange(now, until)
        // Uses an entity's own localDates when present and otherwise builds a range from the
        // entity itself; with range 3 at 10:00, anything overlapping 10:00 to 13:00 is kept.
        return entities.filter { it.localDates?.intersectsWith(range) ?: LocalDateRange(it).intersectsWith(range) }
    }
}
