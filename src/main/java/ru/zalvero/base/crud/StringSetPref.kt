/*
 * Binds a string-set preference to a key, read through the wrapper's getStringSet.
 */
package ru.zalvero.base.crud

class StringSetPref(private val preferencesWrapper: PreferencesWrapper,
                    key: String)
    : PropertyDelegate<Set<String>>(preferencesWrapper, key, { preferencesWrapper.getStringSet(it) })
