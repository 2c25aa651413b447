package ru.zalvero.ui.widget

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.util.AttributeSet
import android.view.View
import kotlin.math.ceil

/**
 * A text view that wraps its width to its longest line. A plain TextView whose text breaks into
 * several lines keeps the whole width it was offered, which leaves a gap beside the text (before
 * the menu item's counter).
 */
class TightTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val layout = layout ?: return
        // An exact width is the parent's to decide; a single line is already tight.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY || layout.lineCount < 2) {
            return
        }

        val maxLineWidth = (0 until layout.lineCount).map { layout.getLineWidth(it) }.max()
        val tightWidth = ceil(maxLineWidth.toDouble()).toInt() + compoundPaddingLeft + compoundPaddingRight
        if (tightWidth < measuredWidth) {
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(tightWidth, View.MeasureSpec.AT_MOST), heightMeasureSpec)
        }
    }
}
