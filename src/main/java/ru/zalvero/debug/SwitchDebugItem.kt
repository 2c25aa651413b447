/*
 * Debug-list row with a labelled switch that mirrors a boolean read through valueGetter and writes
 * toggles through valueSetter.
 */
package ru.zalvero.debug

import com.ixretec.R
import com.ixretec.databinding.PartialDebugSwitchBinding
import ru.zalvero.ng.engine.component.myprofile.SimpleItem

class SwitchDebugItem(
    val name: String,
    val valueGetter: () -> Boolean,
    val valueSetter: (Boolean) -> Unit
) : SimpleItem<PartialDebugSwitchBinding>() {

    override fun getLayoutRes(): Int = R.layout.partial_debug_switch

    override fun bindView(
        binding: PartialDebugSwitchBinding,
        payloads: List<Any>?
    ) {
        binding.switchButton.text = name
        // The listener is cleared before isChecked is restored, so setting the bound value never
        // fires the previous listener's setter.
        binding.switchButton.setOnCheckedChangeListener(null)
        binding.switchButton.isChecked = valueGetter.invoke()
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            val currentTypedValue = isChecked
            if (currentTypedValue != valueGetter.invoke()) {
                valueSetter.invoke(currentTypedValue)
            }
        }
    }
}
