/*
 * Lets the user choose when a push is sent: either right now, through a checkbox, or at a date and
 * time held by a DateTimeOption. adjustTo copies the push's rightNow flag and time into the
 * fragment and its option, and modify writes them back. Every user change goes through invalidate,
 * which refreshes each option and then decides again whether saving is allowed.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.date

import android.os.Bundle
import android.view.View

import com.ixretec.R
import com.ixretec.databinding.ComponentPushWorkshopDateBinding

import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.option.PushWorkshopCustomizerFragment
import ru.zalvero.ng.engine.component.pushworkshop.option.date.option.DateTimeOption
import ru.zalvero.ng.engine.component.pushworkshop.option.date.option.WorkshopDateOption

class DateCustomizeFragment : PushWorkshopCustomizerFragment<ComponentPushWorkshopDateBinding>() {
    private var isRightNow = false

    private val dateTimeOption = DateTimeOption(this)

    override fun init(savedInstanceState: Bundle?) {
        binding.vm = this

        dateTimeOption.bindWith(binding.optionDateTime)

        invalidate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the flag that adjustTo loaded into oChecked once the view exists.
        oChecked.value = isRightNow
    }

    override fun adjustTo(push: Push) {
        isRightNow = push.rightNow
        dateTimeOption.adjustTo(push)
    }

    override fun modify(push: Push) {
        push.rightNow = isRightNow
        dateTimeOption.modify(push)
    }

    fun onRightNowClick() {
        // The checkbox is read at click time, and the new flag is handed to dateTimeOption before
        // the refresh, so the option redraws in the new mode.
        isRightNow = binding.rightNow.isChecked
        dateTimeOption.rightNow = isRightNow
        invalidate()
    }

    fun invalidate() {
        allOptions().forEach { it.invalidate() }
        updateSaveEnabledState()
    }
    private fun allOptions(): List<WorkshopDateOption> {
        return listOf(dateTimeOption)
    }
    override fun getLayoutId() = R.layout.component_push_workshop_date

    override fun isSaveEnabled(): kotlin.Boolean {
        // Saving needs either a picked time or right-now mode. For example, with no time chosen
        // and the box unchecked, save stays disabled.
        return dateTimeOption.dateTime != null || isRightNow
    }

    fun onOptionSelectedByUser() {
        invalidate()
    }

    companion object {
        fun newInstance(onSaveClickListener: () -> Unit, onCancelClickListener: () -> Unit): DateCustomizeFragment {
            val customizer = DateCustomizeFragment()
            customizer.onSaveClickListener = onSaveClickListener
            customizer.onCancelClickListener = onCancelClickListener

            return customizer
        }
    }
}
