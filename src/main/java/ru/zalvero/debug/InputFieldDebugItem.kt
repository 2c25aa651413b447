/*
 * Debug-list row with a labelled text input that shows the value read through valueGetter and
 * hands edited text to valueSetter.
 */
package ru.zalvero.debug

import android.text.InputType
import com.ixretec.R
import com.ixretec.databinding.PartialDebugTextInputBinding
import ru.zalvero.ng.engine.component.myprofile.SimpleItem

class InputFieldDebugItem(
    val name: String,
    private val isNumeric: Boolean,
    val valueGetter: () -> String,
    val valueSetter: (String) -> Unit
) : SimpleItem<PartialDebugTextInputBinding>() {

    override fun getLayoutRes(): Int = R.layout.partial_debug_text_input

    override fun bindView(
        binding: PartialDebugTextInputBinding,
        payloads: List<Any>?
    ) {
        binding.name = name
        binding.currentValue = valueGetter.invoke()
        binding.input.setOnFocusChangeListener { _, hasFocus ->
            val currentTypedValue = binding.input.text.toString()
            // Typed text is committed only when the field loses focus and differs from what
            // valueGetter returns, so leaving the field unchanged never calls the setter.
            if (!hasFocus && currentTypedValue != valueGetter.invoke()) {
                valueSetter.invoke(currentTypedValue)
            }
        }
        // isNumeric picks a digits-only keyboard or a plain text one.
        binding.input.inputType = if (isNumeric) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT
        }
    }
}
