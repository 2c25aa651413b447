/*
 * Holds two separate display states for the photo slider and applies each one to views taken once
 * from the binding. The controls mode fades both control bars in or out through AnimationUtils.
 * The info mode either stretches the bottom bar up to the top bar, showing all the text and hiding
 * the more button, or returns it to a two-line wrapped bar. Each toggle flips the state and then
 * applies the views for the new state. The make methods toggle only when the requested mode
 * differs, so repeating a call does nothing.
 */
package ru.zalvero.ng.engine.component.slider.photoslider.viewmode

import android.support.constraint.ConstraintLayout
import android.support.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixretec.R
import com.ixretec.databinding.PhotoSliderBinding

import ru.zalvero.util.AnimationUtils

class ViewModeController(private val binding: PhotoSliderBinding) {

    // controls state
    var controlsViewMode = PhotoSliderControlsViewMode.WITH_CONTROLS
    /**
     * Both mode fields are public; assigning one directly changes no views, and the next make call
     * compares against the assigned value.
     */
    var infoViewMode = PhotoSliderInfoViewMode.COLLAPSED

    // views
    private val topControls: View = binding.topControls.root
    private val bottomControls: View = binding.bottomControls.root
    private val topSubstrate: View = binding.topControls.substrate
    private val bottomSubstrate: View = binding.bottomControls.substrate
    private val moreBtn: View = binding.bottomControls.moreBtn
    private val moreBtnSubstrate: View = binding.bottomControls.moreSubstrate
    private val textInfo: TextView = binding.bottomControls.text

    fun toggleControlsViewMode() {
        controlsViewMode = when (controlsViewMode) {
            PhotoSliderControlsViewMode.WITH_CONTROLS -> PhotoSliderControlsViewMode.ONLY_ASSET
            PhotoSliderControlsViewMode.ONLY_ASSET -> PhotoSliderControlsViewMode.WITH_CONTROLS
        }
        when (controlsViewMode) {
            PhotoSliderControlsViewMode.WITH_CONTROLS -> {
                AnimationUtils.fadeIn(topControls)
                AnimationUtils.fadeIn(bottomControls)
            }
            PhotoSliderControlsViewMode.ONLY_ASSET -> {
                AnimationUtils.fadeOut(topControls)
                AnimationUtils.fadeOut(bottomControls)
            }
        }
    }

    fun toggleInfoViewMode() {
        // Must run before the params and visibility changes below, so that the transition records
        // the starting layout and animates the switch.
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        infoViewMode = when (infoViewMode) {
            PhotoSliderInfoViewMode.COLLAPSED -> PhotoSliderInfoViewMode.EXPANDED
            PhotoSliderInfoViewMode.EXPANDED -> PhotoSliderInfoViewMode.COLLAPSED
        }

        // The params object is edited in place; the cast requires the bottom controls to be a
        // direct child of a ConstraintLayout.
        val params: ConstraintLayout.LayoutParams = bottomControls.layoutParams as ConstraintLayout.LayoutParams
        when (infoViewMode) {
            PhotoSliderInfoViewMode.COLLAPSED -> {
                AnimationUtils.animateAlpha(topSubstrate, 0.6f)
                AnimationUtils.animateAlpha(bottomSubstrate, 0.6f)
                // UNSET removes the top anchor, so the bar shrinks back to its content height.
                params.topToBottom = ConstraintLayout.LayoutParams.UNSET
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                textInfo.maxLines = 2
                moreBtn.visibility = View.VISIBLE
                moreBtnSubstrate.visibility = View.VISIBLE
            }
            PhotoSliderInfoViewMode.EXPANDED -> {
                AnimationUtils.animateAlpha(topSubstrate, 0.8f)
                AnimationUtils.animateAlpha(bottomSubstrate, 0.8f)
                // Anchoring the top to the top controls with MATCH_CONSTRAINT height makes the bar
                // fill downward from their bottom edge.
                params.topToBottom = R.id.top_controls
                params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                textInfo.maxLines = 999
                moreBtn.visibility = View.GONE
                moreBtnSubstrate.visibility = View.GONE
            }
        }
    }

    fun makeControlsViewMode(viewMode: PhotoSliderControlsViewMode) {
        if (controlsViewMode != viewMode) {
            toggleControlsViewMode()
        }
    }

    fun makeInfoViewMode(viewMode: PhotoSliderInfoViewMode) {
        if (infoViewMode != viewMode) {
            toggleInfoViewMode()
        }
    }
}
