/*
 * Provides View animation helpers for fading, rotating, scaling and resizing height, with
 * durations defaulting to the fast constant. Fades run an AlphaAnimation and then write the final
 * alpha and visibility when it ends. Height changes drive the layout params from a 0-to-1
 * ValueAnimator. expand takes its target height before making the view visible.
 */
package biz.i20.fire_android.base.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

object AnimationUtils {
    const val MATERIAL_FAST_DURATION = 275L
    const val MATERIAL_MEDIUM_DURATION = 325L
    const val MATERIAL_LONG_DURATION = 375L

    @JvmStatic
    fun fadeOut(v: View) {
        animateAlpha(v, false)
    }

    @JvmStatic
    fun fadeIn(v: View) {
        animateAlpha(v, true)
    }

    @JvmStatic
    @JvmOverloads
    fun animateAlpha(
        v: View, visible: Boolean, onAnimationEnd: () -> Unit = {}, duration: Long = MATERIAL_FAST_DURATION
    ) {
        // Starts from the view's current alpha, so a fade begun partway continues from there.
        val animation = AlphaAnimation(v.alpha, if (visible) 1f else 0f)
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                onAnimationEnd()
                // The AlphaAnimation does not change the view's own properties, so the end values
                // are written here; hiding uses GONE, which removes the view from layout.
                v.alpha = if (visible) 1f else 0f
                v.visibility = if (visible) View.VISIBLE else View.GONE
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        v.startAnimation(animation)
    }

    @JvmStatic
    fun rotate(v: View, toAngle: Float, duration: Long = MATERIAL_FAST_DURATION) {
        // Starts from the current rotation, so toAngle is an absolute angle, not an offset.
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
    fun expand(v: View) {
        val targetHeight: Int = ViewUtil.measureHeightOfView(v)

        v.visibility = View.VISIBLE
        animateHeight(v, targetHeight)
    }

    @JvmStatic
    fun collapse(v: View) {
        animateHeight(v, 0)
    }

    @JvmStatic
    fun animateHeight(
        v: View, toHeight: Int, duration: Long = MATERIAL_FAST_DURATION
    ) {
        val startHeight: Int = v.height
        // Negative when shrinking: going from 200 to 0 gives -200, so at fraction 0.5 the height
        // is 200 + (-100) = 100.
        val diffHeight = toHeight - startHeight
        val layoutParams = v.layoutParams

        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration

        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                layoutParams.height =
                    startHeight + (animator.animatedValue as Float * diffHeight).toInt()
                // Assigning the params back is what makes each new height take effect in layout.
                v.layoutParams = layoutParams
            }
        })

        animator.start()
    }

}
