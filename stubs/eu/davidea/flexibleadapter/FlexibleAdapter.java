// Replaces FlexibleAdapter (eu.davidea.flexibleadapter.FlexibleAdapter; the served 5.x needs
// AndroidX): a support RecyclerView adapter over IFlexible items.
package eu.davidea.flexibleadapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * Holds the items, each of which makes and binds its own view holder; items of one layout share
 * holders. Clicks on a FlexibleViewHolder row go to the item click listeners.
 */
public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Told when a row is clicked. */
    public interface OnItemClickListener {
        /** @return whether the click was taken to activate the item */
        boolean onItemClick(int position);
    }

    private final List<T> items = new ArrayList<>();
    /** For each view type in use, an item that makes its holders. */
    private final SparseArray<T> itemsByViewType = new SparseArray<>();
    private final List<OnItemClickListener> itemClickListeners = new ArrayList<>();

    public FlexibleAdapter(List<T> items) {
        if (items != null) this.items.addAll(items);
    }

    public FlexibleAdapter<T> addListener(OnItemClickListener listener) {
        if (listener != null) itemClickListeners.add(listener);
        return this;
    }

    /** Called by FlexibleViewHolder when its row is clicked. */
    public void onItemClick(int position) {
        for (OnItemClickListener listener : itemClickListeners) {
            listener.onItemClick(position);
        }
    }

    /** The item at the position, or null outside the list. */
    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** The position of the item (by equals), or -1. */
    public int getGlobalPositionOf(IFlexible item) {
        return item == null ? -1 : items.indexOf(item);
    }

    public boolean contains(T item) {
        return item != null && items.contains(item);
    }

    /** Replaces all items by the given ones. */
    public void updateDataSet(List<T> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    /** Adds the item at the end. */
    public boolean addItem(T item) {
        return addItem(items.size(), item);
    }

    /** Adds the item at the position (kept within 0..count). */
    public boolean addItem(int position, T item) {
        if (item == null) return false;
        return addItems(position, Collections.singletonList(item));
    }

    /** Adds the items at the position (kept within 0..count). */
    public boolean addItems(int position, List<T> items) {
        if (items == null || items.isEmpty()) return false;
        int at = Math.max(0, Math.min(position, this.items.size()));
        this.items.addAll(at, items);
        notifyItemRangeInserted(at, items.size());
        return true;
    }

    public void removeItem(int position) {
        if (position < 0 || position >= items.size()) return;
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void clear() {
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        int layout = item.getLayoutRes();
        int viewType = layout != 0 ? layout : item.getClass().getName().hashCode();
        itemsByViewType.put(viewType, item);
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        T item = itemsByViewType.get(viewType);
        if (item == null) throw new IllegalStateException("No item for view type " + viewType);
        return item.createViewHolder(this, LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<Object>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        items.get(position).bindViewHolder(this, holder, position, payloads);
    }
}
