/*
 * Builds the push-workshop menu entry for the send date and time. It supplies a title, an icon and
 * a DateCustomizeFragment whose save and cancel buttons call back into this entry's onSave and
 * onCancel.
 */
package ru.zalvero.ng.engine.component.pushworkshop.option.date

import com.ixretec.R

import ru.zalvero.ng.engine.component.pushmanager.model.Push
import ru.zalvero.ng.engine.component.pushworkshop.PushDisplayUtils
import ru.zalvero.ng.engine.component.pushworkshop.PushWorkshopComponent
import ru.zalvero.ng.engine.component.pushworkshop.option.PushWorkshopAdditionalOptionVm

class DateOptionVm(parent: PushWorkshopComponent,
                   onOptionSave: (PushWorkshopAdditionalOptionVm) -> Unit)
    : PushWorkshopAdditionalOptionVm(
        parent = parent,
        onOptionSave = onOptionSave
) {
    override val title = R.string.date_and_time_of_send

//    Иконку окно появляния выбора параметра отправки
    override val icon = R.drawable.ic_push_workshop_option_date
    override val customizer = DateCustomizeFragment.newInstance(
            onSaveClickListener = { onSave() },
            onCancelClickListener = { onCancel() }
    )

    override fun adjustTo(push: Push) {
        super.adjustTo(push)

        // After the base class has adjusted, the entry's shown value becomes the push's formatted
        // date and time.
        setValue(PushDisplayUtils.displayDateTime(push))
    }
}
