/*
 * Resets an item view's alpha, scale, translation, rotation and pivot to neutral values and clears
 * its animator's interpolator and start delay, so a reused view starts its next animation from a
 * plain state.
 */
package ru.zalvero.ui.widget.itemanimator;

import android.support.v4.view.ViewCompat;
import android.view.View;

public final class ViewHelper {

    /**
     * clear view animate for reuse.
     *
     * @param v view of {@link android.support.v7.widget.RecyclerView.ViewHolder}'s itemView
     */
    public static void clear(View v) {
        ViewCompat.setAlpha(v, 1);
        ViewCompat.setScaleY(v, 1);
        ViewCompat.setScaleX(v, 1);
        ViewCompat.setTranslationY(v, 0);
        ViewCompat.setTranslationX(v, 0);
        ViewCompat.setRotation(v, 0);
        ViewCompat.setRotationY(v, 0);
        ViewCompat.setRotationX(v, 0);
        // Pivots go back to the center of the measured size using integer division, so a 101 px
        // height gives a pivot of 50; a view not yet measured gets a pivot of 0.
        ViewCompat.setPivotY(v, v.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(v, v.getMeasuredWidth() / 2);
        ViewCompat.animate(v)
                .setInterpolator(null)
                .setStartDelay(0);
    }
}
