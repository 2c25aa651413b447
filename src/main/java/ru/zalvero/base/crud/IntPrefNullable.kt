/*
 * Binds a stored Int to a key, reading it with no default.
 */
package ru.zalvero.base.crud

class IntPrefNullable
  (
  private val preferencesWrapper: PreferencesWrapper,
  key: String
): PropertyDelegate<Int?>(preferencesWrapper, key, {preferencesWrapper.getInt(it)})
