package ru.zalvero.base.util

import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Loads a list through [requestFactory] and tells [viewController] what to show: progress, the
 * data, the empty view or the error. Pages are numbered from 1; refresh loads the first page again.
 * After release nothing more is loaded or shown.
 */
class Paginator<T> private constructor(
    private val requestFactory: (Int) -> Single<out List<T>>,
    private val viewController: ViewController<T>
) {

    interface ViewController<in T> {
        fun showEmptyProgress(show: Boolean)
        fun showEmptyError(show: Boolean, error: Throwable? = null)
        fun showEmptyView(show: Boolean)
        fun showData(show: Boolean, data: List<T> = emptyList())
        fun showErrorMessage(error: Throwable)
        fun showRefreshProgress(show: Boolean)
        fun showPageProgress(show: Boolean)
    }

    /**
     * Shows nothing by itself; override what the screen needs.
     */
    open class SimpleViewController<in T> : ViewController<T> {
        override fun showEmptyProgress(show: Boolean) {}
        override fun showEmptyError(show: Boolean, error: Throwable?) {}
        override fun showEmptyView(show: Boolean) {}
        override fun showData(show: Boolean, data: List<T>) {}
        override fun showErrorMessage(error: Throwable) {}
        override fun showRefreshProgress(show: Boolean) {}
        override fun showPageProgress(show: Boolean) {}
    }

    private var data: List<T> = emptyList()
    private var request: Disposable? = null
    private var released = false
    private var emptyErrorShown = false

    /**
     * With data on screen the refresh progress is shown and a failure keeps the data, reported
     * through showErrorMessage; with none, the empty progress and the empty error are used.
     */
    fun refresh() {
        if (released) return
        request?.dispose()
        val hadData = data.isNotEmpty()
        if (hadData) viewController.showRefreshProgress(true) else viewController.showEmptyProgress(true)
        request = requestFactory(FIRST_PAGE).subscribe({ result ->
            if (hadData) viewController.showRefreshProgress(false) else viewController.showEmptyProgress(false)
            data = result
            // only an empty error on screen is taken down (a view controller may show it as a message)
            if (emptyErrorShown) viewController.showEmptyError(false)
            emptyErrorShown = false
            if (result.isEmpty()) {
                viewController.showData(false)
                viewController.showEmptyView(true)
            } else {
                viewController.showEmptyView(false)
                viewController.showData(true, result)
            }
        }, { error ->
            if (hadData) {
                viewController.showRefreshProgress(false)
                viewController.showErrorMessage(error)
            } else {
                viewController.showEmptyProgress(false)
                viewController.showEmptyError(true, error)
                emptyErrorShown = true
            }
        })
    }

    fun release() {
        released = true
        request?.dispose()
    }

    companion object {
        private const val FIRST_PAGE = 1

        fun <T> forRxJava2(requestFactory: (Int) -> Single<out List<T>>, viewController: ViewController<T>): Paginator<T> =
            Paginator(requestFactory, viewController)
    }
}
