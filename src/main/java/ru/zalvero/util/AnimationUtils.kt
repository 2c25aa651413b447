/*
 * Animates views to show or hide them, and animates rotation, scale and height, with all durations
 * in milliseconds. Fades use the older view Animation API, and their listener writes the end state
 * (visibility or alpha) onto the view afterwards. Rotation, scale and height use property
 * animators, which change the view directly. Expanding runs a fade-in first and then a height
 * animation, while collapsing runs the height animation and the fade-out at the same time, so the
 * view ends GONE.
 */
package ru.zalvero.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

object AnimationUtils {

    /**
     * These millisecond durations are the defaults for every method here.
     */
    val MATERIAL_FAST_DURATION = 225L
    val MATERIAL_MEDIUM_DURATION = 325L
    val MATERIAL_LONG_DURATION = 375L

    @JvmStatic
    fun fadeOut(v: View, onAnimationEnd: () -> Unit = {}, duration: Long = MATERIAL_FAST_DURATION) {
        animateAlpha(v, false, onAnimationEnd, duration)
    }

    @JvmStatic
    fun fadeIn(v: View, onAnimationEnd: () -> Unit = {}, duration: Long = MATERIAL_FAST_DURATION) {
        animateAlpha(v, true, onAnimationEnd, duration)
    }

    @JvmStatic
    @JvmOverloads
    fun animateAlpha(v: View, visible: Boolean, onAnimationEnd: () -> Unit = {}, duration: Long = MATERIAL_FAST_DURATION) {

        val alphaAnimation: Animation
        // The fade starts from the view's current alpha, so a view that is partly faded continues
        // from where it is instead of jumping.
        if (visible) alphaAnimation = AlphaAnimation(v.alpha, 1f)
        else alphaAnimation = AlphaAnimation(v.alpha, 0f)

        alphaAnimation.duration = duration

        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // The caller's callback runs before visibility is set, so it still sees the old
            // visibility; a fade-out ends with GONE, which takes the view out of layout.
            override fun onAnimationEnd(animation: Animation) {

                onAnimationEnd.invoke()

                v.visibility = if (visible) View.VISIBLE else View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        v.startAnimation(alphaAnimation)
    }

    @JvmStatic
    @JvmOverloads
    fun animateAlpha(v: View, toAlpha: Float, onAnimationEnd: () -> Unit = {}, duration: Long = MATERIAL_FAST_DURATION) {

        val alphaAnimation = AlphaAnimation(v.alpha, toAlpha)

        alphaAnimation.duration = duration
        // Does not hold the end frame; the listener sets the view's own alpha when finished.
        alphaAnimation.fillAfter = false

        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {

                onAnimationEnd.invoke()

                // An AlphaAnimation changes only how the view is drawn, so without this assignment
                // the view would go back to its old alpha when the animation ends.
                v.alpha = toAlpha
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        v.startAnimation(alphaAnimation)
    }

    @JvmStatic
    fun rotate(v: View, toAngle: Float, duration: Long = MATERIAL_FAST_DURATION) {
        ObjectAnimator.ofFloat(v, View.ROTATION, v.rotation, toAngle).setDuration(duration).start()
    }

    @JvmStatic
    fun scale(v: View, toScale: Float) {
        scale(v, toScale, MATERIAL_FAST_DURATION)
    }

    @JvmStatic
    fun scale(v: View, toScale: Float, duration: Long = MATERIAL_FAST_DURATION) {
        v.animate().scaleX(toScale).scaleY(toScale).setDuration(duration).start()
    }

    @JvmStatic
    fun expandWithAlpha(v: View, duration: Long = MATERIAL_FAST_DURATION) {
        // Integer division splits the duration between the fade and the expand that follows it, so
        // the default 225 gives 112 ms to each.
        fadeIn(v, { expand(v, duration / 2) }, duration / 2)
    }

    @JvmStatic
    fun collapseWithAlpha(v: View, duration: Long = MATERIAL_FAST_DURATION) {
        collapse(v, duration)
        fadeOut(v, {}, duration)
    }

    @JvmStatic
    fun expand(v: View, duration: Long = MATERIAL_FAST_DURATION) {

        // The target height is measured while the view may still be hidden, and the height
        // animation then grows from the current height to it.
        val targetHeight = ViewUtil.measureHeightOfView(v)

        v.visibility = View.VISIBLE
        animateHeight(v, targetHeight, duration)
    }

    @JvmStatic
    fun collapse(v: View, duration: Long = MATERIAL_FAST_DURATION) {
        animateHeight(v, 0, duration)
    }

    @JvmStatic
    fun animateHeight(v: View, toHeight: Int, duration: Long = MATERIAL_FAST_DURATION) {

        // The animation starts from the view's current laid-out height, and each frame writes the
        // value into layoutParams, which must exist, and then requests a new layout.
        val animator = ValueAnimator.ofInt(v.height, toHeight)
        animator.duration = duration

        // Update Height
        animator.addUpdateListener { valueAnimator ->
            val height = valueAnimator.animatedValue as Int
            val layoutParams = v.layoutParams
            layoutParams.height = height
            v.requestLayout()
        }

        // Start Animation
        animator.start()
    }
}
