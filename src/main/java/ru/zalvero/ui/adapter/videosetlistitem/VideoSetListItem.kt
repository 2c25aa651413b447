/*
 * Wraps a Synopsis as a FlexibleAdapter list item whose view is a data-bound VideoSetListItemVh.
 * createViewHolder inflates the layout into a holder, and bindViewHolder hands the DCComponent and
 * this item to the holder's bind. The expanded state is kept on the item, not the holder, so it
 * stays with the Synopsis while views are recycled. Each change to that state is pushed through a
 * subject that the bound holder subscribes to.
 */
package ru.zalvero.ui.adapter.videosetlistitem

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ViewVideoSetListItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.ng.engine.component.DCComponent

class VideoSetListItem(
    val component: DCComponent,
    val model: Synopsis
) : AbstractFlexibleItem<VideoSetListItemVh>() {

    private val onExpand = PublishSubject.create<Boolean>()
    /**
     * The setter emits on every assignment, even when the value is unchanged, so setting the same
     * value again still reaches subscribers.
     */
    var expanded = false
        set(v) {
            field = v
            onExpand.onNext(v)
        }

    override fun createViewHolder(
        adapter: FlexibleAdapter<out IFlexible<*>>?,
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): VideoSetListItemVh {
        val binding: ViewVideoSetListItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_video_set_list_item,
            parent,
            false
        )
        return VideoSetListItemVh(binding, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<out IFlexible<*>>?,
        holder: VideoSetListItemVh,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The position and payloads are ignored, so every bind refreshes the whole row from this
        // item.
        holder.bind(component, this)
    }

    fun onExpand(): Observable<Boolean> {
        // hide() hands out only the Observable side, so subscribers cannot push values into the
        // subject.
        return onExpand.hide()
    }

    /**
     * Equality depends only on the wrapped Synopsis; the component plays no part.
     */
    override fun equals(other: Any?): Boolean {
        return other is VideoSetListItem && other.model == model
    }
}
