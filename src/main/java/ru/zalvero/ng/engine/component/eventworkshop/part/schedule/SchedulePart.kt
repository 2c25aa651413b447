/*
 * Edits the date schedule of a workshop event as a vertical list of rows, one ScheduleItemPart per
 * date, each with its own inflated view in the schedule container. bindTo must run before adjustTo
 * or onAddClick, because adding a row uses the binding. adjustTo adds one row for each date the
 * event already has, and onAddClick adds an empty one. modify reads every row back into the
 * event's dates. Each row reports changes through a callback that re-checks whether the add button
 * may be used.
 */
package ru.zalvero.ng.engine.component.eventworkshop.part.schedule

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import com.ixretec.R
import com.ixretec.databinding.ComponentEventWorkshopScheduleBinding
import com.ixretec.databinding.ComponentEventWorkshopScheduleItemBinding
import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent
import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEvent
import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEventDate
import ru.zalvero.ng.engine.component.eventworkshop.part.EventWorkshopPart

class SchedulePart(parent: EventWorkshopComponent) : EventWorkshopPart(parent) {

  private lateinit var binding: ComponentEventWorkshopScheduleBinding

  private val scheduleItems: MutableList<ScheduleItemPart> = mutableListOf()

  fun bindTo(binding: ComponentEventWorkshopScheduleBinding) {
    this.binding = binding
    binding.vm = this
  }

  fun onAddClick() {
    addNewDate(null)
  }

  override fun modify(event: WorkshopEvent) {
    // Collecting into a set means rows that produce equal dates end up as a single entry.
    event.dates = scheduleItems.map { it.toWorkshopDate() }.toMutableSet()
  }

  override fun adjustTo(event: WorkshopEvent) {
    event.dates.forEach {
      addNewDate(it)
    }
  }

  private fun addNewDate(date: WorkshopEventDate?) {
    val item = ScheduleItemPart(parent) { invalidateAddBtn() }
    scheduleItems.add(item)

    // The view is inflated and bound before the item receives its date, so adjustTo can fill bound
    // views; a null date gives an empty row.
    binding.schedule.addView(createItemView(item))
    item.adjustTo(date)
  }

  // The add button is only active while every schedule item is ready
  fun invalidateAddBtn() {
    // all returns true on an empty list, so the button is active when there are no rows.
    val ready = scheduleItems.all { it.isReady() }
    binding.add.isClickable = ready
    binding.add.alpha = if (ready) 1f else .5f
  }

  private fun createItemView(part: ScheduleItemPart): View {
    // This throws if the component has no current activity.
    val context = parent.currentActivity!!
    // The view is not attached here (last argument false); addNewDate adds it to the schedule
    // container itself.
    val binding = DataBindingUtil.inflate<ComponentEventWorkshopScheduleItemBinding>(
      LayoutInflater.from(context),
      R.layout.component_event_workshop_schedule_item,
      this.binding.schedule,
      false
    )
    part.bindTo(binding)
    return binding.root
  }
}
