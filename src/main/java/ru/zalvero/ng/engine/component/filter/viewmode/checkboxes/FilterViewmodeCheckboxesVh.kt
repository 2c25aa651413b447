/*
 * Renders a FilterViewmodeCheckboxesModel by keeping one checkbox child view per entry in the root
 * layout. Each bind brings the child set to the entry count, inflating extra views and hiding
 * surplus ones instead of removing them. It then attaches entries to children by index.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.checkboxes

import android.app.Activity
import android.databinding.DataBindingUtil
import android.view.View

import com.ixretec.R
import com.ixretec.databinding.ItemFilterViewmodeCheckboxesBinding
import com.ixretec.databinding.ItemFilterViewmodeCheckboxesCheckboxBinding

import kotlin.math.abs

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.base.util.context
import ru.zalvero.base.util.getInflater
import ru.zalvero.util.children

class FilterViewmodeCheckboxesVh(binding: ItemFilterViewmodeCheckboxesBinding,
                                 activity: Activity)
    : BaseViewHolder<FilterViewmodeCheckboxesModel, ItemFilterViewmodeCheckboxesBinding>(binding, activity) {

    override fun bind(model: FilterViewmodeCheckboxesModel) {
        super.bind(model)

        fillItems(model)
    }

    private fun fillItems(model: FilterViewmodeCheckboxesModel) {
        val inflater = binding.context.getInflater()
        val newChildCount = model.vms.size
        val currentChildren = binding.root.children
        val currentChildCount = currentChildren.size
        // A positive value means views must be added; zero or a negative value means the existing
        // children are enough.
        val diffChildCount = newChildCount - currentChildCount

        // Existing checkbox views are reused; missing ones are inflated, surplus ones hidden
        if (diffChildCount > 0) {
            for (i in 0 until diffChildCount) {
                // attachToRoot is false, so the view is added explicitly by the next call.
                val checkboxBinding = DataBindingUtil.inflate<ItemFilterViewmodeCheckboxesCheckboxBinding>(
                        inflater,
                        R.layout.item_filter_viewmode_checkboxes_checkbox,
                        binding.root,
                        false)
                binding.root.addView(checkboxBinding.root)
            }

            currentChildren.forEach { it.visibility = View.VISIBLE }
        } else {
            val diffAbsChildCount = abs(diffChildCount)

            // Here diff is zero or negative, so the take count is at least the child count and
            // every child becomes visible; the next line then hides the trailing ones. For
            // example, 5 children and 3 entries give a diff of -2: all 5 become visible, then the
            // last 2 become GONE. With no entries, every child ends up hidden.
            currentChildren.take(currentChildCount - diffChildCount).forEach { it.visibility = View.VISIBLE }
            currentChildren.takeLast(diffAbsChildCount).forEach { it.visibility = View.GONE }
        }

        // Children are read again so that views added above are included in the binding loop.
        val updatedChildren = binding.root.children
        for (index in 0 until model.vms.size) {
            val vm = model.vms.getOrNull(index)
            // Views are paired with entries by position. Hidden trailing views are not rebound and
            // keep whatever entry they last had.
            val chBinding = updatedChildren.getOrNull(index)?.let {
                DataBindingUtil.bind<ItemFilterViewmodeCheckboxesCheckboxBinding>(it)
            }

            if (vm != null) {
                chBinding?.vm = vm
            }
        }
    }
}
