/*
 * Wraps a Synopsis as a list item for the editor screen. The base item asks it for a layout, has
 * it build a SynopsisOnEditorFragmentVh from the inflated binding, and then binds the synopsis
 * into that holder. Construction reads component.currentActivity with !!, so it throws when no
 * activity is current.
 */
package ru.zalvero.ui.adapter.synopsis.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemSynopsisOnEditorFragmentBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.ng.engine.component.DCComponent
import ru.zalvero.ui.adapter.synopsis.viewholder.SynopsisOnEditorFragmentVh

class SynopsisOnEditorFragmentItem(private val component: DCComponent,
                                   val fragment: Synopsis) : BaseItem<Synopsis, SynopsisOnEditorFragmentItem, SynopsisOnEditorFragmentVh>(fragment, component.currentActivity!!), FragmentContainer {
    override fun getSynopsis(): Synopsis = fragment

    val id: Int get() = fragment.id

    override fun getLayoutRes(): Int = R.layout.item_synopsis_on_editor_fragment

    /**
     * Items count as equal whenever their synopsis ids match, whatever else differs.
     */
    override fun equals(other: Any?): Boolean = other is SynopsisOnEditorFragmentItem && id == other.id

    /**
     * The cast assumes the binding was inflated from getLayoutRes; any other binding type throws
     * ClassCastException.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) = SynopsisOnEditorFragmentVh(component, binding as ItemSynopsisOnEditorFragmentBinding)

    override fun bindView(holder: SynopsisOnEditorFragmentVh, payloads: List<Any?>?) {
        // The base binding runs first, then the holder fills its fields from the synopsis.
        super.bindView(holder, payloads)

        holder.bind(fragment)
    }
}
