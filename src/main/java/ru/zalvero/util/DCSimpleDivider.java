/*
 * Draws dividers for RecyclerView content items, as lines under rows in a vertical list or after
 * items in a horizontal list. getItemOffsets reserves mDividerWidth pixels after a content item
 * unless it is the last item or the next item has a different view type. onDraw paints a rectangle
 * in that place for each visible child whose component is a ListEntityComponent that returns true
 * from needDivider.
 */
package ru.zalvero.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixretec.R;

import ru.zalvero.ng.engine.component.DCComponent;
import ru.zalvero.ng.engine.component.list.entity.ListEntityComponent;
import ru.zalvero.ng.engine.component.list.system.ListComponentAdapter;

public class DCSimpleDivider extends RecyclerView.ItemDecoration {

    /**
     * setOrientation accepts only these two values and throws IllegalArgumentException for any
     * other.
     */
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;

    /**
     * One static Rect is shared by all instances and reset before each draw.
     */
    private static final Rect mRect = new Rect();

    private Paint mPaint = new Paint();
    private int mDividerWidth;
    private ListComponentAdapter mAdapter;
    private int mOrientation;

    public DCSimpleDivider(Context context, int orientation, @ColorInt int color, ListComponentAdapter adapter) {
        Resources resources = context.getResources();
        setOrientation(orientation);
        mPaint.setColor(color);
        mAdapter = adapter;
        mDividerWidth = resources.getDimensionPixelSize(R.dimen.dividers_width);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        // The divider spans the list's width inside its padding.
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isDividerNeeded(parent.getChildAdapterPosition(child))) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starts below the child's bottom margin, in the gap that getItemOffsets added.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDividerWidth;

                mRect.set(left, top, right, bottom);
                c.drawRect(mRect, mPaint);
            }
        }
    }

    /**
     * True only for a real content position whose component is a ListEntityComponent that returns
     * true from needDivider.
     */
    private boolean isDividerNeeded(int position) {
        boolean isDividerNeeded;
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for views with no adapter
        // position, and this check excludes them.
        if (position >= 0 && mAdapter.isContentItemViewType(position)) {
            // getComponent takes a data index, so the header count is subtracted: with 2 headers,
            // position 5 maps to component 3.
            DCComponent component = mAdapter.getComponent(position - mAdapter.getHeaderItemCount());
            if (component instanceof ListEntityComponent && ((ListEntityComponent) component).needDivider()) {
                isDividerNeeded = true;
            } else {
                isDividerNeeded = false;
            }
        } else {
            isDividerNeeded = false;
        }
        return isDividerNeeded;
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isDividerNeeded(parent.getChildAdapterPosition(child))) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts after the child's right margin and runs the full height
                // inside padding.
                final int left = child.getRight() + params.rightMargin;
                final int right = left + mDividerWidth;

                mRect.set(left, top, right, bottom);
                c.drawRect(mRect, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // don't add divider after last item.
        int position = parent.getChildAdapterPosition(view);
        // don't add divider if item types are different, or item type is not on the list
        if (!mAdapter.isContentItemViewType(position) || position == mAdapter.getItemCount() - 1
                || mAdapter.getItemViewType(position) != mAdapter.getItemViewType(position + 1)) return;

        // Bottom offset for vertical lists and right offset for horizontal ones, where
        // drawVertical and drawHorizontal paint.
        if (mOrientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, mDividerWidth);
        } else {
            outRect.set(0, 0, mDividerWidth, 0);
        }
    }
}
