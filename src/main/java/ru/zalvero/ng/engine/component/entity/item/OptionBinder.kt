/*
 * Fills an option card binding with an icon, a localized title, a click handler and a card width
 * derived from how many options share the row. The two public overloads unpack either kind of
 * option view model into one private bind, and the click handler passes the model itself back to
 * its onItemClick. The width depends only on the option count and device dimensions: three or more
 * options get a fixed scrollable width, fewer are sized so two cards fill the row.
 */
package ru.zalvero.ng.engine.component.entity.item

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.view.View
import com.ixretec.R
import com.ixretec.databinding.OptionItemBinding
import ru.zalvero.base.util.appContext
import ru.zalvero.base.util.context
import ru.zalvero.ng.engine.component.entity.place.item.PlaceOptionVm
import ru.zalvero.ng.engine.component.myprofilenew.options.UserOptionVm
import ru.zalvero.util.Util

object OptionBinder {

    fun bind(model: UserOptionVm, binding: OptionItemBinding) {
        bind(
                icon = model.option.icon,
                text = model.option.title,
                optionsAmount = model.optionsAmount,
                listener = View.OnClickListener { model.onItemClick.invoke(model) },
                binding = binding
        )
    }

    fun bind(model: PlaceOptionVm, binding: OptionItemBinding) {
        bind(
                icon = model.option.icon,
                text = model.option.title,
                optionsAmount = model.optionsAmount,
                listener = View.OnClickListener { model.onItemClick.invoke(model) },
                binding = binding
        )
    }

    private fun bind(
            @DrawableRes icon: Int,
            @StringRes text: Int,
            optionsAmount: Int,
            listener: View.OnClickListener,
            binding: OptionItemBinding
    ) {
        binding.iconResource = icon
        binding.text = binding.context.getString(text)
        val targetWidth = computeTargetWidth(optionsAmount)
        // Layout params are reassigned only when the width actually changes, so rebinding with the
        // same option count does not request a new layout.
        if (binding.card.layoutParams.width != targetWidth) {
            binding.card.layoutParams = binding.card.run {
                layoutParams.apply {
                    width = targetWidth
                }
            }

        }
        binding.onClick = View.OnClickListener { listener.onClick(it) }
    }

    /**
     * Worked example for two options with device width 1080, padding 16, margin 8 and divider 14:
     * content 1080 - 32 = 1048, margins 2 * 8 * 2 = 32, result (1048 - 32 - 14) / 2 = 501. A
     * single option is still halved, so it takes half the row.
     */
    private fun computeTargetWidth(optionsAmount: Int): Int {
        val context = appContext()
        val resources = context.resources
        return if (optionsAmount > 2) {
            resources.getDimensionPixelSize(R.dimen.entity_option_width_scrollable)
        } else {
            val totalWidth = Util.getDeviceBounds(context).x
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.entity_options_horizontal_padding)
            val contentWidth = totalWidth - 2 * horizontalPadding
            val optionMarginWidth = optionsAmount * resources.getDimensionPixelSize(R.dimen.profile_option_horizontal_margin) * 2
            val divider = resources.getDimensionPixelSize(R.dimen.entity_options_divider)
            (contentWidth - optionMarginWidth - divider) / 2 //let's make row for 2 items
        }
    }
}
