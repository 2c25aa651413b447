package ru.zalvero.ui.widget.itemanimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView

/**
 * Added items slide up into place from one item height below; removals, moves and changes are
 * DefaultItemAnimator's.
 */
class SlideInUpAnimator : DefaultItemAnimator() {

    /**
     * Starts at once; returns false, so no pending pass is needed for additions.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        val view = holder.itemView
        view.animate().cancel()
        view.alpha = 1f
        view.translationY = view.height.toFloat()
        view.animate()
                .translationY(0f)
                .setDuration(addDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        dispatchAddStarting(holder)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        view.translationY = 0f
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        view.animate().setListener(null)
                        dispatchAddFinished(holder)
                    }
                })
                .start()
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        item.itemView.translationY = 0f
        super.endAnimation(item)
    }
}
