/*
 * Wraps a Synopsis as a list row without preview, following the same layout, holder-creation and
 * binding path as the other synopsis items. It also carries a deletion listener, which it hands to
 * every view holder it creates, so delete actions chosen in a row reach whoever owns the list.
 * Construction needs a current activity.
 */
package ru.zalvero.ui.adapter.synopsis.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemSynopsisWithoutPreviewBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh
import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisWithoutPreviewVh

class SynopsisWithoutPreviewItem(val component: DCComponent,
                                 val fragment: Synopsis,
                                 val onSynopsisDeleted: SynopsisVh.OnDeletedListener
) : BaseItem<Synopsis, SynopsisWithoutPreviewItem, SynopsisWithoutPreviewVh>(fragment, component.currentActivity!!), FragmentContainer {
    override fun getSynopsis(): Synopsis = fragment
    /**
     * Equality looks only at the synopsis id, so a reloaded synopsis with changed content still
     * matches its old item.
     */
    override fun equals(other: Any?): Boolean = other is SynopsisWithoutPreviewItem && getId() == other.getId()

    fun getId(): Int = fragment.id

    override fun getLayoutRes(): Int = R.layout.item_synopsis_without_preview

    /**
     * The binding must come from item_synopsis_without_preview or the cast fails; the listener is
     * passed through unchanged.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) = SynopsisWithoutPreviewVh(component, binding as ItemSynopsisWithoutPreviewBinding, onSynopsisDeleted)

    override fun bindView(holder: SynopsisWithoutPreviewVh, payloads: List<Any?>?) {
        super.bindView(holder, payloads)

        holder.bind(fragment)
    }
}
