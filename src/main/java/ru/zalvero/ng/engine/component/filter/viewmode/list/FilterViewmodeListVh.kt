/*
 * Renders a FilterViewmodeListModel by rebuilding the root layout's children on every bind: all
 * old views are removed, then one content view is inflated for each entry and bound to it.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.list

import android.app.Activity
import android.databinding.DataBindingUtil

import com.ixretec.R
import com.ixretec.databinding.ItemFilterViewmodeListBinding
import com.ixretec.databinding.ItemFilterViewmodeListContentBinding

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.base.util.context
import ru.zalvero.base.util.getInflater

class FilterViewmodeListVh(binding: ItemFilterViewmodeListBinding,
                           activity: Activity)
    : BaseViewHolder<FilterViewmodeListModel, ItemFilterViewmodeListBinding>(binding, activity) {

    override fun bind(model: FilterViewmodeListModel) {
        super.bind(model)

        // Clearing first stops a reused holder from keeping the previous model's views alongside
        // the new ones.
        binding.root.removeAllViews()

        fillViews(model)
    }

    private fun fillViews(model: FilterViewmodeListModel) {
        val inflater = binding.context.getInflater()

        model.vms.forEach {
            val cBinding = DataBindingUtil.inflate<ItemFilterViewmodeListContentBinding>(
                    inflater,
                    R.layout.item_filter_viewmode_list_content,
                    binding.root,
                    false)
            // The vm is set before the view is attached, since inflate was called with
            // attachToRoot false.
            cBinding.vm = it
            binding.root.addView(cBinding.root)
        }
    }
}
