/*
 * On each bind, runs the base bind and then puts the model string into the divider's text view.
 */
package ru.zalvero.feature.userpicker.item

import android.app.Activity

import com.ixretec.databinding.ItemAlphabeticDividerBinding

import ru.zalvero.base.listcomponent.BaseViewHolder

class AlphabetDividerVh(
    binding: ItemAlphabeticDividerBinding,
    activity: Activity
) : BaseViewHolder<String, ItemAlphabeticDividerBinding>(binding, activity) {
    override fun bind(model: String) {
        super.bind(model)
        with(binding) {
            text.text = model
        }
    }
}
