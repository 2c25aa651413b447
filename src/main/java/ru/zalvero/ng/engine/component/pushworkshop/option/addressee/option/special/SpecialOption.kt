/*
 * Lets the user pick individual addressee users by id. A user-picker dialog starts from the
 * current ids, and its result replaces them and notifies the parent fragment. adjustTo and modify
 * move the ids between the push's uids and this option, and the display text falls back to
 * notSelectedValue.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.special

import com.ixretec.R
import ru.zalvero.feature.userpicker.dialogs.UserPickerDialog
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.PushDisplayUtils
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.AddresseeCustomizeFragment
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.AddresseeOption

class SpecialOption(parent: AddresseeCustomizeFragment) : AddresseeOption(parent) {

    override val title: Int get() {
        return R.string.select_from_list
    }

    private var selectedUserIds: List<Int> = arrayListOf()

    override fun goPickValue() {
        // Passes a fresh ArrayList copy, so the dialog gets its own list rather than the stored
        // one.
        val dlg = UserPickerDialog.newInstance(
            ArrayList(selectedUserIds),
            { ids -> onUsersSelected(ids) })
        dlg.show(parent.activity!!.supportFragmentManager, null)
    }

    private fun onUsersSelected(ids: Set<Int>) {
        // The picker returns a Set, so the stored ids hold no duplicates.
        selectedUserIds = ids.toList()
        parent.onOptionSelectedByUser(this)
    }

    override fun getDisplayValue(): CharSequence {
        return PushDisplayUtils.displayUsers(selectedUserIds) ?: notSelectedValue
    }

    override fun adjustTo(push: Push) {
        super.adjustTo(push)
        selectedUserIds = push.uids
    }

    override fun modify(push: Push) {
        push.uids = selectedUserIds
    }

    public override fun somethingSelected(): Boolean {
        return selectedUserIds.isNotEmpty()
    }

    public override fun clear() {
        selectedUserIds = arrayListOf()
    }

}
