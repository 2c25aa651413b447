/*
 * Hosts the whole video-set strip as one outer list item. A paginator fetches dossiers, and each
 * loaded page is turned into view models and appended to a single inner adapter owned by this
 * item, so the loaded sets stay in place across rebinds. On bind, the holder receives that adapter
 * together with the paginator's loadMore, so scrolling can ask for further pages.
 */
package ru.zalvero.ui.adapter.videosetlist

import android.app.Activity
import android.databinding.ViewDataBinding
import android.net.Uri
import android.support.v7.app.AppCompatActivity

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.ixretec.R
import com.ixretec.databinding.ViewVideoSetListBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ui.adapter.videoset.VideoSetItem
import ru.zalvero.ui.adapter.videosetlist.viewmodel.VideoSetListVm

import timber.log.Timber

class VideoSetListItem(val component: DCComponent) :
        BaseItem<Unit, VideoSetListItem, VideoSetListVh>(Unit, component.currentActivity!!) {

    private val videoAdapter : FastItemAdapter<BaseItem<*, *, *>> = FastItemAdapter()
    private val paginator = VideoSetListPaginator(component)

    /**
     * The subscription is made once, when the item is constructed. Each emission is unwrapped
     * twice to reach the dossier list, and each dossier becomes a view model holding its id,
     * parsed image URI and title. Errors are only logged.
     */
    init {
        paginator.onDataLoaded()
                   .map { it.data }
                   .map { it.data }
                   .map { it.map { VideoSetListVm(it.id, Uri.parse(it.data.imageUrl), it.title) } }
                   .subscribe({ onMoreLoaded(it) }, { Timber.e(it) })
    }

    override fun getLayoutRes(): Int = R.layout.view_video_set_list

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): VideoSetListVh {
        return VideoSetListVh(component, binding as ViewVideoSetListBinding)
    }

    override fun bindView(holder: VideoSetListVh, payloads: List<Any?>?) {
        super.bindView(holder, payloads)
        holder.bind(videoAdapter.itemAdapter, paginator::loadMore)
    }

    /**
     * Any two VideoSetListItem instances count as equal.
     */
    override fun equals(other: Any?): Boolean = other is VideoSetListItem

    private fun onMoreLoaded(data: List<VideoSetListVm>) {
        videoAdapter.add(data.map { VideoSetItem(it, activity as AppCompatActivity) })
    }

}
