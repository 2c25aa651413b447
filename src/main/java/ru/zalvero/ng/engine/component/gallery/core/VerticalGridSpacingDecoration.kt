package ru.zalvero.ng.engine.component.gallery.core

import android.graphics.Rect
import android.support.annotation.Px
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Spacing for a vertical GridLayoutManager: [spacingPx] between neighbouring cells of a row, split
 * so every column keeps the same width, and below every row. An item spanning the whole row gets
 * no side spacing. Other layout managers get none.
 */
class VerticalGridSpacingDecoration(@param:Px private val spacingPx: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val params = view.layoutParams as GridLayoutManager.LayoutParams
        val spanCount = layoutManager.spanCount

        // For 4 columns and 4 px: left/right are 0/3, 1/2, 2/1, 3/0.
        outRect.left = spacingPx * params.spanIndex / spanCount
        outRect.right = spacingPx - spacingPx * (params.spanIndex + params.spanSize) / spanCount
        outRect.bottom = spacingPx
    }
}
