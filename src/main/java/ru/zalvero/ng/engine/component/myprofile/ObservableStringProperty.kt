/*
 * Makes an ObservableString usable as a Kotlin property delegate, forwarding reads and writes to
 * get and set; the default is the empty string.
 */
package ru.zalvero.ng.engine.component.myprofile

import ru.zalvero.base.databinding.model.ObservableString
import kotlin.reflect.KProperty

class ObservableStringProperty(value: String? = "") : ObservableString(value) {

    var value: String? by this

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) = set(value)
}
