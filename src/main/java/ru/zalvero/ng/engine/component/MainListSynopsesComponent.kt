/*
 * Main-screen synopsis list built on ListSynopsesComponent, which it extends with advertising and
 * video-set items and a main-screen empty state. Header items sit in a HeaderAdapter that wraps
 * the parent's list adapter, so they appear above the synopses. Progress and empty-state items go
 * through the parent's footer adapter. Data comes from the application's main SynopsisManager, and
 * analytics logs the screen as "SCREEN_MAIN". The lazily built items need currentActivity to be
 * non-null when first used.
 */
package ru.zalvero.ng.engine.component

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.mikepenz.fastadapter.AbstractAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.HeaderAdapter

import ru.zalvero.ZalveroApplication
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.ng.engine.manager.analytics.BmAnalyticsManager
import ru.zalvero.ng.engine.manager.protobrain.SynopsisManager
import ru.zalvero.ui.adapter.advertising.AdvertisingItem
import ru.zalvero.ui.adapter.main.EmptyDataMainInfoItem
import ru.zalvero.ui.adapter.videosetlist.VideoSetListItem

class MainListSynopsesComponent(componentObject: DCComponentObject<*>,
                                parentComponent: DCComponent)
    : ListSynopsesComponent(componentObject, parentComponent) {

    /**
     * A single lazy instance, so the adapter filled in getView is the same one getListAdapter
     * wraps.
     */
    private val headerAdapter: HeaderAdapter<BaseItem<*,*,*>> by lazy {
        HeaderAdapter<BaseItem<*,*,*>>()
    }

    /**
     * currentActivity!! throws if no activity is attached when this item is first used.
     */
    private val advertisingItem: AdvertisingItem by lazy {
        AdvertisingItem(currentActivity!!, this)
    }

    private val videoSetListItem: VideoSetListItem by lazy {
        VideoSetListItem(this)
    }

    private val emptyDataItem: EmptyDataMainInfoItem by lazy {
        EmptyDataMainInfoItem(currentActivity!!)
    }

    override fun getView(context: Context, parent: ViewGroup?): View {
        val view = super.getView(context, parent)

        // The advertising item is added before the video-set item, so it appears first above the
        // list.
        headerAdapter.add(advertisingItem)
        headerAdapter.add(videoSetListItem)

        return view
    }

    override fun getListAdapter(): AbstractAdapter<IItem<*, *>> {
        return headerAdapter.wrap(super.getListAdapter())
    }

    override fun logEnter() {
        BmAnalyticsManager.logEnterScreen("SCREEN_MAIN")
    }

    override fun provideProtobrainManager(): SynopsisManager {
        return ZalveroApplication.getInstance().mainComponent.mainSynopsisManager
    }

    override fun onResume() {
        super.onResume()
        // The advertising item is refreshed on every resume, not only on first display.
        advertisingItem.refresh()
    }

    override fun showProgress(show: Boolean) {
        showFooterItem(show, pageProgressItem)
    }

    override fun showEmpty(show: Boolean) {
        showFooterItem(show, emptyDataItem)
    }

    override fun showNoDataMessage(show: Boolean) {
        // The position is -1 when the item is absent, so removal happens only if the item is
        // currently in the footer.
        val adapterPosition = footerAdapter.getAdapterPosition(emptyDataItem)
        if (show) {
            footerAdapter.add(emptyDataItem)
        } else if (adapterPosition > -1) {
            footerAdapter.remove(adapterPosition)
        }
    }

    override fun getScreenName(): String {
        return "SCREEN_MAIN"
    }

    override fun loadMoreItems() {
        // With no items loaded yet, this reloads synopses from the start instead of asking for the
        // next page.
        if (adapter.adapterItemCount == 0) {
            super.refreshSynopses()
        } else {
            super.loadMoreItems()
        }
    }

    companion object {
        const val STREAM_ITEM_WIDTH_DIVIDER = 2.2f
    }
}
