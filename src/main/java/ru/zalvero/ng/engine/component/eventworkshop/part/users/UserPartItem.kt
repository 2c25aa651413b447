/*
 * Backs one row that shows a user relation group: its type name and how many users are selected. A
 * click hands the held group to the callback. bindTo must run before invalidate or update, since
 * both use the binding.
 */
package ru.zalvero.ng.engine.component.eventworkshop.part.users

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.ixretec.R
import com.ixretec.databinding.ComponentEventWorkshopSelectOptionBinding
import org.jetbrains.anko.append
import ru.zalvero.base.util.context
import ru.zalvero.feature.userpicker.model.UserRelGroup
import ru.zalvero.ng.engine.component.eventworkshop.model.WorkshopEvent

class UserPartItem(
  val group: UserRelGroup,
  val onClickListener: (UserRelGroup) -> Unit
) {

  lateinit var binding: ComponentEventWorkshopSelectOptionBinding

  fun bindTo(binding: ComponentEventWorkshopSelectOptionBinding) {
    this.binding = binding
    binding.root.setOnClickListener {
      onClickListener(group)
    }

    binding.title.text = group.relType.name
  }

  fun modify(event: WorkshopEvent) {
    // The held group object itself is added to the event, not a copy.
    event.userGroups.add(group)
  }

  fun update(relGroup: UserRelGroup) {
    // Only the user list is taken over; the held group keeps its own relation type.
    this.group.users = relGroup.users
    invalidate()
  }

  fun invalidate() {
    val context = binding.context
    binding.title.text = this.group.relType.name

    // With 3 users the text is the "selected" string, a space, then a bold "3"; with no users it
    // is the "not selected" string.
    binding.value.text = group.users.takeIf { it.isNotEmpty() }?.run {
      val builder = SpannableStringBuilder()
        .append(context.getString(R.string.selected))
        .append(" ")
      builder.append(size.toString(), StyleSpan(Typeface.BOLD))
      builder
    } ?: context.getString(R.string.not_selected)
  }
}
