/*
 * Makes an ObservableBool usable as a Kotlin property delegate, forwarding reads and writes to get
 * and set so that changes notify bindings.
 */
package ru.zalvero.ng.engine.component.myprofile

import ru.zalvero.base.databinding.model.ObservableBool
import kotlin.reflect.KProperty

class ObservableBoolProperty(defValue: Boolean = false) : ObservableBool(defValue) {

    var value: Boolean by this

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = set(value)
}
