// Replaces ItemTouchCallback of com.mikepenz:fastadapter-extensions (the served 2.1.0 has no
// itemTouchDropped; see IExtendedDraggable.java).
package com.mikepenz.fastadapter_extensions.drag;

public interface ItemTouchCallback {

    /** Called for each step of a drag; true when the item was moved. */
    boolean itemTouchOnMove(int oldPosition, int newPosition);

    /** Called once when the dragged item is let go: where the drag started and where it ended. */
    void itemTouchDropped(int oldPosition, int newPosition);
}
