/*
 * Puts a divider between an item and the next one only when the adapter gives both the same view
 * type. hasDividerAfter decides this for both getItemOffsets, which makes room after the item, and
 * onDraw, which paints the divider in that room, so the two agree. The orientation picks whether
 * the space goes below the item (divider height) or to its right (divider width).
 */
package ru.zalvero.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout

/**
 * A divider between neighbouring items of the same kind (view type) only, so the list's own rows
 * are divided and the info, progress or empty items among them are not.
 */
class SparseDividerItemDecoration(
    private val adapter: RecyclerView.Adapter<*>,
    context: Context,
    private val orientation: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The default divider comes from the theme's listDivider attribute and may be null. In that
     * case no space is made and nothing is drawn.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        getDrawable(0).also { recycle() }
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    /**
     * The last item gets no divider, and neither does a view with no adapter position. For
     * example, types A, A, B get one divider, after the first item.
     */
    private fun hasDividerAfter(position: Int): Boolean =
        position != RecyclerView.NO_POSITION && position + 1 < adapter.itemCount
                && adapter.getItemViewType(position) == adapter.getItemViewType(position + 1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return outRect.setEmpty()
        if (!hasDividerAfter(parent.getChildAdapterPosition(view))) return outRect.setEmpty()
        if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDividerAfter(parent.getChildAdapterPosition(child))) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == LinearLayout.VERTICAL) {
                // The translation is added so the divider follows the item while it is animated.
                val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + divider.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin + Math.round(child.translationX)
                divider.setBounds(left, parent.paddingTop, left + divider.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            divider.draw(canvas)
        }
    }
}
