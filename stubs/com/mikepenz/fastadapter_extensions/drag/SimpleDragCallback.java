// Replaces SimpleDragCallback of com.mikepenz:fastadapter-extensions (the served 2.1.0 never
// reports the drop; see IExtendedDraggable.java).
// Drags up and down, no swipe. Each step goes to itemTouchOnMove; when the item is let go after
// moving, itemTouchDropped gets the start and end positions of the whole drag.
package com.mikepenz.fastadapter_extensions.drag;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class SimpleDragCallback extends ItemTouchHelper.SimpleCallback {

    private final ItemTouchCallback callback;
    private int from = RecyclerView.NO_POSITION;
    private int to = RecyclerView.NO_POSITION;

    public SimpleDragCallback(ItemTouchCallback callback) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.callback = callback;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int oldPosition = viewHolder.getAdapterPosition();
        int newPosition = target.getAdapterPosition();
        if (from == RecyclerView.NO_POSITION) from = oldPosition;
        to = newPosition;
        return callback.itemTouchOnMove(oldPosition, newPosition);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (from != RecyclerView.NO_POSITION && to != RecyclerView.NO_POSITION) {
            callback.itemTouchDropped(from, to);
        }
        from = RecyclerView.NO_POSITION;
        to = RecyclerView.NO_POSITION;
    }
}
