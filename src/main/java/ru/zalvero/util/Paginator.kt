/*
 * Loads a list page by page through the subclass's loadPage and collects the items. Each page
 * result, success or error, is published on a BehaviorSubject that replays the latest one to new
 * subscribers. dataCount is the total reported by the server, with -1 meaning unknown. The loading
 * flag stops overlapping requests.
 */
package ru.zalvero.util

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import ru.zalvero.base.model.ObservableModel
import ru.zalvero.network.response.ListResponse
import ru.zalvero.ng.engine.component.DCComponent

abstract class Paginator<Model>(
        val component: DCComponent,
        private val pageSize: Int = PAGE_DEFAULT_SIZE
) {

    companion object {
        const val PAGE_DEFAULT_SIZE: Int = 10
    }

    private val onDataLoaded: BehaviorSubject<ObservableModel<ListResponse<Model>>> = BehaviorSubject.create()

    private val data = arrayListOf<Model>()
    private var dataCount: Int = -1
    private var loading = false

    /**
     * dataCount is always -1 here, so construction starts the first request. loadPage therefore
     * runs before the subclass's own initializers.
     */
    init {
        if (dataCount < 0) {
            loadMore()
        } else {
            onDataLoaded.onNext(ObservableModel(ListResponse(data, dataCount)))
        }
    }

    fun loadMore() {
        // The offset is the number of items held so far, e.g. 20 after two pages of 10. Nothing
        // is asked while a page is loading or once all dataCount items are held.
        if (loading || dataCount in 0..data.size) return
        loading = true
        loadPage(pageSize, data.size)
                .map {
                    // Only an error-free response sets dataCount. An errored one is wrapped with a
                    // RuntimeException that carries its message.
                    if (it.error == null) {
                        dataCount = it.count
                        ObservableModel(it)
                    } else {
                        ObservableModel(RuntimeException(it.error?.message), it)
                    }
                }
                .subscribe({
                    // Subscribers see the page before it is added to data.
                    onDataLoaded.onNext(it)
                    if (it.isOk) {
                        data += it.data.data
                    }
                    loading = false
                }, {
                    // A failed stream is reported and the flag is cleared so that loadMore can
                    // retry. Nothing is emitted to subscribers.
                    DCMessageManagerWrapper.error(it)
                    loading = false
                })
    }

    /**
     * Returns to the unknown-total state and requests offset 0 again, even while an earlier
     * request is pending.
     */
    fun update() {
        dataCount = -1
        data.clear()
        loading = false
        loadMore()
    }

    fun onDataLoaded(): Observable<ObservableModel<ListResponse<Model>>> {
        return onDataLoaded.hide()
    }

    abstract fun loadPage(limit: Int, offset: Int): Single<ListResponse<Model>>
}
