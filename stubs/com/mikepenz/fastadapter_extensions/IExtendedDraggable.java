// Replaces IExtendedDraggable of com.mikepenz:fastadapter-extensions: Maven Central serves only
// 2.1.0 of that artifact, whose drag API lacks ItemTouchCallback.itemTouchDropped and
// DragDropUtil.onMove that the app calls (later 2.x are not served; 3.x needs FastAdapter 3).
// An item that can be dragged by a handle view through an ItemTouchHelper.
package com.mikepenz.fastadapter_extensions;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.mikepenz.fastadapter.IDraggable;
import com.mikepenz.fastadapter.IItem;

public interface IExtendedDraggable<T, VH extends RecyclerView.ViewHolder, Item extends IItem> extends IDraggable<T, Item> {

    T withTouchHelper(ItemTouchHelper itemTouchHelper);

    ItemTouchHelper getTouchHelper();

    /** The view that starts the drag when touched. */
    View getDragView(VH viewHolder);
}
