/*
 * Draws the footer mode with the same plate and label logic as the banner, but colours the root
 * view instead of a card and stretches the label. Status updates rewrite visibility, text, gravity
 * and label width each time.
 */
package ru.zalvero.ng.engine.component.timecounter.viewmode

import android.support.constraint.ConstraintLayout
import android.view.Gravity
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentTimeCounterVmFooterBinding
import ru.zalvero.ng.engine.component.timecounter.TimeCounterComponent

class TimeCounterFooter(parent: TimeCounterComponent) :
    TimeCounterViewModeVm<ComponentTimeCounterVmFooterBinding>(
        parent,
        TimeCounterComponent.ViewMode.FOOTER
    ) {
    override val viewModeLayout = R.layout.component_time_counter_vm_footer

    override fun adjustToStatus(status: CounterStatus) {
        val plate1MustBeVisible = plate1MustBeVisible(status)
        val plate2MustBeVisible = plate2MustBeVisible(status)

        binding.plate1.root.visibleOrGone(plate1MustBeVisible)
        binding.plate2.root.visibleOrGone(plate2MustBeVisible)

        applyStatus(binding.plate1, plate1Text(status))
        applyStatus(binding.plate2, plate2Text(status))

        val classicLayout = plate1MustBeVisible || plate2MustBeVisible
        with(binding.label) {
            setGravity(if (classicLayout) Gravity.RIGHT else Gravity.CENTER)
            text = computeLabel(status)
            // Width 0 in ConstraintLayout means match constraints, so the label fills the space
            // its constraints allow; reassigning layoutParams requests a new layout, and the cast
            // throws if the parent is not a ConstraintLayout.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also { it.width = 0 }
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()

        binding.label.setTextColor(textColor)
        binding.root.setBackgroundColor(bgColor)
    }
}
