/*
 * Creates a value lazily on the first read through instanceGetter and caches it; release() clears
 * the cache so the next read builds a fresh instance.
 */
package biz.i20.fire_android.base.di

import kotlin.reflect.KProperty

class PropertyDelegate<T>(val instanceGetter: () -> T) {
    private var delegatedProperty: T? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): T {
        if(delegatedProperty == null) {
            delegatedProperty = instanceGetter()
        }

        // Throws if instanceGetter itself returned null.
        return delegatedProperty ?: throw NullPointerException()
    }

    fun release() {
        delegatedProperty = null
    }
}
