// Replaces DragDropUtil of com.mikepenz:fastadapter-extensions (the served 2.1.0 has no onMove;
// see IExtendedDraggable.java).
package com.mikepenz.fastadapter_extensions.utilities;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter_extensions.IExtendedDraggable;

public class DragDropUtil {

    /** A touch on the item's drag view starts dragging the holder, while the item is draggable. */
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("unchecked")
    public static void bindDragHandle(final RecyclerView.ViewHolder holder, final IExtendedDraggable item) {
        View dragView = item.getDragView(holder);
        if (dragView == null) return;
        dragView.setOnTouchListener((v, event) -> {
            ItemTouchHelper touchHelper = item.getTouchHelper();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && touchHelper != null && item.isDraggable()) {
                touchHelper.startDrag(holder);
            }
            return false;
        });
    }

    /** Moves the adapter's item at oldPosition to newPosition. */
    public static void onMove(FastItemAdapter itemAdapter, int oldPosition, int newPosition) {
        itemAdapter.move(oldPosition, newPosition);
    }
}
