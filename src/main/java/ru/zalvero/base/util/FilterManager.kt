/*
 * Keeps an editable list of filter objects in a BehaviorSubject, and a child manager starts with
 * copies of its parent's current filters. Edits change that list in place without emitting, so
 * subscribers see them only after commit, which pushes copies to the parent and re-emits the
 * child's own list. Removal is a soft delete: filters stay in the list, flagged for deletion.
 */
package ru.zalvero.base.util

import io.reactivex.subjects.BehaviorSubject
import ru.zalvero.database.`object`.filter.DCFilterObject
import ru.zalvero.ng.factory.DCFilterFactory

class FilterManager(val parentFilterManager: FilterManager?) {
    val filters = BehaviorSubject.create<MutableList<DCFilterObject>>()

    /**
     * Always emits a starting list, so filters.value holds a list from here on.
     */
    init {
        (parentFilterManager?.currentFilters
            ?.map { it.copy() }
            ?.toMutableList()
            ?: mutableListOf())
            .let { filters.onNext(it) }
    }

    val currentFilters: List<DCFilterObject>
        get() = filters.value ?: mutableListOf()

    fun addOrReplace(filter: DCFilterObject) {
        filters.value?.let { list ->
            list.indexOfFirst {
                it.isSameFilter(filter)
            }.let { index ->
                if (index > -1) {
                    list.set(index, filter)
                } else {
                    list.add(filter)
                }
            }
        }
    }

    fun createSubManager(): FilterManager {
        return FilterManager(this)
    }

    fun commit() {
        filters.value?.toMutableList().let {
            it ?: mutableListOf()
        }.let {
            // Parent receives its own copies, so later edits here stay out of it until the next commit.
            parentFilterManager?.filters?.onNext(it.map { f -> f.copy() }.toMutableList())
            filters.onNext(it)
        }
    }

    fun remove(filter: DCFilterObject) {
        filter["IS_DELETE_FILTER"] = true
        filter.identifiers.clear()
        addOrReplace(filter)
    }

    fun clear() {
        filters.value?.let {
            it.forEach { remove(it) }
        }
    }

    @JvmOverloads
    fun filterSubstring(query: String, minLength: Int = 0) {
        DCFilterFactory.create("substring").also {
            val trimmedQuery = query.trim()

            it["SEARCH_TEXT"] = trimmedQuery
            it["minTextLength"] = minLength
            // Example: query " ab " with minLength 3 trims to "ab", and length 2 < 3, so the
            // filter is flagged for deletion.
            it["IS_DELETE_FILTER"] = trimmedQuery.length < minLength || trimmedQuery.isBlank()

            addOrReplace(it)
        }
    }
}
