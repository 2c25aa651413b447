/*
 * List row for one Synopsis that also exposes that synopsis through FragmentContainer. The item
 * matches other items by synopsis id in both isSame and equals. createViewHolder builds the nested
 * SynopsisListVh, which binds through SynopsisVh, then sets itself as the layout's vm and supplies
 * the root, preview and more-action views from ItemSynopsisBinding.
 */
package ru.zalvero.ui.adapter.synopsis.item

import android.app.Activity
import android.databinding.ViewDataBinding
import android.view.View
import android.widget.ImageView
import com.ixretec.R
import com.ixretec.databinding.ItemSynopsisBinding
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisVh

/**
 * component.currentActivity must be non-null at construction, otherwise the !! throws.
 */
class SynopsisItem(val component: DCComponent,
                   val fragment: Synopsis,
                   private val onSynopsisDeleted: SynopsisVh.OnDeletedListener) :
        BaseItem<Synopsis, SynopsisItem, SynopsisVh<ItemSynopsisBinding>>(fragment, component.currentActivity!!),
        FragmentContainer {

    /**
     * Matches on the id of each item's model.
     */
    override fun isSame(other: BaseItem<*, *, *>): Boolean  {
        return when(other) {
            is SynopsisItem -> other.model.id == model.id
            else -> false
        }
    }

    val id: Int
        get() = fragment.id

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is SynopsisItem -> id == other.id
            else -> false
        }
    }

    override fun getLayoutRes() = R.layout.item_synopsis

    override fun bindView(holder: SynopsisVh<ItemSynopsisBinding>, payloads: List<Any?>?) {
        super.bindView(holder, payloads)
        holder.bind(fragment)
    }

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): SynopsisVh<ItemSynopsisBinding> =
            SynopsisListVh(component, onSynopsisDeleted, binding as ItemSynopsisBinding)

    class SynopsisListVh(val component: DCComponent,
                         onSynopsisDeleted: SynopsisVh.OnDeletedListener,
                         binding: ItemSynopsisBinding):
            SynopsisVh<ItemSynopsisBinding>(component, component.currentActivity, onSynopsisDeleted, binding) {

        override fun bind(model: Synopsis) {
            super.bind(model)
            // The vm is set after super.bind, so layout expressions read the holder only after the
            // base bind has run.
            binding.vm = this
        }

        // These are the override hooks declared by SynopsisVh, each answered from this layout's
        // binding.
        override fun getContainer(): View = binding.root
        override fun getPreview(): ImageView = binding.preview
        override fun getActionMoreIcon(): ImageView = binding.actionMore
    }

    override fun getSynopsis() = fragment
}
