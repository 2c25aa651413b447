/*
 * Binds a stored Int to a key and reads it with the given default.
 */
package ru.zalvero.base.crud

class IntPref(
  private val preferencesWrapper: PreferencesWrapper,
  key: String,
  private val defaultValue: Int
) : PropertyDelegate<Int>(preferencesWrapper, key, {preferencesWrapper.getInt(it, defaultValue)})
