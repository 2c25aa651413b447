/*
 * Binds a string preference to a key, reading it without a default value.
 */
package ru.zalvero.base.crud

class StringPrefNullable(private val preferencesWrapper: PreferencesWrapper,
                         key: String)
    : PropertyDelegate<String>(preferencesWrapper, key, { preferencesWrapper.getString(it) })
