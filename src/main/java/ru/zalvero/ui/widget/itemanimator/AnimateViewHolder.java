/*
 * Contract for a RecyclerView view holder that sets up and runs its own add and remove animations;
 * the two run methods take the listener to attach to that animation.
 */
package ru.zalvero.ui.widget.itemanimator;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;

public interface AnimateViewHolder {

    void preAnimateAddImpl(RecyclerView.ViewHolder holder);

    void preAnimateRemoveImpl(RecyclerView.ViewHolder holder);

    void animateRemoveImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener);

    void animateAddImpl(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener animatorListener);

}
