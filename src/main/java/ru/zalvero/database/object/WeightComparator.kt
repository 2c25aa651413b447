/*
 * Orders items by weight ascending after casting each to DCRelationshipObject; items of other
 * types fail the cast.
 */
package ru.zalvero.database.`object`

import kotlin.comparisons.compareValues

class WeightComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int
            = compareValues(o1.asObject().weight, o2.asObject().weight)

    private fun T.asObject(): DCRelationshipObject = this as DCRelationshipObject
}
