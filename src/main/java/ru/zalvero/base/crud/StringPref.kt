/*
 * Binds a string preference to a key, reading it with the given default value.
 */
package ru.zalvero.base.crud

class StringPref(private val preferencesWrapper: PreferencesWrapper,
                 key: String,
                 private val defaultValue: String)
    : PropertyDelegate<String>(preferencesWrapper, key, { preferencesWrapper.getString(it, defaultValue) })
