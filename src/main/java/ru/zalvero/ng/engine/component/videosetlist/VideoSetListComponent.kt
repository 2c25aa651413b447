/*
 * Shows a dossier's streams as tabs and, under the selected tab, a paged list of that stream's
 * video fragments. getView inflates the layout and emits on getStreamsSubject; the subscription
 * made in init runs initGetStreams, where one cached request both fills streams and builds the
 * tabs. Selecting a tab looks up its stream by tab position, rebuilds the paginator for that
 * stream's data layer and updates the description line. One info container shows a progress, empty
 * or error view in place of the content, and the error views' refresh buttons emit on the subject
 * again to reload the streams.
 */
package ru.zalvero.ng.engine.component.videosetlist

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.ixretec.R
import com.ixretec.databinding.ComponentVideoSetListBinding
import com.ixretec.databinding.ItemEmptyConspectsInStreamBinding
import com.ixretec.databinding.ItemErrorConnectionEmptyBinding
import com.ixretec.databinding.ItemErrorEmptyBinding
import com.ixretec.databinding.ItemFullscreenProgressBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

import ru.zalvero.base.util.Paginator
import ru.zalvero.base.util.track
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.DCScreenComponentObject
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.network.ZalveroApiManager
import ru.zalvero.network.ProtobrainApiManager
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.factory.DCActionFactory
import ru.zalvero.ng.factory.DCComponentFactory
import ru.zalvero.ui.adapter.synopsis.item.EmptySynopsesInStreamItem
import ru.zalvero.ui.adapter.videosetlistitem.VideoSetListItem
import ru.zalvero.util.SparseDividerItemDecoration
import ru.zalvero.util.ViewUtil

import timber.log.Timber

/**
 * Screen component for a dossier's video streams; it reads the dossier id and name from its
 * component object's params.
 */
