/*
 * Lets the user choose addressee roles for a push. The role list comes from the settings manager
 * at construction, and a multiple-choice dialog edits the selection, then notifies the parent
 * fragment. adjustTo and modify move the selection between this option and the push's rids,
 * matched by role fullId.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.role

import com.ixretec.R
import ru.zalvero.feature.dialog.SaasDialogMultipleChoice
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.PushDisplayUtils
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.AddresseeCustomizeFragment
import ru.zalvero.ng.engine.component.pushworkshop.option.addressee.option.AddresseeOption
import ru.zalvero.ng.engine.manager.DCSettingsManager
import ru.zalvero.ng.model.server.SettingsRole

class RoleOption(parent: AddresseeCustomizeFragment) : AddresseeOption(parent) {

    private val allRoles: List<SettingsRole>
    var selectedRoles: List<SettingsRole> = emptyList()

    init {
        val settingsManager = DCSettingsManager.getInstance()
        allRoles = settingsManager.roles
    }

    override val title: Int get() {
        return R.string.with_roles
    }

    override fun goPickValue() {
        val dlg = SaasDialogMultipleChoice.newInstance(
            { roles -> onRolesSelected(roles) },
            parent.getString(title),
            allRoles,
            selectedRoles
        )
        // The parent must be attached to an activity, or the !! throws.
        dlg.show(parent.activity!!.supportFragmentManager, null)
    }

    private fun onRolesSelected(roles: List<SettingsRole>) {
        selectedRoles = roles
        parent.onOptionSelectedByUser(this)
    }

    override fun adjustTo(push: Push) {
        super.adjustTo(push)
        val rids = push.rids
        // Keeps only known roles whose fullId appears in rids, in allRoles order. Unknown ids are
        // dropped, so a later modify removes them: rids [a, x] with roles [a, b] selects [a].
        selectedRoles = allRoles.filter { rids.contains(it.fullId) }
    }

    override fun modify(push: Push) {
        // Replaces rids entirely, so an empty selection writes an empty list.
        push.rids = selectedRoles.map { it.fullId }
    }

    override fun getDisplayValue(): CharSequence {
        // Falls back to notSelectedValue when displayRoles returns null.
        return PushDisplayUtils.displayRoles(selectedRoles) ?: notSelectedValue
    }

    public override fun somethingSelected(): Boolean {
        return selectedRoles.isNotEmpty()
    }

    public override fun clear() {
        selectedRoles = arrayListOf()
    }

}
