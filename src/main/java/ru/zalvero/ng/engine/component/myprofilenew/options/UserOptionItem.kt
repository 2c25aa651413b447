/*
 * Wraps a UserOptionVm as a list item drawn with the option_item layout and a UserOptionVh holder.
 * isSame treats two items as the same entry when they hold the same UserOption instance. equals
 * compares only optionsAmount.
 */
package ru.zalvero.ng.engine.component.myprofilenew.options

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.OptionItemBinding

import ru.zalvero.base.listcomponent.BaseItem

class UserOptionItem(
        model: UserOptionVm,
        activity: Activity
) : BaseItem<UserOptionVm, UserOptionItem, UserOptionVh>(model, activity) {

    override fun getLayoutRes(): Int = R.layout.option_item

    override fun createViewHolder(binding: ViewDataBinding, activity: Activity): UserOptionVh =
            UserOptionVh(binding as OptionItemBinding, activity)

    override fun isSame(other: BaseItem<*, *, *>): Boolean =
            other is UserOptionItem && other.model.option === model.option

    override fun equals(other: Any?): Boolean =
            other is UserOptionItem && other.model.optionsAmount == model.optionsAmount

    /**
     * The id comes from the option's icon value, so options with the same icon share an id.
     */
    override fun getIdentifier(): Long = model.option.icon.toLong()

}
