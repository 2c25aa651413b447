/*
 * Draws the full-screen mode: each status update sizes the plates from dimension resources, fills
 * their text, shows or hides them and sets the label. Unlike the other modes it leaves label
 * gravity alone and colours the root.
 */
package ru.zalvero.ng.engine.component.timecounter.viewmode

import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentTimeCounterVmFullScreenBinding
import ru.zalvero.ZalveroApplication
import ru.zalvero.ng.engine.component.timecounter.TimeCounterComponent

class TimeCounterFullScreen(parent: TimeCounterComponent) :
    TimeCounterViewModeVm<ComponentTimeCounterVmFullScreenBinding>(
        parent,
        TimeCounterComponent.ViewMode.FULLSCREEN
    ) {
    override val viewModeLayout = R.layout.component_time_counter_vm_full_screen

    override fun adjustToStatus(status: CounterStatus) {
        // Resources come from the application instance, not the view's context.
        val resources = ZalveroApplication.getInstance().resources

        val plate1MustBeVisible = plate1MustBeVisible(status)
        val plate2MustBeVisible = plate2MustBeVisible(status)

        // plate2 is checked first, so whenever it shows both plates share the couple width; only
        // plate1 alone gets the single width, and with no plate visible the widths stay as they
        // were.
        when {
            plate2MustBeVisible -> {
                val width = resources.getDimensionPixelSize(
                    R.dimen.component_timer_counter_vm_full_screen_plate_couple_width)
                // Widths are written into the existing params without reassigning them.
                binding.plate1.root.layoutParams.width = width
                binding.plate2.root.layoutParams.width = width
            }

            plate1MustBeVisible -> {
                val width = resources.getDimensionPixelSize(
                    R.dimen.component_timer_counter_vm_full_screen_plate_single_width)
                binding.plate1.root.layoutParams.width = width
            }
        }

        applyStatus(binding.plate1, plate1Text(status))
        applyStatus(binding.plate2, plate2Text(status))

        binding.plate1.root.visibleOrGone(plate1MustBeVisible)
        binding.plate2.root.visibleOrGone(plate2MustBeVisible)

        with(binding.label) {
            text = computeLabel(status)
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()

        binding.label.setTextColor(textColor)
        binding.root.setBackgroundColor(bgColor)
    }
}
