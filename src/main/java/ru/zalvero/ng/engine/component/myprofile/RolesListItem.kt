/*
 * Shows each role string as a badge inflated into a container view inside the row. Badges appear
 * in list order, and duplicate roles give duplicate badges. The holder is kept out of recycling.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.databinding.DataBindingUtil
import android.view.View
import com.ixretec.R
import com.ixretec.databinding.ItemMyProfileRolesListBinding
import com.ixretec.databinding.UserRoleBadgeBinding
import ru.zalvero.base.util.inflater

class RolesListItem(val roles: List<String>) : SimpleItem<ItemMyProfileRolesListBinding>() {
    override fun getViewHolder(view: View): SimpleVh<ItemMyProfileRolesListBinding> {
        return super.getViewHolder(view).apply { setIsRecyclable(false) }
    }

    override fun bindView(binding: ItemMyProfileRolesListBinding, payloads: List<Any>?) {
        super.bindView(binding, payloads)
        with(binding) {
            // Inside with(binding), `roles` is the container view. Clearing it first stops a
            // rebind from stacking badges, and an empty list leaves it empty.
            roles.removeAllViews()
            val inflater = binding.inflater
            for (s in this@RolesListItem.roles) {
                // Passing true attaches each badge straight to the container.
                DataBindingUtil
                        .inflate<UserRoleBadgeBinding>(inflater, R.layout.user_role_badge, binding.roles, true)
                        .setTitle(s)
            }
        }
    }

    override fun getLayoutRes() = R.layout.item_my_profile_roles_list
}
