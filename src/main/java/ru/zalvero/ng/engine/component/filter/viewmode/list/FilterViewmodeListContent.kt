/*
 * Holds one list filter entry whose observable checked flag and color change together: a click
 * flips checked, switches color between activeColor and inactiveColor, and then reports the entity
 * and new state to onCheckedChanged.
 */
package ru.zalvero.ng.engine.component.filter.viewmode.list

import android.databinding.ObservableInt

import ru.zalvero.base.databinding.model.ObservableBool
import ru.zalvero.database.`object`.EntityObject

class FilterViewmodeListContent (
        val entity: EntityObject,
        val text: String,
        val activeColor: Int,
        val inactiveColor: Int,
        val checked: ObservableBool = ObservableBool(),
        val color: ObservableInt = ObservableInt(inactiveColor),
        val onCheckedChanged: (EntityObject, Boolean) -> Unit) {

    fun onClick() {
        val newChecked = !checked.get()
        checked.set(newChecked)
        color.set(if (newChecked) activeColor else inactiveColor)

        onCheckedChanged(entity, newChecked)
    }
}
