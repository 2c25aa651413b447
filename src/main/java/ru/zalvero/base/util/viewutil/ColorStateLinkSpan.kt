/*
 * Draws clickable link text without an underline, in a color taken from a ColorStateList for the
 * paint's current drawable state, and forwards clicks to a View.OnClickListener.
 */
package ru.zalvero.base.util.viewutil

import android.content.res.ColorStateList
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorStateLinkSpan(
        val colorState: ColorStateList,
        val clickListener: View.OnClickListener
) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickListener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // Falls back to the list's default color when no state entry matches the paint's
        // drawableState.
        ds.color = colorState.getColorForState(ds.drawableState, colorState.defaultColor)
    }
}
