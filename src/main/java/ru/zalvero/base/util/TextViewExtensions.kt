/*
 * Exposes a TextView's text as a plain String property for reading and writing.
 */
package ru.zalvero.base.util

import android.widget.TextView

var TextView.str: String
    get() = text.toString()
    set(value) {
        setText(value)
    }
