/*
 * Draws dividers between RecyclerView children and reserves room for them. getItemOffsets adds the
 * divider's intrinsic height below each item, or its width to its right. onDraw paints the divider
 * inside that reserved strip. Both skip the item that isLast reports, so the two methods stay in
 * step. No divider at all is drawn or reserved while mDivider is null.
 */
package ru.zalvero.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider between the items of a RecyclerView, like DividerItemDecoration, but with none after
 * the last item. Orientation is LinearLayoutManager.HORIZONTAL (0) or VERTICAL (1); the divider is
 * the theme's list divider until setDrawable replaces it.
 */
public class CorrectItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The theme attribute read in the constructor for the default divider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final int mOrientation;
    @Nullable
    private Drawable mDivider;
    /**
     * Reused for every child in onDraw to avoid an allocation per item.
     */
    private final Rect mBounds = new Rect();

    public CorrectItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        // The TypedArray must be recycled after reading.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(@Nullable Drawable drawable) {
        mDivider = drawable;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Without a layout manager or a divider there is nothing to draw.
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        // save and restore keep canvas state changed during the loop from leaking to later
        // drawing.
        c.save();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // The bounds include the item's decorations and margins, so they take in the strip
            // getItemOffsets reserved.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // Adding the translation makes the divider follow an item that is being animated.
                // For example, a bottom of 200 and an intrinsic height of 2 give a divider from
                // 198 to 200.
                final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - mDivider.getIntrinsicHeight();
                mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                final int right = mBounds.right + Math.round(child.getTranslationX());
                final int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Zero offsets here match onDraw's skip, so the last item gets no empty gap.
        if (mDivider == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    /**
     * A view without an adapter position, such as one being removed, is treated like the last item
     * and gets no divider.
     */
    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1;
    }
}
