package ru.zalvero.util

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds a text from pieces, each with its own spans.
 */
class SimpleSpanBuilder {

    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence, vararg spans: Any): SimpleSpanBuilder {
        val start = builder.length
        builder.append(text)
        spans.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    fun build(): CharSequence = builder
}
