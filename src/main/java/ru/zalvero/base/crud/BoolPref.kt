/*
 * Binds a stored Boolean to a key and reads it with the given default.
 */
package ru.zalvero.base.crud

class BoolPref(
  private val preferencesWrapper: PreferencesWrapper,
  key: String,
  private val defaultValue: Boolean
) : PropertyDelegate<Boolean>(preferencesWrapper, key, {preferencesWrapper.getBool(it, defaultValue)})
