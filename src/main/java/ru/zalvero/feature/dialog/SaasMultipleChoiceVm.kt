/*
 * Builds a dialog body with one checkable row per item and reports the checked items when accept
 * is pressed. onCreateView labels each row through mapper and ticks the rows whose item is in
 * initialSelected. Row clicks add items to or remove them from curSelected, which starts as a copy
 * of initialSelected. Accept passes that list to onSelectedListener and then calls dismiss.
 */
package ru.zalvero.feature.dialog

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import com.ixretec.R
import com.ixretec.databinding.SaasMultipleChoiceBinding
import com.ixretec.databinding.SaasMultipleChoiceCheckboxItemBinding

class SaasMultipleChoiceVm<T>(
    val onSelectedListener: (List<T>) -> Unit = {},
    val items: List<T> = ArrayList(),
    val initialSelected: List<T> = ArrayList(),
    val mapper: (T) -> String = { it.toString() },
    val dismiss: () -> Unit = {}
) {
    val curSelected = ArrayList<T>(initialSelected)

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val binding: SaasMultipleChoiceBinding =
            DataBindingUtil.inflate(inflater, R.layout.saas_multiple_choice, container, false)

        // Clears any child views the layout put into choices, so the container holds only the rows
        // added below.
        binding.choices.removeAllViews()
        items.forEach { item ->
            val itemBinding = DataBindingUtil.inflate<SaasMultipleChoiceCheckboxItemBinding>(
                inflater,
                R.layout.saas_multiple_choice_checkbox_item, binding.choices, false
            )
            itemBinding.text.apply {
                text = mapper(item)
                isChecked = initialSelected.contains(item)
            }
            itemBinding.text.setOnClickListener { onItemClick(item, itemBinding.text) }
            binding.choices.addView(itemBinding.root)
        }

        binding.accept.setOnClickListener { onReadyClick() }

        return binding.root
    }

    internal fun onItemClick(item: T, ctv: CheckedTextView) {
        // Toggles the view first and reads it back, so the list change matches the new checked
        // state.
        ctv.isChecked = !ctv.isChecked
        if (ctv.isChecked) curSelected.add(item)
        else curSelected.remove(item)
    }

    private fun onReadyClick() {
        // The listener gets curSelected itself, so later toggles change the list it holds.
        onSelectedListener.invoke(curSelected)
        dismiss.invoke()
    }
}
