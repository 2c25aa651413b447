package ru.zalvero.base.crud

import kotlin.reflect.KProperty

/**
 * Delegate for a property kept in [preferencesWrapper] under [key]: reads go through [getter],
 * writes through save. An override value set from the debug settings screen is returned instead
 * of the stored one until it is cleared with null; it lives in memory only.
 */
open class PropertyDelegate<T>(
    private val preferencesWrapper: PreferencesWrapper,
    val key: String,
    private val getter: (String) -> T
) {
    private var overrideValue: T? = null

    fun get(): T = overrideValue ?: getter(key)

    fun setOverrideValue(value: T?) {
        overrideValue = value
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        preferencesWrapper.save(key, value)
    }
}
