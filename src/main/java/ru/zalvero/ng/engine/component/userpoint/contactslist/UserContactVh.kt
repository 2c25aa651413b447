/*
 * Holds the data binding for one contact row: binding sets the item as the layout's model and
 * writes the formatted phone, and unbinding clears the model.
 */
package ru.zalvero.ng.engine.component.userpoint.contactslist

import android.support.v7.widget.RecyclerView
import com.ixretec.databinding.ComponentUserContactsListItemBinding
import ru.zalvero.ng.engine.component.entity.user.UserDelegate

class UserContactVh(val binding: ComponentUserContactsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun unbindView(item: UserContactItem?) {
        binding.vm = null
    }

    fun bindView(item: UserContactItem, payloads: MutableList<Any>?) {
        binding.vm = item
        // A null or blank phone skips this write, leaving the phone view's text as it was.
        item.info.phone?.takeIf { it.isNotBlank() }?.let { binding.componentUserContactsListItemPhone.text = UserDelegate.formatPhone(it) }
        // Applies the model change immediately so the row shows current values.
        binding.executePendingBindings()
    }
}
