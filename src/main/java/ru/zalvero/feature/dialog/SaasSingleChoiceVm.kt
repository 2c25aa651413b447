/*
 * Builds a dialog body of single-choice rows and reports one chosen item on accept. onCreateView
 * must run before onItemClick, because onItemClick uses binding, which onCreateView assigns. Each
 * row gets its list index as view id, the row equal to initialSelected starts checked, and accept
 * is enabled only when initialSelected is non-null. A click stores the item in curSelected and
 * enables accept the first time.
 */
package ru.zalvero.feature.dialog

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixretec.R
import com.ixretec.databinding.SaasSingleChoiceBinding
import com.ixretec.databinding.SaasSingleChoiceRbItemBinding

class SaasSingleChoiceVm<T>(
    val onSelectedListener: (T) -> Unit = {},
    val items: List<T> = ArrayList(),
    val initialSelected: T? = null,
    val mapper: (T) -> String = { it.toString() }
) {
    private var curSelected: T? = initialSelected
    private lateinit var binding: SaasSingleChoiceBinding

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.saas_single_choice, container, false)

        binding.choices.removeAllViews()
        items.forEachIndexed { idx, item ->
            val itemBinding = DataBindingUtil.inflate<SaasSingleChoiceRbItemBinding>(
                inflater,
                R.layout.saas_single_choice_rb_item, binding.choices, false
            )
            itemBinding.text.apply {
                text = mapper(item)
                isChecked = initialSelected == item
            }
            itemBinding.text.setOnClickListener { onItemClick(item) }
            // Row ids follow list position: 0 for the first item, 1 for the second, and so on.
            itemBinding.text.id = idx
            binding.choices.addView(itemBinding.root)
        }

        binding.accept.setOnClickListener { onReadyClick() }
        binding.accept.isEnabled = initialSelected != null

        return binding.root
    }

    internal fun onItemClick(item: T) {
        // Once an item is clicked, curSelected is never set back to null, so accept only needs
        // enabling on the first pick.
        if (curSelected == null) binding.accept.isEnabled = true
        curSelected = item
    }

    private fun onReadyClick() {
        // The non-null assertion relies on accept staying disabled until curSelected holds a
        // non-null value.
        onSelectedListener.invoke(curSelected!!)
    }
}
