// Replaces Anko's design part (org.jetbrains.anko.design), not served by any registry: the
// textInputLayout and textInputEditText builders.
package org.jetbrains.anko.design

import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.view.ViewManager
import org.jetbrains.anko.ankoContext
import org.jetbrains.anko.ankoView

fun ViewManager.textInputLayout(init: TextInputLayout.() -> Unit = {}): TextInputLayout =
    ankoView(TextInputLayout(ankoContext()), init)

fun ViewManager.textInputEditText(init: TextInputEditText.() -> Unit = {}): TextInputEditText =
    ankoView(TextInputEditText(ankoContext()), init)
