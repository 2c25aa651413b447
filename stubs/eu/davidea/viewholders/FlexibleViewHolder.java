// Replaces FlexibleAdapter (eu.davidea.viewholders.FlexibleViewHolder; the served 5.x needs
// AndroidX): the base of the app's holders; a click on the row goes to the adapter's item click
// listeners.
package eu.davidea.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

public abstract class FlexibleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected final FlexibleAdapter mAdapter;

    public FlexibleViewHolder(View view, FlexibleAdapter adapter) {
        super(view);
        this.mAdapter = adapter;
        if (adapter != null) {
            view.setOnClickListener(this);
        }
    }

    /** The row's view. */
    public View getContentView() {
        return itemView;
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (mAdapter != null && position != RecyclerView.NO_POSITION) {
            mAdapter.onItemClick(position);
        }
    }
}
