/*
 * Binds a stored Float to a key and reads it with the given default.
 */
package ru.zalvero.base.crud

class FloatPref(
  private val preferencesWrapper: PreferencesWrapper,
  key: String,
  private val defaultValue: Float
) : PropertyDelegate<Float>(preferencesWrapper, key, {preferencesWrapper.getFloat(it, defaultValue)})
