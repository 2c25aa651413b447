/*
 * Draws the banner mode inside a card: each status update toggles two plates, fills their text,
 * and aligns and fills the label. Colours are applied once after the view is created, and the
 * status logic only handles content.
 */
package ru.zalvero.ng.engine.component.timecounter.viewmode

import android.view.Gravity
import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentTimeCounterVmCarouselBinding
import ru.zalvero.ng.engine.component.timecounter.TimeCounterComponent

class TimeCounterCarousel(parent: TimeCounterComponent) :
    TimeCounterViewModeVm<ComponentTimeCounterVmCarouselBinding>(
        parent,
        TimeCounterComponent.ViewMode.BANNER
    ) {
    override val viewModeLayout = R.layout.component_time_counter_vm_carousel

    override fun adjustToStatus(status: CounterStatus) {
        val plate1MustBeVisible = plate1MustBeVisible(status)
        val plate2MustBeVisible = plate2MustBeVisible(status)

        binding.plate1.root.visibleOrGone(plate1MustBeVisible)
        binding.plate2.root.visibleOrGone(plate2MustBeVisible)

        applyStatus(binding.plate1, plate1Text(status))
        applyStatus(binding.plate2, plate2Text(status))

        // Right-aligns the label beside any visible plate; with both flags false the label is
        // centred alone.
        val classicLayout = plate1MustBeVisible || plate2MustBeVisible
        with(binding.label) {
            setGravity(if (classicLayout) Gravity.RIGHT else Gravity.CENTER)
            text = computeLabel(status)
        }
    }

    /**
     * super runs first, then text and card colours are set once.
     */
    override fun onViewCreated() {
        super.onViewCreated()

        binding.label.setTextColor(textColor)
        binding.card.setCardBackgroundColor(bgColor)
    }
}
