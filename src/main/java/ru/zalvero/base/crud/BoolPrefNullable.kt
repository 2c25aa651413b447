/*
 * Binds a stored Boolean to a key, reading it with no default.
 */
package ru.zalvero.base.crud

class BoolPrefNullable(
  private val preferencesWrapper: PreferencesWrapper,
  key: String
): PropertyDelegate<Boolean?>(preferencesWrapper, key, {preferencesWrapper.getBool(it)})
