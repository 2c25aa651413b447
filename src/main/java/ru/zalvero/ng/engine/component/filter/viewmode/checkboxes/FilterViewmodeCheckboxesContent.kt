/*
 * Holds one checkbox entry: its entity, label and observable checked flag. A click flips the flag
 * and then reports the entity and its new value to onCheckedChanged.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.checkboxes

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.database.`object`.EntityObject

class FilterViewmodeCheckboxesContent(
        val entity: EntityObject,
        val text: String,
        val checked: ObservableBool = ObservableBool(),
        val onCheckedChanged: (EntityObject, Boolean) -> Unit) {

    fun onClick() {
        val newChecked = !checked.get()
        checked.set(newChecked)
        onCheckedChanged(entity, newChecked)
    }
}
