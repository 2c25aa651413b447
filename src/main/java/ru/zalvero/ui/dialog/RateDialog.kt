/*
 * Shows a full-screen rating dialog with no title, whose layout binds back to this fragment for
 * its OK and cancel clicks. Callers create it through newInstance, which puts the listener and
 * starting rating on the instance fields rather than in arguments. onCreateView shows the starting
 * rating and, when rating labels are configured, a label that follows the user's changes. OK
 * passes the whole-star rating to the listener, closes the dialog and shows a thank-you alert.
 */
package ru.zalvero.ui.dialog

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RatingBar
import android.widget.RelativeLayout

import com.ixretec.R
import com.ixretec.databinding.FillerRateEventsBinding

import ru.zalvero.feature.alert.AlertManager
import ru.zalvero.ng.engine.manager.DCSettingsManager

class RateDialog : DialogFragment() {

    companion object {
        /**
         * Lets Java callers leave out the initial rating, which then starts at zero.
         */
        @JvmOverloads
        fun newInstance(
                onRateListener: (Int) -> Unit,
                initialRating: Int = 0
        ) = RateDialog().apply {
            this.onRateListener = onRateListener
            this.initialRating = initialRating.toFloat()
        }
    }

    private lateinit var binding: FillerRateEventsBinding

    private var initialRating = 0f
    /**
     * The default does nothing, so OK works even when no listener was set.
     */
    private var onRateListener: ((Int) -> Unit) = {}

    /**
     * Builds a transparent, full-window dialog around an empty root; DialogFragment later sets the
     * view returned by onCreateView as its content.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = RelativeLayout(activity)
        root.layoutParams =
                ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        val dialog = Dialog(root.context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.filler_rate_events, container, false)
        binding.vm = this
        // Rebuilt by the system with its empty constructor, it has lost its rating and listener, so
        // it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return binding.root
        }

        // Without configured labels the label is never set and only the stars are shown.
        val ratingLabels = DCSettingsManager.getInstance().ratingLabels
        ratingLabels?.let {
            val labels = it.labelsList
            binding.rating.onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
                override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
                    if (fromUser) {
                        // Labels are indexed by whole stars: a rating of 3.5 truncates to 3 and
                        // picks labels[3].
                        binding.ratingLabel = labels[rating.toInt()]
                    }
                }
            }
            // The starting label rounds instead, so a starting rating of 2.5 picks labels[3].
            binding.ratingLabel = labels[Math.round(initialRating)]
        }
        binding.rating.rating = initialRating
        return binding.root
    }

    fun onOkClick() {
        // Fractional ratings are truncated before reporting: 4.5 stars is passed on as 4.
        onRateListener(binding.rating.rating.toInt())
        dismiss()
        AlertManager.success(R.string.thank_you_for_rate)
    }

    fun onCancelClick() = dismiss()
}
