/*
 * Wraps a divider string as a list item that inflates the alphabetic divider layout and builds its
 * view holder from that binding.
 */
package ru.zalvero.feature.userpicker.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ItemAlphabeticDividerBinding

import ru.zalvero.base.listcomponent.BaseItem

class AlphabetDividerItem(
    model: String,
    activity: Activity
) : UserPickerListItem<String, AlphabetDividerItem, AlphabetDividerVh>(model, activity) {
    /**
     * Identity and content coincide here: two dividers are the same item exactly when their
     * strings are equal.
     */
    override fun isSame(other: BaseItem<*, *, *>): Boolean = this == other

    override fun equals(other: Any?): Boolean {
        return other is AlphabetDividerItem
                && other.model == model
    }

    /**
     * The cast expects a binding inflated from getLayoutRes.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity)
            = AlphabetDividerVh(binding as ItemAlphabeticDividerBinding, activity)

    override fun getLayoutRes() = R.layout.item_alphabetic_divider
}
