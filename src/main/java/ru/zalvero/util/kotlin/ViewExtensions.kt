package ru.zalvero.util.kotlin

import android.view.KeyEvent
import android.widget.EditText

/**
 * Runs [action] on the keyboard's action button (done, go, send...) or Enter.
 */
fun EditText.editorAction(action: () -> Unit) {
    setOnEditorActionListener { _, _, event ->
        if (event == null || event.action == KeyEvent.ACTION_DOWN) action()
        true
    }
}
