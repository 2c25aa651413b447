/*
 * Adapts TextWatcher to a single lambda: only onTextChanged forwards, passing the whole current
 * text and dropping the start, before and count positions, while the before- and after-change
 * hooks do nothing.
 */
package biz.i20.fire_android.base.util

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher that passes only the changed text to [onTextChanged].
 */
class SimpleTextWatcher(private val onTextChanged: (CharSequence) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onTextChanged(s)
    }

    override fun afterTextChanged(s: Editable) {
    }
}
