/*
 * A comparator over entities that can also sort a whole list, holds an optional sort object and
 * accepts context updates.
 */
package ru.zalvero.database.`object`.sort

import ru.zalvero.base.util.DcContext
import ru.zalvero.database.`object`.EntityObject

interface Sorter : Comparator<EntityObject> {
    var internalSort: DCSortObject?

    fun sort(entities: List<EntityObject>): List<EntityObject>

    fun updateContext(ctx: DcContext)
}
