/*
 * Contract for list items that carry required and wrong flags and can validate.
 */
package ru.zalvero.ng.engine.component.myprofile

interface ValidatableItem {

    var required: Boolean

    var wrong: Boolean

    fun validate(): Boolean

}
