/*
 * List row that shows a connection error layout. It holds no data and builds a ConnectionErrorVh
 * from the inflated binding.
 */
package ru.zalvero.ui.adapter.synopsis.item

import android.app.Activity
import android.databinding.ViewDataBinding
import com.ixretec.R
import com.ixretec.databinding.ItemConnectionErrorBinding
import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.ui.adapter.synopsis.viewholder.ConnectionErrorVh

class ConnectionErrorItem(activity: Activity) :
        BaseItem<Unit, ConnectionErrorItem, ConnectionErrorVh>(Unit, activity) {

    /**
     * Equality is by type only: two ConnectionErrorItem instances are always equal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ConnectionErrorItem -> true
            else -> false
        }
    }

    override fun getLayoutRes() = R.layout.item_connection_error

    /**
     * The cast expects a binding inflated from the layout returned by getLayoutRes; any other
     * binding type throws ClassCastException.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): ConnectionErrorVh {
        return ConnectionErrorVh(binding as ItemConnectionErrorBinding, activity)
    }
}
