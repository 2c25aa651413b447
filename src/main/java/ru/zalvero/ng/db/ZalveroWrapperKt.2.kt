package ru.zalvero.ng.db

import com.google.gson.JsonObject

fun JsonObject.extractString(name: String): String = ZalveroWrapperUtils.extractString(this, name)

/**
 * Достает массив значений типа `Int` из json массива по имени [key]
 */
fun JsonObject.extractIntList(key: String): List<Int> = ZalveroWrapperUtils.extractIntList(this, key)
/**
 * Returns an empty list when the key is absent; every element must be a JSON object.
 */
fun JsonObject.extractObjectList(key: String): List<JsonObject> = ZalveroWrapperUtils.extractObjectList(this, key)
