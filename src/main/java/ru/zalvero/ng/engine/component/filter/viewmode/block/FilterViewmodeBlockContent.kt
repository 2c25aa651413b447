/*
 * Represents one checkable entry in a filter block: the entity, its label and an observable
 * checked flag that click toggles before it notifies the callback.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.block

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.database.`object`.EntityObject

class FilterViewmodeBlockContent(
        val entity: EntityObject,
        val text: String,
        val checked: ObservableBool = ObservableBool(),
        val onCheckedChanged: (EntityObject, Boolean) -> Unit
) {
    /**
     * The new value is written to the observable first, so bound views update, and only then
     * reported with the entity.
     */
    fun onClick() {
        val isChecked = checked.get().not()
        checked.set(isChecked)
        onCheckedChanged(entity, isChecked)
    }
}
