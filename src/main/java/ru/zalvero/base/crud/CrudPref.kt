/*
 * Declares a key-value store with typed getters, a single untyped save, and key removal, clearing
 * and lookup. Number, string and Boolean getters take defaults of 0, 0f, "" and false.
 */
package ru.zalvero.base.crud

/**
 * Хранилище настроек/спиков/мап?
 */

interface CrudPref {

  fun getLong(key: String, defValue: Long = 0): Long
  fun getLongNullable(key: String): Long?

  fun getString(key: String, defValue: String = ""): String
  /**
   * With only a key, a call resolves to this overload and not to the one above, because Kotlin
   * prefers the candidate that needs no default arguments.
   */
  fun getString(key: String): String
  fun getStringNullable(key: String): String?
  fun getStringSet(key: String): Set<String>

  fun getInt(key: String, defValue: Int = 0): Int
  fun getIntNullable(key: String): Int?
  fun getIntList(key: String): List<Int>

  fun getFloat(key: String, defValue: Float = 0f): Float
  fun getFloatNullable(key: String): Float?

  fun getBool(key: String, defValue: Boolean = false): Boolean
  fun getBoolNullable(key: String): Boolean?

  fun getLongList(key: String): List<Long>

  fun save(key: String, value: Any?)
  fun delete(key: String)
  fun clear()
  fun contains(key: String): Boolean
}
