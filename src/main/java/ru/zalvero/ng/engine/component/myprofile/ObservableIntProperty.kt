/*
 * Makes an ObservableInt usable as a Kotlin property delegate, forwarding reads and writes to get
 * and set; the default is zero.
 */
package ru.zalvero.ng.engine.component.myprofile

import android.databinding.ObservableInt
import kotlin.reflect.KProperty

class ObservableIntProperty(defValue: Int = 0) : ObservableInt(defValue) {

    var value: Int by this

    operator fun getValue(thisRef: Any?, property: KProperty<*>) = get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = set(value)
}
