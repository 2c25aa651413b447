/*
 * A ViewFlipper that, once inflated from XML, shows the child whose index is read from the
 * HotViewFlipperAttrs styleable, defaulting to 0.
 */
package ru.zalvero.util

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

import com.ixretec.R

class HotViewFlipper : ViewFlipper {
    private val initialView: Int

    constructor(context: Context) : super(context) {
        initialView = 0
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.HotViewFlipperAttrs, 0, 0)
        try {
            initialView = array.getInteger(0, 0)
        } finally {
            array.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation so childCount is known. The modulo wraps an index that is too
        // large: 5 with 3 children shows child 2.
        if (childCount > 0) displayedChild = initialView % childCount
    }
}
