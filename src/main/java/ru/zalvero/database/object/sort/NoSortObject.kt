/*
 * Sorter that keeps the order as given: sort returns a copy of the input, compare reports every
 * pair as equal, and context updates are ignored.
 */
package ru.zalvero.database.`object`.sort

import ru.zalvero.base.util.DcContext
import ru.zalvero.database.`object`.EntityObject

class NoSortObject: Sorter{

    override var internalSort: DCSortObject? = null

    override fun sort(entities: List<EntityObject>): List<EntityObject> {
        return entities.toList()
    }

    override fun compare(o1: EntityObject?, o2: EntityObject?): Int {
        return 0
    }

    override fun updateContext(ctx: DcContext) {
    }
}
