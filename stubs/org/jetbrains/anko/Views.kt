// Replaces Anko (org.jetbrains.anko view extensions), not served by any registry: each property or
// function sets what its name says.
package org.jetbrains.anko

import android.graphics.drawable.Drawable
import android.os.Build
import android.support.v4.content.ContextCompat
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView

private fun noGetter(): Nothing = throw UnsupportedOperationException("This property can only be set")

inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

var View.backgroundDrawable: Drawable?
    get() = background
    set(value) {
        background = value
    }

var View.backgroundResource: Int
    get() = noGetter()
    set(value) = setBackgroundResource(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.textColorResource: Int
    get() = noGetter()
    set(value) = setTextColor(ContextCompat.getColor(context, value))

var TextView.textResource: Int
    get() = noGetter()
    set(value) = setText(value)

var TextView.textAppearance: Int
    get() = noGetter()
    set(value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) setTextAppearance(value)
        else @Suppress("DEPRECATION") setTextAppearance(context, value)
    }

/**
 * Reading gives whether maxLines is 1 in this stub, whereas Anko's singleLine has no getter.
 */
var TextView.singleLine: Boolean
    get() = maxLines == 1
    set(value) = setSingleLine(value)

var ImageView.imageResource: Int
    get() = noGetter()
    set(value) = setImageResource(value)

/** Appends the text with each of the spans laid over it. */
fun SpannableStringBuilder.append(text: CharSequence, vararg spans: Any): SpannableStringBuilder {
    val start = length
    append(text)
    spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}
