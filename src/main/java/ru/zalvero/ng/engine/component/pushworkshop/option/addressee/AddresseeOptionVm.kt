/*
 * Addressee row of the push workshop, with its own title and icon. Its customizer is an
 * AddresseeCustomizeFragment whose save and cancel buttons are wired to this row.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.addressee

import com.ixretec.R
import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.PushDisplayUtils
import ru.zalvero.ng.engine.component.pushworkshop.PushWorkshopComponent
import ru.zalvero.ng.engine.component.pushworkshop.option.PushWorkshopAdditionalOptionVm

class AddresseeOptionVm(
    parent: PushWorkshopComponent,
    onOptionSave: (PushWorkshopAdditionalOptionVm) -> Unit
) : PushWorkshopAdditionalOptionVm(parent, onOptionSave) {

    override val title = R.string.addressees
    override val icon = R.drawable.ic_push_workshop_option_addressee
    /**
     * Created once per row, so the same fragment instance is put in and removed each time the row
     * is opened and closed.
     */
    override val customizer = AddresseeCustomizeFragment.newInstance(this::onSave, this::onCancel)

    override fun adjustTo(push: Push) {
        super.adjustTo(push)
        // After the customizer is synced, the row's shown value is refreshed with the push's
        // addressees as formatted by PushDisplayUtils.
        setValue(PushDisplayUtils.displayAddressees(push))
    }
}
