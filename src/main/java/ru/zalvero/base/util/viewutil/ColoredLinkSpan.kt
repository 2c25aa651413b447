/*
 * Draws clickable link text without an underline in one fixed color, and hands each click to the
 * given View.OnClickListener.
 */
package ru.zalvero.base.util.viewutil

import android.support.annotation.ColorInt
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColoredLinkSpan(
        @ColorInt val color: Int,
        val clickListener: View.OnClickListener
) : ClickableSpan() {


    override fun onClick(widget: View) {
        clickListener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The underline is turned off after the superclass styling, so this setting wins.
        ds.isUnderlineText = false
        ds.color = color
    }
}
