package ru.zalvero.ui.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A list laid over the screen (the alerts): a touch that starts on one of its items is its own,
 * any other touch goes on to the views beneath.
 */
class OverlayRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Declining the down event leaves the whole gesture to the views beneath.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && findChildViewUnder(ev.x, ev.y) == null) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }
}