class VideoSetListComponent(
        componentObject: DCComponentObject<*>,
        parentComponent: DCComponent?)
    : DCComponent(componentObject, parentComponent) {

    companion object {

        /**
         * Serves as the stream request limit and as the fragment page size; fragment page 1 asks
         * for offset 0, page 2 for offset 1000.
         */
        private const val PAGE_SIZE = 1000

        private const val EXTRA_DOSSIER_ID = "EXTRA_DOSSIER_ID"
        private const val EXTRA_DOSSIER_NAME = "EXTRA_DOSSIER_NAME"

        /**
         * Builds a screen whose "content" slot holds one VIDEO_SET_LIST component; the title
         * becomes both the screen title and the prefix of each stream description.
         */
        @JvmStatic
        fun newInstance(title: String, dossierId: Int): DCScreenComponentObject {
            val video = DCComponentFactory.Builder()
                    .view("VIDEO_SET_LIST")
                    .setParam(EXTRA_DOSSIER_ID, dossierId)
                    .setParam(EXTRA_DOSSIER_NAME, title)
                    .build()
            val videoScreen = DCComponentFactory.Builder()
                    .screen("content")
                    .setTitle(title)
                    .addComponent(video, "content")
                    .build()
            return videoScreen
        }
    }

    /**
     * Assigned only in getView; initGetStreams and every show method read it, so they may run only
     * after the view exists.
     */
    private lateinit var binding: ComponentVideoSetListBinding

    /**
     * Stays null until the first tab is selected, then is replaced on each selection.
     */
    private var paginator: Paginator<VideoSetListItem>? = null
    val adapter = FlexibleAdapter<IFlexible<*>>(null)

    /**
     * The lambda reads paginator when it is called, not at construction, so it always targets the
     * current paginator.
     */
    private val viewController = VideoSetListViewController(adapter, { paginator?.refresh() })

    /**
     * Each emission reloads the streams, at the first getView and again from an error view's
     * refresh button.
     */
    private val getStreamsSubject = BehaviorSubject.create<Unit>()

    /**
     * Lazy, so every inflated view gets the same listener instance.
     */
    private val selectedStreamListener: TabLayout.OnTabSelectedListener by lazy { getPageChangeListener() }

    /**
     * Indexed by tab position, which lets onTabSelected map a tab to its stream.
     */
    private val streams: MutableList<Synopsis> = ArrayList()

    init {
        // Subscribed once per component, so each value pushed by getView or refreshStreams runs
        // one stream request.
        getStreamsSubject
                .subscribe({
                    initGetStreams()
                }, {

                })
                .track(this)
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_video_set_list, parent, false)
        binding.vm = this

        // A rebuilt view starts with no streams, so stale entries can't be matched to new tab
        // positions.
        streams.clear()

        adapter.addListener(FlexibleAdapter.OnItemClickListener { position ->
            val item = adapter.getItem(position)
            // Only fragment rows open a synopsis; the empty-info item is ignored.
            if (item is VideoSetListItem) {
                val model = item.model
                execute(DCActionFactory.createShowSynopsisAction(model, "SCREEN_STREAM"))
            }
            false
        })
        val itemDecoration = SparseDividerItemDecoration(adapter, context, LinearLayout.VERTICAL)
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_horizontal_dark)!!)
        binding.list.addItemDecoration(itemDecoration)

        // Results come back through the main-thread scheduler, so the tab listener added below is
        // attached before any tab is added.
        getStreamsSubject.onNext(Unit)
        binding.streamsList.addOnTabSelectedListener(selectedStreamListener)

        binding.content.visibility = View.GONE

        return binding.root
    }

    private fun initGetStreams() {
        // Hides the content until the streams arrive or fail.
        showProgress(true)

        // cache() lets both subscriptions below share one request and its single result.
        val single = ProtobrainApiManager.getInstance().getStreamsByDossier(
                getComponentObject().getInt(EXTRA_DOSSIER_ID),
                PAGE_SIZE, 0).observeOn(AndroidSchedulers.mainThread()).cache()

        // Both this subscription and the chain below use the same response (one request, cached);
        // streams is filled in tab order, before the tabs are added, so a tab's position indexes
        // its stream here.
        single
                .subscribe({ streamsResponse ->
                    streams.addAll(streamsResponse.data)
                }, {
                    Timber.e(it)
                })
                .track(this)

        val streamsList = binding.streamsList
        single.map {
                    it.data
                }
                .doOnSuccess {
                    // Clears the tabs of any earlier load before the new ones are added.
                    streamsList.removeAllTabs()
                }
                .flatMapObservable {
                    Observable.fromIterable(it)
                }
                .map {
                    // A stream whose shortTitle is null or blank is labelled with its description
                    // instead.
                    if (it.shortTitle.isNullOrBlank()) it.description else it.shortTitle
                }
                .map {
                    streamsList.newTab().apply {
                        text = it
                    }
                }.toList()
                .subscribe({ value ->
                    showNoDataInfo(value.isEmpty())

                    // Starts scrollable so the strip can be measured before the fixed or
                    // scrollable choice below.
                    streamsList.tabMode = TabLayout.MODE_SCROLLABLE
                    for (tab in value) {
                        streamsList.addTab(tab)
                    }
                    // Selecting the first tab makes onTabSelected load that stream's fragments;
                    // with no streams getTabAt returns null and nothing is selected.
                    val tabs = streamsList.getTabAt(0)
                    tabs?.select()

                    // Tabs that fit on screen are shown fixed, otherwise they scroll
                    ViewUtil.onGlobalLayout(streamsList, ViewTreeObserver.OnGlobalLayoutListener {
                            // The tabs fit only when the strip can scroll in neither direction.
                            val isFitScreen = !streamsList.canScrollHorizontally(1) && !streamsList.canScrollHorizontally(-1)
                            streamsList.tabMode = if (isFitScreen) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
                        })
                }, {
                    // Replaces the progress view with an error view whose button retries the
                    // streams request.
                    showErrorInfo(true, it)
                    Timber.e(it)
                })
                .track(this)
    }

    private fun getPageChangeListener(): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Guards against a tab with no matching stream, which would otherwise throw an
                // index error.
                if (streams.size > position) {
                    updateFragmentsList(streams[position].dataLayerId)
                    updateCurrentStreamDescription(streams[position])
                }
            }
        }
    }

    private fun updateCurrentStreamDescription(synopsis: Synopsis) {
        // For a dossier named "History" and a stream described "Lecture 1" this gives "History:
        // Lecture 1".
        val description = "${getComponentObject().getString(EXTRA_DOSSIER_NAME)}: ${synopsis.description}"
        binding.currentStreamDescription.text = description
    }

    private fun updateFragmentsList(dataLayerId: Int) {
        // The old paginator is released and the list emptied so the new stream's fragments don't
        // mix with the previous ones.
        paginator?.release()
        adapter.clear()

        // Page n asks for PAGE_SIZE fragments from offset (n - 1) * PAGE_SIZE, wraps each in a
        // VideoSetListItem and hands the list to viewController on the main thread.
        paginator = Paginator.forRxJava2({ page -> ProtobrainApiManager.getInstance()
                .getFragmentsByDataLayerId(dataLayerId, PAGE_SIZE, (page - 1) * PAGE_SIZE)
                .map { it.data }
                .flatMapObservable { Observable.fromIterable(it) }
                .map { VideoSetListItem(this, it) }
                .toList()
                .observeOn(AndroidSchedulers.mainThread()) }, viewController)
        paginator?.refresh()
    }

    /**
     * With false it simply reveals the content; with true it shows the empty-dossier message.
     */
    private fun showNoDataInfo(show: Boolean) {
        if (!show) {
            showInfo(show, null)
        } else {
            val inflater = LayoutInflater.from(binding.content.context)
            val infoView: ItemEmptyConspectsInStreamBinding = DataBindingUtil.inflate(inflater, R.layout.item_empty_conspects_in_stream, binding.infoMessagesContainer, false)
            showInfo(show, infoView.root)
        }
    }

    private fun showErrorInfo(show: Boolean, error: Throwable?) {
        if (!show) {
            showInfo(show, null)
        } else {
            val inflater = LayoutInflater.from(binding.content.context)

            val infoView: ViewDataBinding
            val infoRoot: View

            // A lost connection gets its own layout; any other error gets the generic one, and
            // both retry through refreshStreams.
            if (error is ZalveroApiManager.NoConnectionException) {
                infoView = DataBindingUtil.inflate(inflater, R.layout.item_error_connection_empty, binding.infoMessagesContainer, false)
                infoRoot = (infoView as ItemErrorConnectionEmptyBinding).root

                infoView.refresh.setOnClickListener { refreshStreams() }
            } else {
                infoView = DataBindingUtil.inflate(inflater, R.layout.item_error_empty, binding.infoMessagesContainer, false)
                infoRoot = (infoView as ItemErrorEmptyBinding).root

                infoView.refresh.setOnClickListener { refreshStreams() }
            }

            showInfo(show, infoRoot)
        }
    }

    private fun showProgress(show: Boolean) {
        if (!show) {
            showInfo(show, null)
        } else {
            val inflater = LayoutInflater.from(binding.content.context)
            val infoView: ItemFullscreenProgressBinding = DataBindingUtil.inflate(inflater, R.layout.item_fullscreen_progress, binding.infoMessagesContainer, false)
            showInfo(show, infoView.root)
        }
    }

    /**
     * The container holds at most one view at a time: it is emptied first, and the content is
     * visible exactly when no info view is shown.
     */
    private fun showInfo(show: Boolean, view: View?) {
        binding.infoMessagesContainer.removeAllViews()
        if (show) {
            binding.content.visibility = View.GONE
            binding.infoMessagesContainer.addView(view)
        } else {
            binding.content.visibility = View.VISIBLE
        }
    }

    /**
     * Re-emitting on the subject repeats initGetStreams.
     */
    private fun refreshStreams() {
        getStreamsSubject.onNext(Unit)
    }

    /**
     * Turns paginator callbacks into adapter changes; only the data and empty-view callbacks
     * change the adapter.
     */
    class VideoSetListViewController(private val adapter: FlexibleAdapter<IFlexible<*>>, onErrorRefresh: () -> Unit) : Paginator.ViewController<Any> {

        /**
         * One instance is reused, so showItem can locate it and remove it from the adapter.
         */
        private val emptyInfoItem = EmptySynopsesInStreamItem()

        override fun showRefreshProgress(show: Boolean) {

        }

        override fun showEmptyProgress(show: Boolean) {

        }

        override fun showEmptyError(show: Boolean, error: Throwable?) {
            if (!show) {
                clearFullscreenErrorItems()
            }
        }

        override fun showEmptyView(show: Boolean) {
            // Adds or removes the empty-stream item.
            showItem(show, emptyInfoItem)
        }

        @Suppress("UNCHECKED_CAST")
        override fun showData(show: Boolean, data: List<Any>) {
            // The paginator only ever delivers VideoSetListItem objects here, which makes the
            // unchecked cast hold.
            adapter.updateDataSet(data as List<IFlexible<*>>)
        }

        override fun showPageProgress(show: Boolean) {

        }

        override fun showErrorMessage(error: Throwable) {
        }


        private fun showItem(show: Boolean, item: IFlexible<*>) {
            // Removing any existing copy first means repeated show calls never add the item twice;
            // a negative position means it is absent.
            val position = adapter.getGlobalPositionOf(item)
            if (position >= 0) {
                adapter.removeItem(position)
            }
            if (show) {
                adapter.addItem(item)
            }
        }

        private fun clearFullscreenErrorItems() {
        }
    }
}
