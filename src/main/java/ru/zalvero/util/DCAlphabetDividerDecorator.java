/*
 * Draws section letters in a left gutter beside a RecyclerView's content rows and keeps the
 * current section's letter pinned at the top until the next section scrolls in. getItemOffsets
 * reserves the gutter on content rows. onDraw skips the adapter's leading non-content rows, turns
 * adapter positions into data indices, and asks the ListHeaderProvider for section indexes and
 * labels. The Y of the pinned letter is worked out on the first draw and reused after that.
 */
package ru.zalvero.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.interfaces.ListHeaderProvider;
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter;

public class DCAlphabetDividerDecorator extends RecyclerView.ItemDecoration {

    private final Paint sPaint = new Paint();
    private ListHeaderProvider mAdapter;
    private int mLeftMargin;
    private int mLetterX;
    /**
     * Null until the first onDraw; after that it is never recomputed for this instance.
     */
    private Integer mCachedLetterY;

    public DCAlphabetDividerDecorator(Context context, ListHeaderProvider adapter) {
        mAdapter = adapter;
        Resources resources = context.getResources();
        sPaint.setColor(resources.getColor(R.color.hint_text_color));
        sPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.user_decorator_letter_size));
        mLeftMargin = resources.getDimensionPixelOffset(R.dimen.user_decorator_left_margin);
        mLetterX = resources.getDimensionPixelOffset(R.dimen.user_decorator_letter_x);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        // There is nothing to draw, and this also guards the getChildAt(0) below.
        if (childCount == 0) {
            return;
        }
        View child = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(child);
        int previousHeaderIndex = -1;

        // Both methods cast the list's adapter to ListComponentAdapter, so any other adapter
        // throws ClassCastException.
        ListComponentAdapter adapter = (ListComponentAdapter) parent.getAdapter();
        // calculate headers offset
        int dataOffset = 0;
        // Counts the non-content positions from adapter position 0, capped at the visible child
        // count; two header rows at positions 0 and 1 give 2, so adapter position 5 becomes data
        // index 3.
        while (!adapter.isContentItemViewType(dataOffset) && dataOffset < childCount) {
            dataOffset++;
        }
        // Adds up the heights of the visible children above the first content child, then
        // subtracts the sum from that child's centre; headers of 100 and 50 px above an 80 px row
        // with top 150 give 190 minus 150, which is 40: the centre of a row sitting at the very
        // top.
        if (mCachedLetterY == null) {
            View headerChild = parent.getChildAt(0);
            int childrenHeight = 0;
            for (int i=0; i<childCount; i++) {
                headerChild = parent.getChildAt(i);
                int childPosition = parent.getChildAdapterPosition(headerChild);
                if (adapter.isContentItemViewType(childPosition)) {
                    break;
                } else {
                    childrenHeight += headerChild.getHeight();
                }
            }
            mCachedLetterY = computeLetterY(headerChild) - childrenHeight;
        }

        // Letters for the top row are drawn only when that row is content.
        if (adapter.isContentItemViewType(position)) {
            final int dataIndex = position - dataOffset;
            // check is there next header, provide fixed header if it is and draw next
            if (childCount > 1) {
                previousHeaderIndex = mAdapter.getHeaderIndex(dataIndex);
                int currentHeaderIndex = mAdapter.getHeaderIndex(dataIndex + 1);
                // When the next row is in the same section, the letter stays pinned at the cached
                // Y. Otherwise the top row is the last of its section, so its letter is centred on
                // the row and moves up with it.
                if (previousHeaderIndex == currentHeaderIndex) {
                    // draw fixed header at top
                    String label = mAdapter.getHeaderText(dataIndex);
                    c.drawText(label, mLetterX, mCachedLetterY, sPaint);
                } else {
                    // draw first header as normal
                    String label = mAdapter.getHeaderText(dataIndex);
                    int y = computeLetterY(child);
                    c.drawText(label, mLetterX, y, sPaint);
                }
            } else {
                // draw first header as normal
                String label = mAdapter.getHeaderText(dataIndex);
                int y = computeLetterY(child);
                c.drawText(label, mLetterX, y, sPaint);
            }
        }

        // Draws a letter on every following row that starts a new section compared with
        // previousHeaderIndex. That index stays -1 when the top row is not content, so the first
        // content row below it still gets its letter.
        for (int i = 1; i < childCount; i++) {
            child = parent.getChildAt(i);
            position = parent.getChildAdapterPosition(child);
            final int dataIndex = position - dataOffset;
            if (adapter.isContentItemViewType(dataIndex + dataOffset) &&
                    previousHeaderIndex != mAdapter.getHeaderIndex(dataIndex)) {
                previousHeaderIndex = mAdapter.getHeaderIndex(dataIndex);
                String text = mAdapter.getHeaderText(dataIndex);
                // drawText needs a non-null string.
                if (text == null) {
                    text = "";
                }
                int y = computeLetterY(child);
                c.drawText(text, mLetterX, y, sPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        ListComponentAdapter adapter = (ListComponentAdapter) parent.getAdapter();
        // Only content rows are shifted right by the gutter; header rows keep their full width.
        if (adapter.isContentItemViewType(position)) {
            outRect.set(mLeftMargin, 0, 0, 0);
        }
    }

    /**
     * Method that computes Y coordinate of letter in header view.
     *
     * @param headerView header view which contains a letter
     * @return Y coordinate of a letter to be drawn
     */
    private int computeLetterY(View headerView) {
        // The text baseline goes at the vertical centre, so the letter sits just above the middle
        // of the row.
        return headerView.getTop() + headerView.getHeight() / 2;
    }
}
