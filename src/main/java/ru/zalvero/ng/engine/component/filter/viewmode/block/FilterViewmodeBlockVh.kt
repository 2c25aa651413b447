/*
 * Fills a grid row with one inflated content view per entry in the model. Each bind clears the
 * grid and rebuilds every child, then gives each child equal column weight and margins that even
 * out the spacing.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.block

import android.app.Activity
import android.databinding.DataBindingUtil
import android.support.v7.widget.GridLayout
import android.view.Gravity

import com.ixretec.R
import com.ixretec.databinding.ItemFilterViewmodeBlockBinding
import com.ixretec.databinding.ItemFilterViewmodeBlockContentBinding

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.base.util.context
import ru.zalvero.base.util.inflater

class FilterViewmodeBlockVh(binding: ItemFilterViewmodeBlockBinding, activity: Activity) :
        BaseViewHolder<FilterViewmodeBlockModel, ItemFilterViewmodeBlockBinding>(binding, activity) {

    override fun bind(model: FilterViewmodeBlockModel) {
        super.bind(model)
        // Without clearing, a recycled holder would append a second set of entries on rebind.
        binding.root.removeAllViews()
        fillItems(model)
    }

    private fun fillItems(model: FilterViewmodeBlockModel) {
        val inflater = binding.context.inflater
        // Inflating against the grid without attaching gives each root GridLayout.LayoutParams,
        // which the loop below casts and edits before adding.
        val views = model.vms.map { vm ->
            DataBindingUtil.inflate<ItemFilterViewmodeBlockContentBinding>(
                    inflater,
                    R.layout.item_filter_viewmode_block_content,
                    binding.root,
                    false
            ).apply {
                this.vm = vm
            }
        }

        val margin = binding.context.resources.getDimensionPixelSize(R.dimen.component_filter_block_filter_margin_between)
        val doubleMargin = margin * 2

        // items from this index on get the doubled bottom margin
        var lastElementIndex = views.size
        // For an odd count the last row has one item: with five views 5-1+2-2 gives 4; with four
        // views 4-2 gives 2, so both items of the last row qualify.
        if (views.size % 2 != 0) lastElementIndex = lastElementIndex - views.size % 2 + 2
        lastElementIndex -= 2

        views.forEachIndexed { index, view ->
            val root = view.root
            val layoutParams = root.layoutParams as GridLayout.LayoutParams
            // Zero width plus column weight 1f makes the columns share the row width equally.
            layoutParams.width = 0
            layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
            layoutParams.setGravity(Gravity.FILL_HORIZONTAL)
            // Assuming two columns, outer edges get a double margin and each inner gap gets margin
            // plus margin, so outer and inner spacing match.
            layoutParams.setMargins(
                    if (index % 2 == 0) doubleMargin else margin,
                    if (index < 2) doubleMargin else margin,
                    if (index % 2 == 0) margin else doubleMargin,
                    if (index < lastElementIndex) margin else doubleMargin
            )
            binding.root.addView(view.root)
        }
    }

}
