/*
 * Shows a swipe-to-refresh, endlessly scrolling list of synopses driven by a SynopsisManager.
 * getView inflates the layout, sets up the adapter chain (synopsis rows in an ItemAdapter, status
 * rows in a FooterAdapter wrapped around it), subscribes to the manager's item and state streams,
 * then starts the first refresh. Item lists are diffed into the row adapter, while each state
 * change clears the footer and shows the indicator for that state. Clicks and scrolling to the end
 * call back into the manager to open a synopsis or load the next page, and deletes go through the
 * manager with failures reported through DCMessageManagerWrapper.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mikepenz.fastadapter.AbstractAdapter
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FooterAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.ixretec.databinding.ComponentSynopsisListBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.util.trackReplace
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager
import ru.zalvero.ng.engine.manager.protobrain.ListState
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.model.EventObject
import ru.zalvero.ui.adapter.item.ErrorEmptyItem
import ru.zalvero.ui.adapter.item.ErrorNoConnectionEmptyItem
import ru.zalvero.ui.adapter.item.FullscreenProgressItem
import ru.zalvero.ui.adapter.item.LoadMoreItem
import ru.zalvero.ui.adapter.item.SimpleProgressItem
import ru.zalvero.ui.adapter.synopsis.item.ConnectionErrorItem
import ru.zalvero.ui.adapter.synopsis.item.SynopsisItem
import ru.zalvero.util.BaseDiffCallback
import ru.zalvero.util.DCMessageManagerWrapper
import ru.zalvero.util.ViewUtil
import ru.zalvero.util.kotlin.EndlessRecyclerOnScrollListener

import timber.log.Timber

import com.ixretec.R

/**
 * DC component list fragments
 */
