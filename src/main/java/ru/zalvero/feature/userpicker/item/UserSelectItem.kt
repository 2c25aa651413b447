/*
 * Wraps one user's selection state as a list item and passes the interactor to the view holder it
 * creates, so checkbox changes reach it.
 */
package ru.zalvero.feature.userpicker.item

import android.app.Activity
import android.databinding.ViewDataBinding

import com.ixretec.R
import com.ixretec.databinding.ViewUserPickerItemBinding

import ru.zalvero.base.listcomponent.BaseItem
import ru.zalvero.feature.userpicker.UserPickerInteractor

class UserSelectItem(
    model: UserSelectionItemVm,
    activity: Activity,
    val interactor: UserPickerInteractor
) : UserPickerListItem<UserSelectionItemVm, UserSelectItem, UserSelectVh>(model, activity) {
    /**
     * Identity depends only on the user id, while equals compares the whole data class model,
     * including the checked flag.
     */
    override fun isSame(other: BaseItem<*, *, *>): Boolean {
        return other is UserSelectItem
                && other.model.user.id == model.user.id
    }

    override fun equals(other: Any?): Boolean {
        return other is UserSelectItem
                && other.model == model
    }

    /**
     * The cast expects a binding inflated from getLayoutRes.
     */
    override fun createViewHolder(binding: ViewDataBinding, activity: Activity)
            = UserSelectVh(binding as ViewUserPickerItemBinding, activity, interactor)

    override fun getLayoutRes() = R.layout.view_user_picker_item
}
