/*
 * Manages the user groups of a workshop event as rows of UserPartItem views. The add button and a
 * click on a row both open the relation-type picker. The picker gets the clicked group's type, or
 * null, together with all current groups. Its result goes to onGroupPicked, which creates, updates
 * or removes a row. modify rebuilds the event's groups from the rows, and adjustTo creates one row
 * per group already in the event.
 */
package ru.zalvero.ng.engine.component.eventworkshop.part.users

import android.databinding.DataBindingUtil
import android.support.v4.app.FragmentActivity
import com.ixretec.R
import com.ixretec.databinding.ComponentEventWorkshopSelectOptionBinding
import com.ixretec.databinding.ComponentEventWorkshopUsersBinding
import ru.zalvero.feature.userpicker.dialogs.UserRelTypePickerDialog
import ru.zalvero.feature.userpicker.model.UserRelGroup
import ru.zalvero.ng.engine.component.eventworkshop.EventWorkshopComponent
import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEvent
import ru.zalvero.ng.engine.component.eventworkshop.part.EventWorkshopPart

class UsersPart(parent: EventWorkshopComponent) : EventWorkshopPart(parent) {

  private lateinit var binding: ComponentEventWorkshopUsersBinding

  /**
   * This is recomputed on every read, so the picker always receives the rows as they are now.
   */
  private val groups: List<UserRelGroup>
    get() = groupItems.map { it.group }

  private val groupItems = ArrayList<UserPartItem>()

  fun bindTo(binding: ComponentEventWorkshopUsersBinding) {
    this.binding = binding
    binding.vm = this
  }

  fun onAddClick() {
    showUserPicker()
  }

  // A picked group without users removes an existing group of the same type
  private fun onGroupPicked(relGroup: UserRelGroup) {
    // Rows are matched by relation type only.
    val item = groupItems.firstOrNull { it.group.relType == relGroup.relType }
    if (item == null) {
      // Picking a new type with no users adds nothing.
      if (relGroup.users.isNotEmpty()) createGroup(relGroup)
    } else {
      if (relGroup.users.isNotEmpty()) item.update(relGroup)
      else {
        // Both the item and its view are removed, keeping the list and the container in step.
        groupItems.remove(item)
        binding.groups.removeView(
          item.binding.root
        )
      }
    }
  }

  private fun createGroup(relGroup: UserRelGroup) {
    val item = UserPartItem(relGroup, ::onGroupClick)
    groupItems.add(item)

    val binding = DataBindingUtil.inflate<ComponentEventWorkshopSelectOptionBinding>(
      parent.currentActivity!!.layoutInflater,
      R.layout.component_event_workshop_select_option,
      this.binding.groups,
      false
    )
    // The view is added before bindTo and invalidate, which then fill in its title and value.
    binding.root.let {
      this.binding.groups.addView(it)
    }

    item.bindTo(binding)
    item.invalidate()
  }

  private fun onGroupClick(relGroup: UserRelGroup) {
    showUserPicker(relGroup)
  }

  private fun showUserPicker(relGroup: UserRelGroup? = null) {
    UserRelTypePickerDialog
      .newInstance(relGroup?.relType, groups, ::onGroupPicked)
      .show(parent.currentActivity as FragmentActivity)
  }

  override fun modify(event: WorkshopEvent) {
    // Clearing first means removed rows do not remain in the event and repeated calls do not
    // duplicate groups.
    event.userGroups.clear()
    groupItems.forEach { it.modify(event) }
  }

  override fun adjustTo(event: WorkshopEvent) {
    event.userGroups.forEach {
      // Each row holds the event's own group object, so a later update changes that object's users
      // in place.
      createGroup(it)
    }
  }
}
