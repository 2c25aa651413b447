/*
 * Named transform over search data; equality and hashing use only id, so a set holds one filter
 * per id.
 */
package ru.zalvero.feature.searcher

abstract class Filter<Data>(
    val id: String
) {
    override fun equals(other: Any?): Boolean {
        return other is Filter<*> && other.id == id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    abstract fun filter(data: Data): Data
}