open class ListSynopsesComponent(componentObject: DCComponentObject<*>, parentComponent: DCComponent)
    : DCComponent(componentObject, parentComponent) {
    /**
     * Assigned only in getView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit protected var binding: ComponentSynopsisListBinding

    /**
     * Exposed to the layout through binding.vm = this; this class sets only showEmptyDataMessage,
     * via showNoDataMessage.
     */
    var showEmptyDataMessage: ObservableBool = ObservableBool()
    var showConnectErrorMessage: ObservableBool = ObservableBool()
    var showProgress: ObservableBool = ObservableBool()

    /**
     * Subclasses can return another manager; it is read once, on first use of synopsisManager.
     */
    protected open fun provideProtobrainManager(): SynopsisManager {
        return ZalveroApplication.getInstance().mainComponent.mySynopsisManager
    }

    /**
     * Holds only the synopsis rows; listenItems diffs new lists into it and refresh empties it.
     */
    protected val adapter: ItemAdapter<BaseItem<*, *, *>> by lazy {
        ItemAdapter<BaseItem<*, *, *>>().apply { wrap(FastAdapter<BaseItem<*, *, *>>()) }
    }
    /**
     * This is the adapter the RecyclerView receives; being lazy, an overridden getListAdapter
     * takes effect at the first getView.
     */
    private val finalAdapter by lazy { getListAdapter() }
    protected val footerAdapter by lazy { FooterAdapter<BaseItem<*, *, *>>() }

    /**
     * Wrapping puts the footer rows after the synopsis rows; the cast widens the type for the
     * RecyclerView and click-listener setup.
     */
    protected open fun getListAdapter(): AbstractAdapter<IItem<*, *>> {
        return footerAdapter.wrap(adapter) as AbstractAdapter<IItem<*, *>>
    }

    internal val synopsisManager by lazy { provideProtobrainManager() }

    /**
     * Resolved on first access, which throws if currentActivity is null then; every status item
     * below is built on it.
     */
    val activity by lazy { currentActivity!! }
    val fullscreenProgressItem by lazy { FullscreenProgressItem(activity) }
    /**
     * These retry actions call synopsisManager.refresh directly, so unlike refresh() the existing
     * rows are not cleared first.
     */
    val emptyConnectionError by lazy { ErrorNoConnectionEmptyItem({ synopsisManager.refresh() }, activity) }
    val emptyError by lazy { ErrorEmptyItem({ synopsisManager.refresh() }, activity) }
    val pageProgressItem by lazy { SimpleProgressItem(activity) }
    val errorItem by lazy { LoadMoreItem(activity) }

    /**
     * Both subscriptions are made before refresh() so that the state and items it produces have an
     * observer.
     */
    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ComponentSynopsisListBinding>(LayoutInflater.from(context), R.layout.component_synopsis_list, parent, false)
        binding.vm = this
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is hidden at once; loading is shown by the footer progress row
            // instead.
            binding.swipeRefreshLayout.isRefreshing = false
            refresh()
        }
        val layout = LinearLayoutManager(context)
        binding.list.adapter = finalAdapter
        binding.list.layoutManager = layout
        // With no animator, rows changed by a diff update appear without animation.
        binding.list.itemAnimator = null
        finalAdapter.fastAdapter.withOnClickListener(object : FastAdapter.OnClickListener<IItem<*, *>> {
            override fun onClick(view: View?, adapter: IAdapter<IItem<*, *>>?, item: IItem<*, *>?, position: Int): Boolean {
                // Invalid synopses are ignored; returning false lets the click go on to other
                // handlers.
                if (item is SynopsisItem) {
                    val fragment = item.fragment
                    if (fragment.isInvalid.not()) {
                        execute(DCActionFactory.createShowSynopsisAction(fragment, getScreenName()))
                    }
                } else if (item is LoadMoreItem) {
                    loadMoreItems()
                } else if (item is ConnectionErrorItem) {
                    loadMoreItems()
                }
                return false
            }
        })
        listenItems()
        listenState()
        refresh()
        logEnter()
        // onLoadMore calls loadNextPage directly, so an override of loadMoreItems does not change
        // scroll-triggered paging.
        binding.list.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layout) {
            override fun onLoadMore(currentPage: Int) {
                synopsisManager.loadNextPage()
            }

        })
        return binding.root
    }

    /**
     * The old instance is removed first so the same item is never added twice; calling
     * showFooterItem(true, pageProgressItem) twice leaves one row, and show = false only removes
     * it.
     */
    protected fun showFooterItem(show: Boolean, item: BaseItem<*, *, *>) {
        val positionItem = footerAdapter.getAdapterPosition(item)
        if (positionItem > -1) {
            footerAdapter.remove(positionItem)
        }
        if (show) {
            footerAdapter.add(item)
        }
    }

    /**
     * Each state first clears the footer and hides the empty message, so earlier indicators never
     * stack; states with no branch leave the footer empty.
     */
    private fun listenState() {
        synopsisManager.state.observeOn(AndroidSchedulers.mainThread())
                .subscribe { state: ListState ->
                    footerAdapter.clear()
                    showNoDataMessage(false)
                    when (state.state) {
                        ListState.State.PROGRESS -> {
                            showProgress(true)
                        }
                        ListState.State.PROGRESS_PAGE -> {
                            showFooterItem(true, pageProgressItem)
                        }
                        ListState.State.ERROR -> {
                            // An ERROR state with a null err shows no footer row.
                            state.err?.let {
                                // A missing connection gets the connection retry row; any other
                                // error gets the generic retry row, and both retry through
                                // refresh.
                                if (it is ZalveroApiManager.NoConnectionException) {
                                    showFooterItem(true, emptyConnectionError)
                                } else {
                                    showFooterItem(true, emptyError)
                                }
                            }
                        }
                        ListState.State.ERROR_PAGE -> {
                            showFooterItem(true, errorItem)
                        }
                        ListState.State.EMPTY -> {
                            showEmpty(true)
                        }
                        else -> {
                        }
                    }
                }.trackReplace("listenState", this)
    }

    /**
     * Hook for subclasses; by default it only toggles showEmptyDataMessage.
     */
    protected open fun showEmpty(show: Boolean) {
        showNoDataMessage(show)
    }

    /**
     * Hook for subclasses; by default full-screen progress is a footer row.
     */
    protected open fun showProgress(show: Boolean) {
        showFooterItem(show, fullscreenProgressItem)
    }

    /**
     * Each emitted list becomes SynopsisItems that carry a delete callback, and
     * FastAdapterDiffUtil.set changes only the rows that BaseDiffCallback finds changed, with move
     * detection off (false).
     */
    private fun listenItems() {
        synopsisManager.synopses.observeOn(AndroidSchedulers.mainThread())
                .map {
                    it.map { synopsis ->
                        SynopsisItem(this, synopsis, { fragmentUuid -> onDeleteClick(fragmentUuid) })
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.let {
                        FastAdapterDiffUtil.set(adapter, it, BaseDiffCallback(), false)
                    }
                }, {
                    // An error is only logged, and under Rx rules it ends this subscription, so
                    // later item lists are not received.
                    Timber.e(it)
                }).trackReplace("listenItems", this)
    }

    override fun onResume() {
        super.onResume()
        ViewUtil.hideSoftKeyboard(currentActivity)
    }

    protected open fun logEnter() {
        BmAnalyticsManager.logEnterScreen(getScreenName())
    }

    /**
     * Rows are cleared at once, so the list stays empty until the manager emits again.
     */
    fun refresh() {
        clearAdapter()
        initLoadingItems()
    }

    private fun clearAdapter(): ItemAdapter<BaseItem<*, *, *>> {
        return adapter.clear()
    }

    protected open fun loadMoreItems() {
        synopsisManager.loadNextPage()
    }

    private fun initLoadingItems() {
        synopsisManager.refresh()
    }

    protected open fun showNoDataMessage(isNeedShow: Boolean) {
        showEmptyDataMessage.set(isNeedShow)
    }

    /**
     * The result is not moved to the main thread; a response with success false and a thrown error
     * are both reported.
     */
    internal fun onDeleteClick(fragmentUuid: String) {
        synopsisManager.deleteSynopsis(fragmentUuid)
                .subscribe({ response ->
                    if (!response.success) {
                        DCMessageManagerWrapper.error(response.error)
                    }
                }, { throwable ->
                    DCMessageManagerWrapper.error(throwable)
                })
    }

    private fun getFullFragmentsOnce() {
        refreshSynopses()
    }

    /**
     * Only RECEIVE_NEW_SYNOPSIS is handled, and it reloads without clearing, so current rows stay
     * until the new list is diffed in.
     */
    override fun onEvent(eventObject: EventObject) {
        when (eventObject.eventType) {
            "RECEIVE_NEW_SYNOPSIS" -> {
                getFullFragmentsOnce()
            }
        }
    }

    fun onCreateSynopsisClick() {
        execute(DCActionFactory.makeGoToCreateSynopsisAction())
    }

    protected fun refreshSynopses() {
        synopsisManager.refresh()
    }

    /**
     * Used both for enter-screen analytics and for the show-synopsis action.
     */
    protected open fun getScreenName(): String {
        return "SCREEN_MY_FRAGMENTS"
    }
}
