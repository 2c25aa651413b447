/*
 * Binds a stored Float to a key, reading it with no default.
 */
package ru.zalvero.base.crud

class FloatPrefNullable(
  private val preferencesWrapper: PreferencesWrapper,
  key: String
): PropertyDelegate<Float?>(preferencesWrapper, key, {preferencesWrapper.getFloat(it)})
