/*
 * Contract for profile rows that switch an editable flag and can reset their value.
 */
package ru.zalvero.ng.engine.component.myprofile

interface EditableItem {
    var editable: Boolean
    fun reset()
}
