/*
 * Binds one user row: it fills the avatar, full name and profession, and keeps the checkbox and
 * the model's checked flag in step, reporting each toggle to the interactor.
 */
package ru.zalvero.feature.userpicker.item

import android.annotation.SuppressLint
import android.app.Activity

import com.bumptech.glide.Glide
import com.pelnelor.exoplayerdelegate.extensions.setTextOrGone
import com.ixretec.databinding.ViewUserPickerItemBinding

import ru.zalvero.base.listcomponent.BaseViewHolder
import ru.zalvero.feature.userpicker.UserPickerInteractor

class UserSelectVh(
    binding: ViewUserPickerItemBinding,
    activity: Activity,
    val interactor: UserPickerInteractor
) : BaseViewHolder<UserSelectionItemVm, ViewUserPickerItemBinding>(binding, activity) {
    @SuppressLint("SetTextI18n")
    override fun bind(model: UserSelectionItemVm) {
        super.bind(model)
        with(binding) {
            // A tap anywhere on the row clicks the checkbox, so it goes through the same listener
            // below.
            root.setOnClickListener {
                checkbox.performClick()
            }
            val user = model.user
            Glide.with(activity).load(user.imageUrl).into(avatar)
            // Surname comes first: surName "A" and name "B" give "A B".
            name.text = user.surName + " " + user.name
            profession.setTextOrGone(user.profession)
            // Detach the old listener so restoring the state doesn't report a selection change
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = model.checked
            // The model is updated before the interactor is told, so a later rebind restores the
            // new state.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                model.checked = isChecked
                interactor.setSelected(model.user.id, isChecked)
            }
        }
    }
}
