/*
 * Reruns the abstract search when parameters change and reapplies the current filters to the
 * latest raw result when filters change. Behavior subjects hold parameters and filters, so new
 * subscribers get the latest of each, and every change also signals onSearchStarted.
 */
package ru.zalvero.feature.searcher

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

abstract class Searcher<SearchParameters : Any, SearchResult> {

    private val filtersObs = BehaviorSubject.createDefault<Set<Filter<SearchResult>>>(hashSetOf())
    private var rawParametersObs: BehaviorSubject<SearchParameters> = BehaviorSubject.create()
    private var onSearchStarted: BehaviorSubject<Unit> = BehaviorSubject.create()

    fun setRawSearchParameters(parameters: SearchParameters) {
        rawParametersObs.onNext(parameters)
        onSearchStarted.onNext(Unit)
    }

    fun addFilter(filter: Filter<SearchResult>) {
        // A filter whose id is already present replaces the old one: the new filter goes in first,
        // and the later equal entry is skipped.
        filtersObs.onNext(setOf(filter) + curFilters())
        onSearchStarted.onNext(Unit)
    }

    fun removeFilter(filter: Filter<SearchResult>) {
        filtersObs.onNext(curFilters() - filter)
        onSearchStarted.onNext(Unit)
    }

	fun onSearchStarted(): Observable<Unit> {
		return onSearchStarted.hide()
	}

    private fun curFilters(): Set<Filter<SearchResult>> {
        return filtersObs.value ?: hashSetOf<Filter<SearchResult>>()
    }


    fun onSearchResultUpdated(): Observable<SearchResult> {
        // switchMapSingle drops an unfinished search when new parameters arrive; switchMap
        // re-filters the newest raw result on each filter change.
        return rawParametersObs
                .switchMapSingle(::rawSearch)
                .switchMap { rawResult ->
                    filtersObs.map { filters -> filterResult(filters, rawResult) }
                }
    }

    internal fun filterResult(filters: Set<Filter<SearchResult>>, searchResult: SearchResult): SearchResult {
        return filters.fold(searchResult, { result, filter -> filter.filter(result) })
    }

    abstract fun rawSearch(parameters: SearchParameters): Single<SearchResult>

}
