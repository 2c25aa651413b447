/*
 * Makes an ObservableField usable as a Kotlin property delegate over nullable values, forwarding
 * reads and writes to get and set; the default is null.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.databinding.ObservableField
import kotlin.reflect.KProperty

class ObservableFieldProperty<T>(initialValue: T? = null) : ObservableField<T>(initialValue) {

    var value: T? by this

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) = set(value)
}
