/*
 * Binds a stored list of Ints to a key through the wrapper.
 */
package ru.zalvero.base.crud

class IntListPref(
  private val preferencesWrapper: PreferencesWrapper,
  key: String
) : PropertyDelegate<List<Int>>(preferencesWrapper, key, {preferencesWrapper.getIntList(it)})
