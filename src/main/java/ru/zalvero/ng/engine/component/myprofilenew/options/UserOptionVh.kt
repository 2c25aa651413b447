/*
 * Binds a UserOptionVm to an option row. The base holder's bind runs first, then OptionBinder
 * fills the binding from the model.
 */
package ru.zalvero.ng.engine.component.myprofilenew.options

import android.app.Activity

import com.ixretec.databinding.OptionItemBinding

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.ng.engine.component.entity.item.OptionBinder

class UserOptionVh(binding: OptionItemBinding, activity: Activity) : BaseViewHolder<UserOptionVm, OptionItemBinding>(binding, activity) {

    override fun bind(model: UserOptionVm) {
        super.bind(model)

        OptionBinder.bind(model, binding)
    }

}
