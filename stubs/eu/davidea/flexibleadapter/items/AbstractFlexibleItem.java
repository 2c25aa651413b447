// Replaces FlexibleAdapter (eu.davidea.flexibleadapter.items.AbstractFlexibleItem; the served 5.x
// needs AndroidX): the base of the app's items.
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/**
 * An item that names no layout (0) is told apart from others by its class when the adapter picks
 * view types.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {

    @Override
    public int getLayoutRes() {
        return 0;
    }
}
