/*
 * Resizes an activity's content view to the visible part of the window after each layout pass in
 * which that visible height changes. assistActivity builds an instance whose constructor registers
 * a global layout listener on the first child of android.R.id.content. The listener calls
 * possiblyResizeChildOfContent, which measures the visible frame and rewrites that child's layout
 * height. The last measured height is kept, so nothing is done until it changes.
 */
package ru.zalvero.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Исправление Android-бага
 */

public class AndroidBug5497Workaround {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * The content frame must already hold a child, so this needs setContentView to have run first;
     * the listener references this instance, which keeps it alive as long as the view tree does.
     */
    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass with a non-zero visible
        // height always resizes.
        if (usableHeightNow != usableHeightPrevious) {
            final View root = mChildOfContent.getRootView();
            final int heightDifference = root.getHeight() - usableHeightNow;

            // Example: root 1920 and visible 1000 give a difference of 920, which is more than
            // 480, so the height becomes 1000; visible 1850 gives 70, so the height goes back to
            // 1920.
            if (heightDifference > (root.getHeight() / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = root.getHeight() - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = root.getHeight();
            }
            mChildOfContent.requestLayout();

            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
