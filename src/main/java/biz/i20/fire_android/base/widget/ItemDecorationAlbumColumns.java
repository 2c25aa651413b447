/*
 * Spaces the items of a fixed-column RecyclerView grid so that every column keeps the same width,
 * neighbouring columns sit sizeGridSpacing pixels apart, and rows after the first get that gap
 * above them. getItemOffsets derives each item's left and right insets from the parent width and
 * the adapter position. The mNeedLeftSpacing flag carries over between calls, so a middle column's
 * insets depend on which item was decorated just before it.
 */
package biz.i20.fire_android.base.widget;

import android.graphics.Rect;
import android.support.annotation.Px;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A {@link RecyclerView.ItemDecoration} that adds spacing between the items of a grid.
 */
public class ItemDecorationAlbumColumns extends RecyclerView.ItemDecoration {

    private int sizeGridSpacing;
    private boolean mNeedLeftSpacing = false;
    private int gridSize;

    public ItemDecorationAlbumColumns(@Px int sizeGridSpacing, int gridSize) {
        this.sizeGridSpacing = sizeGridSpacing;
        this.gridSize = gridSize;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {

        // Example: width 300, 3 columns and spacing 30 give padding 80 and mLeftSpacing 20.
        // Positions 0, 1 and 2 then get left/right insets of 0/20, 10/10 and 20/0, so every column
        // loses 20 px and both gaps total 30. gridSize must be at least 1.
        int frameWidth = parent.getWidth();
        int padding = (int) ((frameWidth - (float) sizeGridSpacing * (gridSize - 1)) / gridSize);
        int mLeftSpacing = parent.getWidth() / gridSize - padding;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        int frameItem = layoutParams.getViewAdapterPosition();

        int upperBound = 0;
        if (frameItem < gridSize)
            upperBound = 0;
        else
            upperBound = sizeGridSpacing;
        rect.top = upperBound;

        if (frameItem % gridSize == 0) {
            rect.left = 0;
            rect.right = mLeftSpacing;
            mNeedLeftSpacing = true;

        } else if ((frameItem + 1) % gridSize == 0) {
            mNeedLeftSpacing = false;
            rect.right = 0;
            rect.left = mLeftSpacing;

        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false;
            rect.left = sizeGridSpacing - mLeftSpacing;
            if ((frameItem + 2) % gridSize == 0) {
                rect.right = sizeGridSpacing - mLeftSpacing;
            } else {
                rect.right = sizeGridSpacing / 2;
            }

        } else if ((frameItem + 2) % gridSize == 0) {
            mNeedLeftSpacing = false;
            rect.left = sizeGridSpacing / 2;
            rect.right = sizeGridSpacing - mLeftSpacing;
        } else {
            mNeedLeftSpacing = false;
            rect.left = sizeGridSpacing / 2;
            rect.right = sizeGridSpacing / 2;
        }

        rect.bottom = 0;
    }
}
