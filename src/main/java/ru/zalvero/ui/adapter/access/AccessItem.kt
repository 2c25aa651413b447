/*
 * Shows one EntityObject as a list row. createViewHolder inflates view_access_list_item through
 * data binding and wraps it in an AccessVh. bindViewHolder then passes the entity's "name" string
 * to the holder, which publishes it through an observable title. Two items are equal when their
 * entities share an id.
 */
package ru.zalvero.ui.adapter.access

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixretec.R
import com.ixretec.databinding.ViewAccessListItemBinding

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import ru.zalvero.database.`object`.EntityObject

class AccessItem(
        val entity: EntityObject
) : AbstractFlexibleItem<AccessVh>() {

    /**
     * Two items wrapping different EntityObject instances with the same id compare equal, so the
     * adapter treats them as one row.
     */
    override fun equals(other: Any?): Boolean {
        return other is AccessItem && other.entity.id == entity.id
    }

    override fun createViewHolder(
            adapter: FlexibleAdapter<out IFlexible<*>>?,
            inflater: LayoutInflater,
            parent: ViewGroup?
    ): AccessVh {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<ViewAccessListItemBinding>(
                inflater,
                layoutRes,
                parent,
                false
        )

        return AccessVh(binding, adapter)
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<out IFlexible<*>>?,
            holder: AccessVh,
            position: Int,
            payloads: MutableList<Any>?) {

        with(holder) {
            bind(
                    title = entity.getString("name")
            )
        }
    }

    override fun getLayoutRes() = R.layout.view_access_list_item
}
