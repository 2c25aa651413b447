/*
 * Customizer for push recipients: either all users, or a choice in the role, email or special
 * option. adjustTo copies the push's all flag and lets each option read the push, and modify
 * writes them back in the same order. A pick made by the user in one option clears the other two.
 * Save is enabled when all users is on or any option has something selected. State changes end in
 * invalidate, which refreshes each option and then the save state.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.addressee

import android.os.Bundle
import android.view.View
import com.ixretec.R
import com.ixretec.databinding.ComponentPushWorkshopAddresseeBinding
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.option.PushWorkshopCustomizerFragment
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.AddresseeOption
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.email.EmailOption
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.role.RoleOption
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.special.SpecialOption

class AddresseeCustomizeFragment : PushWorkshopCustomizerFragment<ComponentPushWorkshopAddresseeBinding>() {

    companion object {
        fun newInstance(
            onSaveClickListener: () -> Unit,
            onCancelClickListener: () -> Unit
        ): AddresseeCustomizeFragment {
            return AddresseeCustomizeFragment().apply {
                this.onSaveClickListener = onSaveClickListener
                this.onCancelClickListener = onCancelClickListener
            }
        }
    }

    /**
     * Kept as a plain field because adjustTo runs before the fragment is shown and may run before
     * its view exists; onViewCreated then copies it into oChecked.
     */
    private var allUsers = false
    private val roleOption = RoleOption(this)
    private val emailOption = EmailOption(this)
    private val specialOption = SpecialOption(this)

    override fun getLayoutId(): Int = R.layout.component_push_workshop_addressee

    override fun init(savedInstanceState: Bundle?) {
        binding.apply {
            vm = this@AddresseeCustomizeFragment
            roleOption.bindWith(optionRole)
            emailOption.bindWith(optionEmail)
            specialOption.bindWith(optionSpecial)
        }

        invalidate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        oChecked.value = allUsers
    }

    override fun adjustTo(push: Push) {
        allUsers = push.all
        roleOption.adjustTo(push)
        emailOption.adjustTo(push)
        specialOption.adjustTo(push)
    }

    override fun modify(push: Push) {
        push.all = allUsers
        roleOption.modify(push)
        emailOption.modify(push)
        specialOption.modify(push)
    }

    fun onAllUsersClick() {
        // Reads the checkbox directly and passes the flag to all three options through their
        // allUsers property, so each can react to it.
        allUsers = binding.allUsers.isChecked
        val enabled = allUsers
        allOptions().forEach { it.allUsers = enabled }

        invalidate()
    }

    fun invalidate() {
        allOptions().forEach { it.invalidate() }
        updateSaveEnabledState()
    }

    // True when the given option is empty while another option already has a selection
    fun interceptOptionOverriding(option: AddresseeOption): Boolean {
        return !option.somethingSelected()
                && getOtherOptions(option).any { it.somethingSelected() }
    }

    fun onOptionSelectedByUser(option: AddresseeOption) {
        // Example: a pick in the email option clears role and special, then invalidate
        // re-evaluates whether save is enabled.
        getOtherOptions(option).forEach(AddresseeOption::clear)
        invalidate()
    }

    private fun getOtherOptions(option: AddresseeOption): List<AddresseeOption> {
        // Kotlin's list minus drops the first element equal to option, which leaves the two other
        // options.
        return allOptions() - option
    }

    override fun isSaveEnabled(): Boolean {
        // Example: all users off, role empty and one email address selected gives true; all users
        // off and all three options empty gives false.
        return allUsers || allOptions().any { it.somethingSelected() }
    }

    private fun allOptions(): List<AddresseeOption> {
        return listOf(roleOption, emailOption, specialOption)
    }
}
