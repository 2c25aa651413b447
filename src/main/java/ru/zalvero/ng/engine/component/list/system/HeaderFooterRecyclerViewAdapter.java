/*
 * Maps one flat position range onto three sections in order. Positions 0 to h-1 are headers, h to
 * h+c-1 are content, and the rest are footers, where h and c come fresh from the subclass counts
 * on every call. getItemViewType puts the section into the view type and onCreateViewHolder reads
 * it back out, while onBindViewHolder works the section out again from the position. The counts
 * must match the data RecyclerView was last told about between these calls.
 */
package ru.zalvero.ng.engine.component.list.system;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Adapter laid out in three sections: header items, then content items, then footer items.
 * Subclasses count, create and bind each section with section-relative positions; the content
 * notifications take content positions and shift them past the headers.
 */
public abstract class HeaderFooterRecyclerViewAdapter<ContentVH extends RecyclerView.ViewHolder, HeaderVH extends RecyclerView.ViewHolder, FooterVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each section's view types are offset into their own range of this size, so a section type
     * can be told from the adapter type alone.
     */
    private static final int VIEW_TYPE_MAX_COUNT = 1000;
    private static final int HEADER_VIEW_TYPE_OFFSET = 0;
    private static final int CONTENT_VIEW_TYPE_OFFSET = HEADER_VIEW_TYPE_OFFSET + VIEW_TYPE_MAX_COUNT;
    /**
     * Header types take 0 to 999, content types 1000 to 1999, and footer types 2000 and up.
     */
    private static final int FOOTER_VIEW_TYPE_OFFSET = CONTENT_VIEW_TYPE_OFFSET + VIEW_TYPE_MAX_COUNT;

    @Override
    public int getItemCount() {
        // One header, five content items and two footers give 8.
        return getHeaderItemCount() + getContentItemCount() + getFooterItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderItemCount();
        int contentCount = getContentItemCount();
        // With 1 header and 5 content items, position 0 is the header, positions 1 to 5 are
        // content at 0 to 4, and position 6 is footer 0.
        if (position < headerCount) {
            return HEADER_VIEW_TYPE_OFFSET + getHeaderItemViewType(position);
        } else if (position < headerCount + contentCount) {
            return CONTENT_VIEW_TYPE_OFFSET + getContentItemViewType(position - headerCount);
        } else {
            return FOOTER_VIEW_TYPE_OFFSET + getFooterItemViewType(position - headerCount - contentCount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1003 is not below 1000 but is below 2000, so it is content type 3.
        if (viewType < CONTENT_VIEW_TYPE_OFFSET) {
            return onCreateHeaderItemViewHolder(parent, viewType - HEADER_VIEW_TYPE_OFFSET);
        } else if (viewType < FOOTER_VIEW_TYPE_OFFSET) {
            return onCreateContentItemViewHolder(parent, viewType - CONTENT_VIEW_TYPE_OFFSET);
        } else {
            return onCreateFooterItemViewHolder(parent, viewType - FOOTER_VIEW_TYPE_OFFSET);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderItemCount();
        int contentCount = getContentItemCount();
        // The section is taken from the position, not from the holder's type. The casts match
        // because RecyclerView binds a holder created for getItemViewType of that same position.
        if (position < headerCount) {
            onBindHeaderItemViewHolder((HeaderVH) holder, position);
        } else if (position < headerCount + contentCount) {
            onBindContentItemViewHolder((ContentVH) holder, position - headerCount);
        } else {
            onBindFooterItemViewHolder((FooterVH) holder, position - headerCount - contentCount);
        }
    }

    /**
     * Takes an adapter position. False for a position outside the content section, such as
     * RecyclerView.NO_POSITION.
     */
    public boolean isContentItemViewType(int position) {
        int headerCount = getHeaderItemCount();
        return position >= headerCount && position < headerCount + getContentItemCount();
    }

    public abstract int getHeaderItemCount();

    public abstract int getContentItemCount();

    public abstract int getFooterItemCount();

    /**
     * Section-relative types; each must stay below 1000.
     */
    protected int getHeaderItemViewType(int position) {
        return 0;
    }

    /**
     * Each section defaults to a single type 0, so a section with one kind of item needs no
     * override.
     */
    protected int getContentItemViewType(int position) {
        return 0;
    }

    protected int getFooterItemViewType(int position) {
        return 0;
    }

    protected abstract HeaderVH onCreateHeaderItemViewHolder(ViewGroup parent, int viewType);

    protected abstract ContentVH onCreateContentItemViewHolder(ViewGroup parent, int viewType);

    protected abstract FooterVH onCreateFooterItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderItemViewHolder(HeaderVH holder, int position);

    protected abstract void onBindContentItemViewHolder(ContentVH holder, int position);

    protected abstract void onBindFooterItemViewHolder(FooterVH holder, int position);

    public void notifyContentItemInserted(int position) {
        // The header count is read at call time, so content position 0 becomes adapter position 2
        // when there are two headers. Headers changed in the same step need their own
        // notification.
        notifyItemInserted(getHeaderItemCount() + position);
    }

    public void notifyContentItemRangeInserted(int positionStart, int itemCount) {
        notifyItemRangeInserted(getHeaderItemCount() + positionStart, itemCount);
    }

    public void notifyContentItemRangeChanged(int positionStart, int itemCount) {
        notifyItemRangeChanged(getHeaderItemCount() + positionStart, itemCount);
    }

    public void notifyContentItemMoved(int fromPosition, int toPosition) {
        int headerCount = getHeaderItemCount();
        // Both ends shift by the same header count, so a move inside the content stays inside it.
        notifyItemMoved(headerCount + fromPosition, headerCount + toPosition);
    }

    public void notifyContentItemRemoved(int position) {
        // Only the header count is read here, so the content data may already have lost the item
        // when this is called, as RecyclerView expects.
        notifyItemRemoved(getHeaderItemCount() + position);
    }

    public void notifyContentItemRangeRemoved(int positionStart, int itemCount) {
        notifyItemRangeRemoved(getHeaderItemCount() + positionStart, itemCount);
    }
}
