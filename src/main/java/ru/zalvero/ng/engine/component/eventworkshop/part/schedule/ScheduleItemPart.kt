/*
 * Holds one schedule entry, made of an all-day flag and optional start and end date-times, and
 * keeps a data-bound item layout in sync with it. bindTo must run before adjustTo or any redraw,
 * because those read the binding it stores. Picker results, clear buttons and the all-day checkbox
 * each change a field, call onChanged, then redraw the affected half. adjustTo loads a
 * WorkshopEventDate from outside, while toWorkshopDate and isReady read the current state back.
 */
package ru.zalvero.ng.engine.component.eventworkshop.part.schedule

import com.pelnelor.exoplayerdelegate.extensions.visibleOrGone
import com.ixretec.R
import com.ixretec.databinding.ComponentEventWorkshopScheduleItemBinding
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import ru.zalvero.base.util.RxTrackable
import ru.zalvero.base.util.context
import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent
import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEventDate
import ru.zalvero.util.TimePickUtils
import timber.log.Timber

class ScheduleItemPart(
    val parent: EventWorkshopComponent,
    val onChanged: (ScheduleItemPart) -> Unit = {},
) : RxTrackable by parent
{
    private lateinit var binding: ComponentEventWorkshopScheduleItemBinding
    private var start: LocalDateTime? = null
    private var end: LocalDateTime? = null
    private var allDay: Boolean = false

    fun bindTo(binding: ComponentEventWorkshopScheduleItemBinding) {
        // Throws if the component has no current activity, so binding must happen while one is
        // attached.
        val screen = parent.currentActivity!!
        this.binding = binding

        binding.vm = this

        binding.allDay.setOnClickListener {
            onForAllChangedFromUser(binding.allDay.isChecked)
        }

        binding.start.apply {
            title.text = screen.getString(R.string.event_workshop_schedule_item_part_start_title)

            root.setOnClickListener {
                // With nothing chosen yet, the picker opens at the current time; otherwise it
                // opens at the stored value. Picker errors are only logged.
                val current = this@ScheduleItemPart.start
                    ?: LocalDateTime.now()
                TimePickUtils.pickDateTime(screen, current)
                    .subscribe(this@ScheduleItemPart::onStartPick, Timber::e)
                    .connect()
            }

            clear.setOnClickListener {
                onStartCancelClick()
            }
        }

        binding.end.apply {
            title.text = screen.getString(R.string.event_workshop_schedule_item_part_end_title)

            root.setOnClickListener {
                val current = this@ScheduleItemPart.end
                    ?: LocalDateTime.now()
                TimePickUtils.pickDateTime(screen, current)
                    .subscribe(this@ScheduleItemPart::onEndPick, Timber::e)
                    .connect()
            }

            clear.setOnClickListener {
                onEndCancelClick()
            }
        }
    }

    private fun onForAllChangedFromUser(allDay: Boolean) {
        this.allDay = allDay
        onChanged(this)
        // Only the end row depends on the all-day flag, so the start row is not redrawn.
        invalidateEnd()
    }

    private fun onStartCancelClick() {
        setDateTimeStart(null)
    }

    private fun onEndCancelClick() {
        setDateTimeEnd(null)
    }

    private fun onStartPick(value: LocalDateTime) {
        setDateTimeStart(value)
    }

    private fun onEndPick(value: LocalDateTime) {
        setDateTimeEnd(value)
    }

    private fun setDateTimeStart(value: LocalDateTime?) {
        start = value
        onChanged(this)
        invalidateStart()
    }

    private fun setDateTimeEnd(value: LocalDateTime?) {
        end = value
        onChanged(this)
        invalidateEnd()
    }

    // The end value is exported even for all-day entries, because toggling all-day never clears
    // it.
    fun toWorkshopDate(): WorkshopEventDate {
        return WorkshopEventDate(
            allDay = allDay,
            start = start,
            end = end,
        )
    }

    // Passing null resets the entry to defaults: all-day off and both times empty.
    fun adjustTo(value: WorkshopEventDate? = null) {
        allDay = value?.allDay ?: false
        start = value?.start
        end = value?.end

        onChanged(this)

        invalidate()
    }

    private fun invalidate() {
        binding.allDay.isChecked = allDay
        invalidateStart()
        invalidateEnd()
    }

    private fun invalidateStart() {
        val start = this.start
        val isNotEmpty = start != null

        binding.start.apply {
            clear.visibleOrGone(isNotEmpty)
            indicator.visibleOrGone(!isNotEmpty)
            dateTime.text = start?.format(DATE_TIME_FORMATTER)
                ?: binding.context.getString(R.string.not_selected)
        }
    }

    private fun invalidateEnd() {
        val end = this.end
        // The end date is ignored for all-day events
        val isEnabled = !allDay
        // A stored end is hidden while all-day is on but kept, so turning all-day off shows it
        // again.
        val isNotEmpty = end != null && isEnabled

        binding.end.apply {
            clear.visibleOrGone(isNotEmpty)
            indicator.visibleOrGone(!isNotEmpty)
            dateTime.isEnabled = isEnabled
            title.isEnabled = isEnabled
            // With all-day on, an existing end still shows the not-selected text.
            dateTime.text = end
                ?.takeIf { isEnabled }
                ?.format(DATE_TIME_FORMATTER)
                ?: binding.context.getString(R.string.not_selected)
        }
    }

    fun isReady(): Boolean {
        // A start is always required. For example, start set, all-day on and end empty gives true,
        // but the same with all-day off gives false. Start is not checked against end.
        return start != null && (allDay || end != null)
    }

    companion object {
        /**
         * Without a locale argument, day and month names follow the device default locale, and
         * four spaces separate date from time.
         */
        private val DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy    HH:mm")
    }
}
