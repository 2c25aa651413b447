/*
 * Debug-list row that shows a button labelled with the given name and runs the supplied callback
 * on each click, using the partial_debug_button layout.
 */
package ru.zalvero.debug

import com.ixretec.R
import com.ixretec.databinding.PartialDebugButtonBinding
import ru.zalvero.ng.engine.component.myprofile.SimpleItem

class ButtonDebugItem(
    val name: String,
    val onClickListener: () -> Unit
) : SimpleItem<PartialDebugButtonBinding>() {

    override fun getLayoutRes(): Int = R.layout.partial_debug_button

    override fun bindView(
        binding: PartialDebugButtonBinding,
        payloads: List<Any>?
    ) {
        binding.button.text = name
        binding.button.setOnClickListener {
            onClickListener.invoke()
        }
    }
}
