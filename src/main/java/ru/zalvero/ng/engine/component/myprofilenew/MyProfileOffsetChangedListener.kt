/*
 * Fades the profile detail views out and back in as the AppBarLayout scrolls. onOffsetChanged
 * turns the app bar offset into a scrolled fraction, and handleDescriptionAlpha compares that
 * fraction with a threshold. isTitleDescriptionVisible makes each fade run once per threshold
 * crossing rather than on every offset callback. Hiding also disables the expander and limits the
 * name to one line, and showing restores both.
 */
package ru.zalvero.ng.engine.component.myprofilenew

import android.support.design.widget.AppBarLayout
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import com.ixretec.R
import com.ixretec.databinding.ComponentProfileNewBinding

import kotlin.math.abs

import ru.zalvero.base.util.getContext

class MyProfileOffsetChangedListener : AppBarLayout.OnOffsetChangedListener {

    private val binding: ComponentProfileNewBinding
    private var isTitleDescriptionVisible: Boolean = false

    constructor(binding: ComponentProfileNewBinding) {

        this.binding = binding
        // Set to true here, so a first callback at or below the threshold does nothing and the
        // first one above it hides the details.
        this.isTitleDescriptionVisible = true

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {

        val maxScroll = appBarLayout.totalScrollRange
        // The offset is 0 when fully expanded and negative as the bar scrolls up. For example, an
        // offset of -60 with a range of 300 gives 0.2, which is above 0.15, so the details hide.
        val percentage = abs(offset).toFloat() / maxScroll.toFloat()

        handleDescriptionAlpha(percentage)

    }

    companion object {

        private const val PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR: Float = 0.15f
        private const val PERCENTAGE_TO_HIDE_TITLE_DETAILS: Float = 0.3f
        private const val ALPHA_ANIMATIONS_DURATION: Long = 200L

    }

    private fun handleDescriptionAlpha(percentage: Float) {

        if (percentage <= PERCENTAGE_TO_SHOW_TITLE_AT_TOOLBAR) {

            if (!isTitleDescriptionVisible) {

                startAlphaAnimation(binding.company, ALPHA_ANIMATIONS_DURATION, View.VISIBLE)
                startAlphaAnimation(binding.profession, ALPHA_ANIMATIONS_DURATION, View.VISIBLE)
                startAlphaAnimation(binding.expander, ALPHA_ANIMATIONS_DURATION, View.VISIBLE)
                startAlphaAnimation(binding.fading, ALPHA_ANIMATIONS_DURATION, View.VISIBLE)

                isTitleDescriptionVisible = true

                // Re-enabled so the expander can toggle the description again.
                binding.expander.isClickable = true
                binding.expander.isEnabled = true

                // The line limit comes from a resource when the details are shown, and it is set
                // back to 1 when they hide.
                binding.fio.maxLines = binding.getContext().getResources().getInteger(R.integer.my_profile_fio_max_lines)

            }

        } else {

            if (isTitleDescriptionVisible) {

                startAlphaAnimation(binding.company, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE)
                startAlphaAnimation(binding.profession, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE)
                startAlphaAnimation(binding.expander, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE)
                startAlphaAnimation(binding.fading, ALPHA_ANIMATIONS_DURATION, View.INVISIBLE)

                // The fade leaves the expander in the layout, so it is disabled to stop clicks
                // while it is hidden.
                binding.expander.isClickable = false
                binding.expander.isEnabled = false

                isTitleDescriptionVisible = false

                binding.fio.maxLines = 1

            }

        }

    }

    private fun startAlphaAnimation(v: View, duration: Long, visibility: Int) {

        // The visibility argument only picks the fade direction and the scale handling. The view's
        // own visibility property is never changed.
        val alphaAnimation = if (visibility == View.VISIBLE)
            AlphaAnimation(0f, 1f)
        else
            AlphaAnimation(1f, 0f)

        alphaAnimation.setAnimationListener(object: Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {

                if (visibility == View.VISIBLE) {

                    // Undoes the zero scale that a previous hide left, so the fade-in can be seen.
                    v.scaleX = 1f
                    v.scaleY = 1f

                }

            }

            override fun onAnimationEnd(animation: Animation?) {

                if (visibility == View.INVISIBLE) {

                    // Scale 0 leaves the view with no drawn size after it fades out, and the next
                    // fade-in restores it.
                    v.scaleX = 0f
                    v.scaleY = 0f

                }

            }

            override fun onAnimationRepeat(animation: Animation?) {



            }

        })

        alphaAnimation.duration = duration
        // fillAfter keeps the final alpha after the animation ends. Without it the view would
        // return to full opacity.
        alphaAnimation.fillAfter = true
        v.startAnimation(alphaAnimation)

    }

}
