/*
 * Shows a paged list of news entities, with a news-specific divider drawn between rows. The data
 * source loads the first PAGE_SIZE entries straight away. It then requests another page each time
 * the list is scrolled to its end, using the adapter's current item count as the offset. The
 * endless-scroll listener that drives this paging is attached when the source is subscribed and
 * removed in onDestroy. Clicks on the create-news control arrive through CreateNewsClickListener
 * and start the create-news action.
 */
package ru.zalvero.ng.engine.component.list

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.RecyclerView
import android.view.View
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener
import com.ixretec.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.zalvero.data.execute
import ru.zalvero.database.`object`.DCComponentObject
import ru.zalvero.database.`object`.EntityObject
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ng.engine.component.list.core.DCListComponent
import ru.zalvero.ng.engine.component.news.NewsAccessUtils
import ru.zalvero.ng.factory.ActionFactoryKt.goCreateNews
import ru.zalvero.ui.widget.CorrectItemDecoration

class NewsListComponent(componentObject: DCComponentObject<*>,
                        parentComponent: DCComponent?) : DCListComponent(componentObject, parentComponent) {

    companion object {
        /**
         * Number of entries requested per page, including the initial load at offset 0.
         */
        private const val PAGE_SIZE = 20
    }

    override fun getItemDecoration(ctx: Context): RecyclerView.ItemDecoration {
        val ret = CorrectItemDecoration(ctx, DividerItemDecoration.VERTICAL)
        val divider = ContextCompat.getDrawable(ctx, R.drawable.divider_news_list)
        ret.setDrawable(divider)
        return ret
    }

    override fun updateData() {
        updateDataDiff()
    }

    override fun onViewCreated(v: View) {
        super.onViewCreated(v)

        addCreateNewsButtonIfNeed()
    }

    override fun createDataSource(): Observable<List<EntityObject>> {
        // Emits the next page request whenever the list is scrolled to its end
        val onRemote = Observable.create<Int> { source ->
            val list = mViewHolder.list
            // post runs the listener registration on the UI thread, because the source is
            // subscribed on the io scheduler.
            list.post {
                list.addOnScrollListener(
                    object : EndlessRecyclerOnScrollListener() {
                        override fun onLoadMore(currentPage: Int) {
                            source.onNext(currentPage)
                        }
                    })
            }
        }.flatMapSingle { _ ->
            generateRemote(PAGE_SIZE, adapter.itemCount)
        }

        // The first page at offset 0 is emitted at once, followed by each scroll-triggered page.
        // The offset for those pages comes from adapter.itemCount, not from currentPage, so with
        // 20 items shown the next request uses limit 20, offset 20.
        return Observable.merge(generateRemote(PAGE_SIZE, 0).toObservable(), onRemote)
                .subscribeOn(Schedulers.io())
    }

    private fun addCreateNewsButtonIfNeed() {
        NewsAccessUtils.hasModeratorAccess()
    }

    internal fun onAddNewsClick() {
        goCreateNews().execute()
    }

    /**
     * A null limit or offset is rendered as the text null by the string template.
     */
    override fun generateRemoteUrl(limit: Int?, offset: Int?): String?
            = "entities/news/list?limit=$limit&offset=$offset"

    override fun onRebuild(entities: List<EntityObject>) {
        addData(entities)
        updateDataDiff()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the listener stops it pushing page requests into the data source after
        // destruction.
        mViewHolder?.list?.apply {
            this.clearOnScrollListeners()
        }
    }
}
