/*
 * Wraps a Synopsis as a row in the editor layout. The row's identity comes from the synopsis id,
 * and each bind passes the synopsis to EditorFragmentVh after the base bind has run.
 */
package ru.zalvero.ui.adapter.synopsis.item

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ItemEditorFragmentBinding
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.model.synopsis.Synopsis
import ru.zalvero.ui.adapter.synopsis.viewholder.EditorFragmentVh

class EditorFragmentItem(val fragment: Synopsis, activity: Activity):
        BaseItem<Synopsis, EditorFragmentItem, EditorFragmentVh>(fragment, activity) {

    val id: Int
        get() = fragment.id

    /**
     * Two items are equal when their synopses share an id, even if other fields differ; for
     * example, id 7 matches id 7 whatever the titles.
     */
    override fun equals(other: Any?): Boolean {
        return when(other) {
            is EditorFragmentItem -> id == other.id
            else -> false
        }
    }

    override fun getLayoutRes() = R.layout.item_editor_fragment

    override fun bindView(holder: EditorFragmentVh, payloads: List<Any?>?) {
        super.bindView(holder, payloads)
        holder.bind(fragment)
    }

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity) =
            EditorFragmentVh(activity, binding as ItemEditorFragmentBinding)
}
